/*
 * Adds UpdateCodeInfoFragment to the class-keyed map of injector factories, pointing at the nested
 * subcomponent's factory, which builds an injector for that one fragment type.
 */
package com.jalrinex.mcss2.ui.login.forgotcode;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = UpdateCodeInfoModule_ContributedUpdateCodeInfoFragment.UpdateCodeInfoFragmentSubcomponent.class
)
public abstract class UpdateCodeInfoModule_ContributedUpdateCodeInfoFragment {
  private UpdateCodeInfoModule_ContributedUpdateCodeInfoFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UpdateCodeInfoFragment.class)
  abstract AndroidInjector.Factory<?> 
      bindAndroidInjectorFactory(UpdateCodeInfoFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules of its own, so the fragment's dependencies come from the component that
   * includes this module.
   */
  @Subcomponent
  public interface UpdateCodeInfoFragmentSubcomponent extends AndroidInjector<UpdateCodeInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdateCodeInfoFragment> {}
  }
}
