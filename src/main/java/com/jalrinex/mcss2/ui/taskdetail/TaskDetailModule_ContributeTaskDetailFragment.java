/*
 * Registers how a TaskDetailFragment gets its dependencies: its subcomponent factory is bound into
 * the class-keyed map of injector factories, so a dispatching injector can look it up from the
 * fragment's class.
 */
package com.jalrinex.mcss2.ui.taskdetail;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TaskDetailModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent.class)
public abstract class TaskDetailModule_ContributeTaskDetailFragment {
  private TaskDetailModule_ContributeTaskDetailFragment() {}

  /**
   * The map key must be the fragment's exact class, since lookup goes by the instance's class.
   */
  @Binds
  @ClassKey(TaskDetailFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TaskDetailFragmentSubcomponent extends AndroidInjector<TaskDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskDetailFragment> {
    }
  }
}
