/*
 * Registers a subcomponent that injects WelcomeFragment and binds its factory into the class-keyed
 * injector map. When WelcomeFragment is injected through a DispatchingAndroidInjector, that map
 * selects this subcomponent.
 */
package com.jalrinex.mcss2.ui.registration;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WelcomeModule_ContributedWelcomeFragment.WelcomeFragmentSubcomponent.class)
public abstract class WelcomeModule_ContributedWelcomeFragment {

    private WelcomeModule_ContributedWelcomeFragment() { }

    @Subcomponent
    public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WelcomeFragment> {
        }
    }

    /**
     * The subcomponent factory is stored under WelcomeFragment.class.
     */
    @Binds
    @IntoMap
    @ClassKey(WelcomeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WelcomeFragmentSubcomponent.Factory builder);
}
