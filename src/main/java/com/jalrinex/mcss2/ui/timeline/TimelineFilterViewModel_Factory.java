/*
 * Builds TimelineFilterViewModel instances from an auth repository, a location-state repository
 * and a task repository. The constructor or create stores one provider for each. Every get call
 * asks all three providers for a value and passes them to the view model's constructor, so each
 * call yields a new view model. The static newInstance builds one directly from repositories the
 * caller already holds.
 */
package com.jalrinex.mcss2.ui.timeline;

import com.jalrinex.mcss2.model.AuthRepository;
import com.jalrinex.mcss2.model.LocationStateRepository;
import com.jalrinex.mcss2.model.timelinetask.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineFilterViewModel_Factory implements Factory<TimelineFilterViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LocationStateRepository> locationStateRepositoryProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  public TimelineFilterViewModel_Factory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LocationStateRepository> locationStateRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.locationStateRepositoryProvider = locationStateRepositoryProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public TimelineFilterViewModel get() {
    // Arguments are fetched in constructor order: auth first, then location state, then task.
    // Swapping the two repository providers of the same kind would not type-check, because each
    // provider is typed to its repository.
    return new TimelineFilterViewModel(
        authRepositoryProvider.get(),
        locationStateRepositoryProvider.get(),
        taskRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor, but it returns the concrete factory type, so callers
   * can reach both get and the static helpers.
   */
  public static TimelineFilterViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LocationStateRepository> locationStateRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    return new TimelineFilterViewModel_Factory(
        authRepositoryProvider, locationStateRepositoryProvider, taskRepositoryProvider);
  }

  /** Proxies to {@link TimelineFilterViewModel#TimelineFilterViewModel(AuthRepository, LocationStateRepository, TaskRepository)} */
  public static TimelineFilterViewModel newInstance(
      AuthRepository authRepository,
      LocationStateRepository locationStateRepository,
      TaskRepository taskRepository) {
    return new TimelineFilterViewModel(authRepository, locationStateRepository, taskRepository);
  }
}
