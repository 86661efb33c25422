/*
 * Makes CalendarTasksFragment injectable through dagger.android by declaring its subcomponent and
 * putting the subcomponent factory into the class-keyed injector-factory map under
 * CalendarTasksFragment.class.
 */
package com.jalrinex.mcss2.ui.patientprofile.calendartask;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CalendarTasksModule_ContributeCalendarTasksFragment.CalendarTasksFragmentSubcomponent.class
)
public abstract class CalendarTasksModule_ContributeCalendarTasksFragment {
  private CalendarTasksModule_ContributeCalendarTasksFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CalendarTasksFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CalendarTasksFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CalendarTasksFragmentSubcomponent extends AndroidInjector<CalendarTasksFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalendarTasksFragment> {}
  }
}
