/*
 * Registers a Dagger Android injector for PerformedAtDialog. Its subcomponent factory is put into
 * the class-keyed map that a DispatchingAndroidInjector uses to build the subcomponent injecting
 * the dialog.
 */
package com.jalrinex.mcss2.ui.signingtask.performedAt;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PerformedAtModule_ContributePerformedAtDialog.PerformedAtDialogSubcomponent.class
)
public abstract class PerformedAtModule_ContributePerformedAtDialog {

  private PerformedAtModule_ContributePerformedAtDialog() {}

  @Binds
  @IntoMap
  @ClassKey(PerformedAtDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PerformedAtDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface PerformedAtDialogSubcomponent extends AndroidInjector<PerformedAtDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PerformedAtDialog> {}
  }
}
