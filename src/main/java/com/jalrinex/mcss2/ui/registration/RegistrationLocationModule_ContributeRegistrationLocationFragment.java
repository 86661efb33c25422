/*
 * Adds a subcomponent for RegistrationEnrollFragment and binds its factory into the class-keyed
 * injector map. When RegistrationEnrollFragment requests injection, that map routes it to this
 * subcomponent.
 */
package com.jalrinex.mcss2.ui.registration;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RegistrationLocationModule_ContributeRegistrationLocationFragment.RegistrationEnrollFragmentSubcomponent.class)
public abstract class RegistrationLocationModule_ContributeRegistrationLocationFragment {

    private RegistrationLocationModule_ContributeRegistrationLocationFragment() { }

    @Subcomponent
    public interface RegistrationEnrollFragmentSubcomponent extends AndroidInjector<RegistrationEnrollFragment> {
        @Subcomponent.Factory
            interface Factory extends AndroidInjector.Factory<RegistrationEnrollFragment> { }
    }

    /**
     * The key is RegistrationEnrollFragment.class, so lookups by that fragment's class reach this
     * subcomponent's factory.
     */
    @Binds
    @IntoMap
    @ClassKey(RegistrationEnrollFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationEnrollFragmentSubcomponent.Factory builder);
}
