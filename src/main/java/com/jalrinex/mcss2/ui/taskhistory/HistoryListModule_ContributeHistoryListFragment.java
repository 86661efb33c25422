/*
 * Registers how a TaskHistoryListFragment gets its dependencies: its subcomponent factory is bound
 * into the class-keyed map of injector factories, which a dispatching injector searches by the
 * fragment's class.
 */
package com.jalrinex.mcss2.ui.taskhistory;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HistoryListModule_ContributeHistoryListFragment.TaskHistoryListFragmentSubcomponent.class)
public abstract class HistoryListModule_ContributeHistoryListFragment {
  private HistoryListModule_ContributeHistoryListFragment() {}

  /**
   * The key is TaskHistoryListFragment even though the module and method names say history list.
   */
  @Binds
  @ClassKey(TaskHistoryListFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskHistoryListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TaskHistoryListFragmentSubcomponent extends AndroidInjector<TaskHistoryListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskHistoryListFragment> {
    }
  }
}
