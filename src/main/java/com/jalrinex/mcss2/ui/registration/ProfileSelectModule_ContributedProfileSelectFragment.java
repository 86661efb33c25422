/*
 * Declares a subcomponent that injects ProfileSelectFragment and binds its factory into the
 * class-keyed injector map. Through that map, a DispatchingAndroidInjector resolves
 * ProfileSelectFragment to this subcomponent.
 */
package com.jalrinex.mcss2.ui.registration;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProfileSelectModule_ContributedProfileSelectFragment.ProfileSelectFragmentSubcomponent.class)
public abstract class ProfileSelectModule_ContributedProfileSelectFragment {

    private ProfileSelectModule_ContributedProfileSelectFragment() { }

    @Subcomponent
    public interface ProfileSelectFragmentSubcomponent extends AndroidInjector<ProfileSelectFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileSelectFragment> { }
    }

    @Binds
    @IntoMap
    @ClassKey(ProfileSelectFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileSelectFragmentSubcomponent.Factory builder);
}
