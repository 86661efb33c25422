/*
 * Declares a Dagger subcomponent able to inject AddInventoryFragment. It binds that subcomponent's
 * factory into the map keyed by the fragment class, which the dispatching Android injector uses to
 * choose it.
 */
package com.jalrinex.mcss2.ui.inventory.add;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AddInventoryModule_ContributedAddInventory.AddInventoryFragmentSubcomponent.class)
public abstract class AddInventoryModule_ContributedAddInventory {

    /**
     * Private to prevent instantiation; Dagger uses only the declarations.
     */
    private AddInventoryModule_ContributedAddInventory() {}

    @Subcomponent
    public interface AddInventoryFragmentSubcomponent extends AndroidInjector<AddInventoryFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddInventoryFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(AddInventoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddInventoryFragmentSubcomponent.Factory builder);
}
