/*
 * Registers a Dagger subcomponent that injects ControlCountInventoryFragment. It contributes the
 * subcomponent's factory to the class-keyed map of injector factories, letting the dispatching
 * injector pick it when that fragment class requests injection.
 */
package com.jalrinex.mcss2.ui.inventory.controlcount;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ControlCountInventoryModule_ContributeControlCountInventoryFragment.ControlCountInventoryFragmentSubcomponent.class)
public abstract class ControlCountInventoryModule_ContributeControlCountInventoryFragment {

    /**
     * The private constructor means the module is never instantiated; Dagger processes only its
     * annotations and the abstract binding.
     */
    private ControlCountInventoryModule_ContributeControlCountInventoryFragment() {}

    @Subcomponent
    public interface ControlCountInventoryFragmentSubcomponent extends AndroidInjector<ControlCountInventoryFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ControlCountInventoryFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(ControlCountInventoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ControlCountInventoryFragmentSubcomponent.Factory builder);
}
