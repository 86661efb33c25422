/*
 * Registers an injector for TimelineFragment. A subcomponent's factory produces an AndroidInjector
 * for the fragment, and that factory is bound into the map keyed by TimelineFragment.class, where
 * dispatching injection finds it.
 */
package com.jalrinex.mcss2.ui.timeline;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = TimelineModule_ContributeTimelineFragment.TimelineFragmentSubcomponent.class)
public abstract class TimelineModule_ContributeTimelineFragment {
  /**
   * A private constructor means the module is never instantiated or subclassed elsewhere.
   */
  private TimelineModule_ContributeTimelineFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TimelineFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TimelineFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TimelineFragmentSubcomponent extends AndroidInjector<TimelineFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimelineFragment> {}
  }
}
