/*
 * Builds TimelineViewModel instances from four repositories: task, location state, auth and
 * external identifier provider. The constructor or create stores one provider per repository. Each
 * get call pulls a value from every provider and constructs a new view model. newInstance does the
 * same from repositories the caller already holds. Its parameter order differs from
 * TimelineFilterViewModel's, which starts with auth, so arguments cannot be copied between the two
 * factories unchanged.
 */
package com.jalrinex.mcss2.ui.timeline;

import com.jalrinex.mcss2.model.AuthRepository;
import com.jalrinex.mcss2.model.LocationStateRepository;
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierProviderRepository;
import com.jalrinex.mcss2.model.timelinetask.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineViewModel_Factory implements Factory<TimelineViewModel> {
  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<LocationStateRepository> locationStateRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * This provider feeds the fourth constructor argument. It is the only dependency this view model
   * has beyond those of the filter view model.
   */
  private final Provider<ExternalIdentifierProviderRepository>
      externalIdentifierProviderRepositoryProvider;

  public TimelineViewModel_Factory(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<LocationStateRepository> locationStateRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ExternalIdentifierProviderRepository> externalIdentifierProviderRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.locationStateRepositoryProvider = locationStateRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.externalIdentifierProviderRepositoryProvider =
        externalIdentifierProviderRepositoryProvider;
  }

  @Override
  public TimelineViewModel get() {
    // Arguments follow the view model's constructor order: task, location state, auth, then
    // external identifier provider. Each get call produces a separate instance, even when the
    // providers return shared repositories.
    return new TimelineViewModel(
        taskRepositoryProvider.get(),
        locationStateRepositoryProvider.get(),
        authRepositoryProvider.get(),
        externalIdentifierProviderRepositoryProvider.get());
  }

  /**
   * Returns the concrete factory type, so callers can reach both get and the static newInstance
   * from one reference.
   */
  public static TimelineViewModel_Factory create(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<LocationStateRepository> locationStateRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ExternalIdentifierProviderRepository>
          externalIdentifierProviderRepositoryProvider) {
    return new TimelineViewModel_Factory(
        taskRepositoryProvider,
        locationStateRepositoryProvider,
        authRepositoryProvider,
        externalIdentifierProviderRepositoryProvider);
  }

  /** Proxies to {@link TimelineViewModel#TimelineViewModel(TaskRepository, LocationStateRepository, AuthRepository, ExternalIdentifierProviderRepository)} */
  public static TimelineViewModel newInstance(
      TaskRepository taskRepository,
      LocationStateRepository locationStateRepository,
      AuthRepository authRepository,
      ExternalIdentifierProviderRepository externalIdentifierProviderRepository) {
    // Constructs the view model directly, bypassing all four providers.
    return new TimelineViewModel(
        taskRepository, locationStateRepository, authRepository, externalIdentifierProviderRepository);
  }
}
