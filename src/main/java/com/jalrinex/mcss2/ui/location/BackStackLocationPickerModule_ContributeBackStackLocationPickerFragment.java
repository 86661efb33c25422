/*
 * Ties BackStackLocationPickerFragment into dagger.android. Its subcomponent factory is bound into
 * the class-keyed injector map, so DispatchingAndroidInjector can find it and build a subcomponent
 * that injects each fragment instance.
 */
package com.jalrinex.mcss2.ui.location;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BackStackLocationPickerModule_ContributeBackStackLocationPickerFragment.BackStackLocationPickerFragmentSubcomponent.class)
public abstract class BackStackLocationPickerModule_ContributeBackStackLocationPickerFragment {
  private BackStackLocationPickerModule_ContributeBackStackLocationPickerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BackStackLocationPickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BackStackLocationPickerFragmentSubcomponent.Factory factory);

  /**
   * The subcomponent lists no modules of its own, so it sees only the bindings of its parent
   * component.
   */
  @Subcomponent
  public interface BackStackLocationPickerFragmentSubcomponent extends AndroidInjector<BackStackLocationPickerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BackStackLocationPickerFragment> {}
  }
}
