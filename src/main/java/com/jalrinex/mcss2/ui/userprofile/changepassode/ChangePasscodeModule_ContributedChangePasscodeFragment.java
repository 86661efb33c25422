/*
 * Adds a map entry keyed by ChangePasscodeDialogFragment.class whose value is the factory of a
 * subcomponent that can inject that dialog fragment. The dispatching Android injector uses the
 * fragment's class to find this factory, build the subcomponent and inject the instance. The
 * private constructor keeps the module from being instantiated.
 */
package com.jalrinex.mcss2.ui.userprofile.changepassode;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ChangePasscodeModule_ContributedChangePasscodeFragment.ChangePasscodeDialogFragmentSubcomponent.class
)
public abstract class ChangePasscodeModule_ContributedChangePasscodeFragment {
  private ChangePasscodeModule_ContributedChangePasscodeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChangePasscodeDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangePasscodeDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChangePasscodeDialogFragmentSubcomponent extends AndroidInjector<ChangePasscodeDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePasscodeDialogFragment> {
    }
  }
}
