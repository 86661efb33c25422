/*
 * Declares a subcomponent that injects RegistrationLoginFragment and binds its factory into the
 * class-keyed injector map. A DispatchingAndroidInjector uses that entry when the login fragment
 * asks to be injected.
 */
package com.jalrinex.mcss2.ui.registration;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RegistrationModule_ContributeRegistrationFragment.RegistrationLoginFragmentSubcomponent.class)
public abstract class RegistrationModule_ContributeRegistrationFragment {

    private RegistrationModule_ContributeRegistrationFragment() { }

    @Subcomponent
    public interface RegistrationLoginFragmentSubcomponent extends AndroidInjector<RegistrationLoginFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegistrationLoginFragment> { }
    }

    /**
     * The map key is RegistrationLoginFragment.class; the bound value is the subcomponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(RegistrationLoginFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationLoginFragmentSubcomponent.Factory builder);
}
