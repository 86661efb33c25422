/*
 * Creates ObservationDetailViewModel from a patient, an observation and an account repository,
 * each reached through its own Provider. The providers are kept from construction. get() queries
 * all three in patient, observation, account order and hands the results to newInstance.
 * newInstance calls the view model constructor, so every get() yields a new view model. The static
 * create() simply wraps the constructor.
 */
package com.jalrinex.mcss2.ui.observation.observationdetail;

import com.jalrinex.mcss2.model.ObservationRepository;
import com.jalrinex.mcss2.model.account.AccountRepository;
import com.jalrinex.mcss2.model.patient.PatientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObservationDetailViewModel_Factory implements Factory<ObservationDetailViewModel> {
  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<ObservationRepository> observationRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public ObservationDetailViewModel_Factory(
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<ObservationRepository> observationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.observationRepositoryProvider = observationRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ObservationDetailViewModel get() {
    // Providers are read on each call rather than once at construction, so repositories are only
    // obtained when a view model is actually requested.
    return newInstance(patientRepositoryProvider.get(), observationRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static ObservationDetailViewModel_Factory create(
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<ObservationRepository> observationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ObservationDetailViewModel_Factory(patientRepositoryProvider, observationRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold all three repositories. The parameter order
   * must match the constructor's order: patient, observation, account.
   */
  public static ObservationDetailViewModel newInstance(PatientRepository patientRepository,
      ObservationRepository observationRepository, AccountRepository accountRepository) {
    return new ObservationDetailViewModel(patientRepository, observationRepository, accountRepository);
  }
}
