/*
 * Registers an injector for UserProfileFragment. The nested subcomponent's factory creates an
 * AndroidInjector for the fragment, and the binding adds that factory to the class-keyed map used
 * by dispatching injection.
 */
package com.jalrinex.mcss2.ui.userprofile;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = UserProfileModule_ContributeUserProfileFragment.UserProfileFragmentSubcomponent.class)
public abstract class UserProfileModule_ContributeUserProfileFragment {
  /**
   * A private constructor means the module is never instantiated or subclassed elsewhere.
   */
  private UserProfileModule_ContributeUserProfileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UserProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface UserProfileFragmentSubcomponent extends AndroidInjector<UserProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserProfileFragment> {}
  }
}
