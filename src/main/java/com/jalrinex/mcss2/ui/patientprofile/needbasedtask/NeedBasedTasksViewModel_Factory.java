/*
 * Creates NeedBasedTasksViewModel instances for Dagger. get() pulls a TaskRepository from the
 * stored provider and hands it to newInstance, which calls the view model's constructor.
 */
package com.jalrinex.mcss2.ui.patientprofile.needbasedtask;

import com.jalrinex.mcss2.model.timelinetask.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeedBasedTasksViewModel_Factory implements Factory<NeedBasedTasksViewModel> {
  private final Provider<TaskRepository> taskRepositoryProvider;

  public NeedBasedTasksViewModel_Factory(Provider<TaskRepository> taskRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public NeedBasedTasksViewModel get() {
    // The provider is queried on every call, so each get() yields a fresh view model; whether the
    // repository itself is shared depends on its scope.
    return newInstance(taskRepositoryProvider.get());
  }

  public static NeedBasedTasksViewModel_Factory create(
      Provider<TaskRepository> taskRepositoryProvider) {
    return new NeedBasedTasksViewModel_Factory(taskRepositoryProvider);
  }

  public static NeedBasedTasksViewModel newInstance(TaskRepository taskRepository) {
    return new NeedBasedTasksViewModel(taskRepository);
  }
}
