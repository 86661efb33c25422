/*
 * Registers how a TaskHistoryDetailFragment gets its dependencies: its subcomponent factory is
 * bound into the class-keyed map of injector factories. The dispatching injector found there is
 * the one the members injector later sets on the fragment.
 */
package com.jalrinex.mcss2.ui.taskhistory;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TaskHistoryDetailModule_ContributeTaskHistoryDetailFragment.TaskHistoryDetailFragmentSubcomponent.class)
public abstract class TaskHistoryDetailModule_ContributeTaskHistoryDetailFragment {
  private TaskHistoryDetailModule_ContributeTaskHistoryDetailFragment() {}

  /**
   * Binding the factory type to its map entry lets the subcomponent be built only when a fragment
   * of this class is injected.
   */
  @Binds
  @ClassKey(TaskHistoryDetailFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskHistoryDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TaskHistoryDetailFragmentSubcomponent extends AndroidInjector<TaskHistoryDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskHistoryDetailFragment> {
    }
  }
}
