/*
 * Creates ObservationItemsViewModel from a patient, an observation and an account repository, each
 * obtained from its own Provider. The providers are held from construction. get() calls them in
 * patient, observation, account order and passes the results to newInstance. newInstance invokes
 * the view model constructor, so every get() returns a new view model. The static create() is just
 * a wrapper around the constructor.
 */
package com.jalrinex.mcss2.ui.observation.observationitemlist;

import com.jalrinex.mcss2.model.ObservationRepository;
import com.jalrinex.mcss2.model.account.AccountRepository;
import com.jalrinex.mcss2.model.patient.PatientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObservationItemsViewModel_Factory implements Factory<ObservationItemsViewModel> {
  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<ObservationRepository> observationRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public ObservationItemsViewModel_Factory(
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<ObservationRepository> observationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.observationRepositoryProvider = observationRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ObservationItemsViewModel get() {
    // Reading the providers on every call means the repositories are fetched only when a view
    // model is actually built.
    return newInstance(patientRepositoryProvider.get(), observationRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static ObservationItemsViewModel_Factory create(
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<ObservationRepository> observationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ObservationItemsViewModel_Factory(patientRepositoryProvider, observationRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * Constructs the view model directly from repositories the caller already holds. The arguments
   * must follow the constructor's patient, observation, account order.
   */
  public static ObservationItemsViewModel newInstance(PatientRepository patientRepository,
      ObservationRepository observationRepository, AccountRepository accountRepository) {
    return new ObservationItemsViewModel(patientRepository, observationRepository, accountRepository);
  }
}
