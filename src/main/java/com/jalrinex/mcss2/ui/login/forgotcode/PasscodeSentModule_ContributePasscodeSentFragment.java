/*
 * Makes PasscodeSentFragment injectable by adding its class, mapped to the factory of the nested
 * subcomponent, to the map of injector factories. The subcomponent is listed in the module
 * annotation so that it is attached to the including component.
 */
package com.jalrinex.mcss2.ui.login.forgotcode;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PasscodeSentModule_ContributePasscodeSentFragment.PasscodeSentFragmentSubcomponent.class
)
public abstract class PasscodeSentModule_ContributePasscodeSentFragment {
  private PasscodeSentModule_ContributePasscodeSentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PasscodeSentFragment.class)
  abstract AndroidInjector.Factory<?> 
      bindAndroidInjectorFactory(PasscodeSentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PasscodeSentFragmentSubcomponent extends AndroidInjector<PasscodeSentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasscodeSentFragment> {}
  }
}
