/*
 * Builds ObservationRegisterViewModel instances for Dagger from four repositories: observation,
 * patient, account and auth. The constructor and create store one provider per repository. get
 * resolves all four and hands them to newInstance, which calls the view model constructor in that
 * fixed order, so the argument order in newInstance must keep matching that constructor.
 */
package com.jalrinex.mcss2.ui.observation.observationregister;

import com.jalrinex.mcss2.model.AuthRepository;
import com.jalrinex.mcss2.model.ObservationRepository;
import com.jalrinex.mcss2.model.account.AccountRepository;
import com.jalrinex.mcss2.model.patient.PatientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObservationRegisterViewModel_Factory implements Factory<ObservationRegisterViewModel> {
  private final Provider<ObservationRepository> observationRepositoryProvider;

  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ObservationRegisterViewModel_Factory(
      Provider<ObservationRepository> observationRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.observationRepositoryProvider = observationRepositoryProvider;
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ObservationRegisterViewModel get() {
    // Each get call asks every provider again and builds a new view model; the providers are read
    // in constructor order: observation, patient, account, auth.
    return newInstance(observationRepositoryProvider.get(), patientRepositoryProvider.get(), accountRepositoryProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, so callers can obtain the factory without calling new.
   */
  public static ObservationRegisterViewModel_Factory create(
      Provider<ObservationRepository> observationRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new ObservationRegisterViewModel_Factory(observationRepositoryProvider, patientRepositoryProvider, accountRepositoryProvider, authRepositoryProvider);
  }

  /**
   * Lets a view model be built from repositories already at hand, without providers; it adds no
   * checks, so null arguments pass straight to the view model constructor.
   */
  public static ObservationRegisterViewModel newInstance(ObservationRepository observationRepository,
      PatientRepository patientRepository, AccountRepository accountRepository,
      AuthRepository authRepository) {
    return new ObservationRegisterViewModel(observationRepository, patientRepository, accountRepository, authRepository);
  }
}
