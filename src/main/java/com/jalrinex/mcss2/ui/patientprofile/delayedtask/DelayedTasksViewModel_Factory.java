/*
 * Creates DelayedTasksViewModel instances for Dagger. get() pulls a TaskRepository from the stored
 * provider and passes it to newInstance, which calls the view model's constructor.
 */
package com.jalrinex.mcss2.ui.patientprofile.delayedtask;

import com.jalrinex.mcss2.model.timelinetask.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelayedTasksViewModel_Factory implements Factory<DelayedTasksViewModel> {
  private final Provider<TaskRepository> taskRepositoryProvider;

  public DelayedTasksViewModel_Factory(Provider<TaskRepository> taskRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public DelayedTasksViewModel get() {
    // The provider is asked on every call, so each get() builds a new view model; whether the
    // repository is shared depends on how it is scoped.
    return newInstance(taskRepositoryProvider.get());
  }

  public static DelayedTasksViewModel_Factory create(
      Provider<TaskRepository> taskRepositoryProvider) {
    return new DelayedTasksViewModel_Factory(taskRepositoryProvider);
  }

  public static DelayedTasksViewModel newInstance(TaskRepository taskRepository) {
    return new DelayedTasksViewModel(taskRepository);
  }
}
