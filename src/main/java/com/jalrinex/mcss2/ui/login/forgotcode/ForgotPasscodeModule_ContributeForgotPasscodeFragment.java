/*
 * Binds ForgotPasscodeFragment's class to the factory of the subcomponent declared below. This
 * adds an entry to the class-keyed map of injector factories, so the fragment can be injected.
 */
package com.jalrinex.mcss2.ui.login.forgotcode;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ForgotPasscodeModule_ContributeForgotPasscodeFragment.ForgotPasscodeFragmentSubcomponent.class
)
public abstract class ForgotPasscodeModule_ContributeForgotPasscodeFragment {
  /**
   * Blocks instantiation; the module is only read for its abstract binding and its subcomponent.
   */
  private ForgotPasscodeModule_ContributeForgotPasscodeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ForgotPasscodeFragment.class)
  abstract AndroidInjector.Factory<?> 
      bindAndroidInjectorFactory(ForgotPasscodeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ForgotPasscodeFragmentSubcomponent extends AndroidInjector<ForgotPasscodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasscodeFragment> {}
  }
}
