/*
 * Registers a Dagger subcomponent that can inject an InventoryDetailFragment. Its factory goes
 * into a multibound map keyed by the fragment class, so dagger.android's dispatching injector can
 * find the right injector when a fragment of that class asks to be injected.
 */
package com.jalrinex.mcss2.ui.inventory;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InventoryDetailModule_ContributeTaskInventoryDetailFragment.InventoryDetailFragmentSubcomponent.class)
public abstract class InventoryDetailModule_ContributeTaskInventoryDetailFragment  {

    /**
     * The private constructor stops anyone from creating the module; Dagger only reads its
     * annotations and abstract bindings.
     */
    private InventoryDetailModule_ContributeTaskInventoryDetailFragment() {}

    @Subcomponent
    public interface InventoryDetailFragmentSubcomponent extends AndroidInjector<InventoryDetailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InventoryDetailFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(InventoryDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InventoryDetailFragmentSubcomponent.Factory builder);
}
