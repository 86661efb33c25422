/*
 * Makes LoginPersonNrFragment injectable through dagger.android. It declares a subcomponent that
 * injects the fragment and binds its factory into the map keyed by LoginPersonNrFragment.class.
 * DispatchingAndroidInjector uses that map to find the right injector at runtime.
 */
package com.jalrinex.mcss2.ui.login.passcode;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginPersonNrModule_ContributeLoginPersonNrFragment.LoginPersonNrFragmentSubcomponent.class)
public abstract class LoginPersonNrModule_ContributeLoginPersonNrFragment {
  private LoginPersonNrModule_ContributeLoginPersonNrFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LoginPersonNrFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginPersonNrFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LoginPersonNrFragmentSubcomponent extends AndroidInjector<LoginPersonNrFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginPersonNrFragment> {}
  }
}
