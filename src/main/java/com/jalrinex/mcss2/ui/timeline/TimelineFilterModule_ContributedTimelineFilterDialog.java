/*
 * Registers an injector for TimelineFilterDialog. It declares a subcomponent whose factory builds
 * an AndroidInjector for the dialog, and binds that factory into a map keyed by the dialog's
 * class, where a dispatching injector can look it up.
 */
package com.jalrinex.mcss2.ui.timeline;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        TimelineFilterModule_ContributedTimelineFilterDialog.TimelineFilterDialogSubcomponent.class)
public abstract class TimelineFilterModule_ContributedTimelineFilterDialog {
  /**
   * A private constructor means the abstract module is never instantiated or subclassed elsewhere,
   * so it only carries binding declarations.
   */
  private TimelineFilterModule_ContributedTimelineFilterDialog() {}

  @Binds
  @IntoMap
  @ClassKey(TimelineFilterDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TimelineFilterDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface TimelineFilterDialogSubcomponent
      extends AndroidInjector<TimelineFilterDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimelineFilterDialog> {}
  }
}
