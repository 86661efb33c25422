/*
 * Builds a TaskHistoryListViewModel from a single task repository: each get call asks the stored
 * provider for the repository and passes it to newInstance, which calls the constructor.
 */
package com.jalrinex.mcss2.ui.taskhistory;

import com.jalrinex.mcss2.model.timelinetask.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskHistoryListViewModel_Factory implements Factory<TaskHistoryListViewModel> {
  private final Provider<TaskRepository> taskRepositoryProvider;

  public TaskHistoryListViewModel_Factory(Provider<TaskRepository> taskRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public TaskHistoryListViewModel get() {
    // The provider is asked again on every call, so the repository's scoping decides whether view
    // models share it.
    return newInstance(taskRepositoryProvider.get());
  }

  public static TaskHistoryListViewModel_Factory create(
      Provider<TaskRepository> taskRepositoryProvider) {
    return new TaskHistoryListViewModel_Factory(taskRepositoryProvider);
  }

  // Builds the view model directly when a repository is already at hand.
  public static TaskHistoryListViewModel newInstance(TaskRepository taskRepository) {
    return new TaskHistoryListViewModel(taskRepository);
  }
}
