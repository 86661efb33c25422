/*
 * Registers how LoginPickerFragment gets injected. The fragment's class is the map key, and the
 * value is the factory of the subcomponent declared here, so an injector that dispatches by class
 * can find it.
 */
package com.jalrinex.mcss2.ui.login;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LoginPickerModule_ContributeLoginPickerFragment.LoginPickerFragmentSubcomponent.class
)
public abstract class LoginPickerModule_ContributeLoginPickerFragment {
  /**
   * The private constructor keeps the module from being instantiated; only its abstract binding is
   * read.
   */
  private LoginPickerModule_ContributeLoginPickerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LoginPickerFragment.class)
  abstract AndroidInjector.Factory<?> 
      bindAndroidInjectorFactory(LoginPickerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LoginPickerFragmentSubcomponent extends AndroidInjector<LoginPickerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginPickerFragment> {}
  }
}
