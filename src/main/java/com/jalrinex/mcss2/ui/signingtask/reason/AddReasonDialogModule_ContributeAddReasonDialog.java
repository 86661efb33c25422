/*
 * Registers a Dagger Android injector for AddReasonDialog by putting its subcomponent factory into
 * the class-keyed map, where a DispatchingAndroidInjector looks it up by AddReasonDialog.class
 * when the dialog is injected.
 */
package com.jalrinex.mcss2.ui.signingtask.reason;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AddReasonDialogModule_ContributeAddReasonDialog.AddReasonDialogSubcomponent.class
)
public abstract class AddReasonDialogModule_ContributeAddReasonDialog {

  private AddReasonDialogModule_ContributeAddReasonDialog() {}

  @Binds
  @IntoMap
  @ClassKey(AddReasonDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddReasonDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface AddReasonDialogSubcomponent extends AndroidInjector<AddReasonDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddReasonDialog> {}
  }
}
