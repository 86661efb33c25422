/*
 * Builds ObservationsViewModel from an ObservationRepository supplied through a Provider. get()
 * asks the provider for a repository on every call and passes it to newInstance, so each get()
 * constructs a new view model.
 */
package com.jalrinex.mcss2.ui.observation;

import com.jalrinex.mcss2.model.ObservationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObservationsViewModel_Factory implements Factory<ObservationsViewModel> {
  private final Provider<ObservationRepository> observationRepositoryProvider;

  public ObservationsViewModel_Factory(Provider<ObservationRepository> observationRepositoryProvider) {
    this.observationRepositoryProvider = observationRepositoryProvider;
  }

  @Override
  public ObservationsViewModel get() {
    return newInstance(observationRepositoryProvider.get());
  }

  public static ObservationsViewModel_Factory create(Provider<ObservationRepository> observationRepositoryProvider) {
    return new ObservationsViewModel_Factory(observationRepositoryProvider);
  }

  /**
   * Static construction path for callers that already hold a repository, so they need no Provider
   * or factory instance.
   */
  public static ObservationsViewModel newInstance(ObservationRepository observationRepository) {
    return new ObservationsViewModel(observationRepository);
  }
}
