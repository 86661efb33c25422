/*
 * Registers a Dagger subcomponent for injecting InventoryListFragment. It binds that
 * subcomponent's factory into the class-keyed injector map, so the dispatching injector can find
 * it by the fragment's class.
 */
package com.jalrinex.mcss2.ui.inventory;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InventoryListModule_ContributeInventoryListFragment.InventoryListFragmentSubcomponent.class)
public abstract class InventoryListModule_ContributeInventoryListFragment {

    /**
     * Private so the abstract module is never instantiated; only its annotations and bindings are
     * used.
     */
    private InventoryListModule_ContributeInventoryListFragment() {}

    @Subcomponent
    public interface InventoryListFragmentSubcomponent extends AndroidInjector<InventoryListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InventoryListFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(InventoryListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InventoryListFragmentSubcomponent.Factory builder);
}
