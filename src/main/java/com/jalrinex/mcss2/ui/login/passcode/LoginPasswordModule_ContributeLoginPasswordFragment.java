/*
 * Registers LoginPasswordFragment with dagger.android. It declares a subcomponent that can inject
 * that fragment and binds the subcomponent's factory into a map keyed by
 * LoginPasswordFragment.class. A DispatchingAndroidInjector looks up that map when the fragment
 * asks to be injected.
 */
package com.jalrinex.mcss2.ui.login.passcode;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginPasswordModule_ContributeLoginPasswordFragment.LoginPasswordFragmentSubcomponent.class)
public abstract class LoginPasswordModule_ContributeLoginPasswordFragment {
  private LoginPasswordModule_ContributeLoginPasswordFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LoginPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LoginPasswordFragmentSubcomponent extends AndroidInjector<LoginPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginPasswordFragment> {}
  }
}
