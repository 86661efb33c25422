/*
 * Registers injection for LoginOauthFragment. Its class key maps to the factory of
 * LoginOauthFragmentSubcomponent, which the module lists as a subcomponent so the including
 * component can create it.
 */
package com.jalrinex.mcss2.ui.login.oauth;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LoginOAuthModule_ContributeLoginOAuthFragment.LoginOauthFragmentSubcomponent.class
)
public abstract class LoginOAuthModule_ContributeLoginOAuthFragment {
  private LoginOAuthModule_ContributeLoginOAuthFragment() {}

  /**
   * The key must be the fragment's class, matching the type the subcomponent injects.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginOauthFragment.class)
  abstract AndroidInjector.Factory<?> 
      bindAndroidInjectorFactory(LoginOauthFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LoginOauthFragmentSubcomponent extends AndroidInjector<LoginOauthFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginOauthFragment> {}
  }
}
