/*
 * Registers a Dagger Android injector for SignTaskDialog by putting its subcomponent factory into
 * the class-keyed injector map, where a DispatchingAndroidInjector finds it by
 * SignTaskDialog.class.
 */
package com.jalrinex.mcss2.ui.signingtask;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SignTaskDialogModule_ContributeSignTaskDialog.SignTaskDialogSubcomponent.class
)
public abstract class SignTaskDialogModule_ContributeSignTaskDialog {

  private SignTaskDialogModule_ContributeSignTaskDialog() {}

  @Binds
  @IntoMap
  @ClassKey(SignTaskDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignTaskDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface SignTaskDialogSubcomponent extends AndroidInjector<SignTaskDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignTaskDialog> {}
  }
}
