/*
 * Supplies PatientProfileViewModel instances built from four repositories: auth, patient, account
 * and external identifier provider. Providers for each are stored at construction. get resolves
 * them and forwards the results to newInstance, which calls the view model constructor with auth
 * first. create and newInstance are static alternatives for obtaining the factory or a view model
 * without going through an instance.
 */
package com.jalrinex.mcss2.ui.patientprofile;

import com.jalrinex.mcss2.model.AuthRepository;
import com.jalrinex.mcss2.model.account.AccountRepository;
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierProviderRepository;
import com.jalrinex.mcss2.model.patient.PatientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientProfileViewModel_Factory implements Factory<PatientProfileViewModel> {
  /**
   * Read first in get, matching the view model's first constructor parameter.
   */
  private final Provider<AuthRepository> authRepositaryProvider;

  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ExternalIdentifierProviderRepository> externalIdentifierProviderRepositoryProvider;

  public PatientProfileViewModel_Factory(Provider<AuthRepository> authRepositaryProvider,
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ExternalIdentifierProviderRepository> externalIdentifierProviderRepositoryProvider) {
    this.authRepositaryProvider = authRepositaryProvider;
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.externalIdentifierProviderRepositoryProvider = externalIdentifierProviderRepositoryProvider;
  }

  @Override
  public PatientProfileViewModel get() {
    // Every call resolves all four providers and constructs a new view model, so nothing is cached
    // here.
    return newInstance(authRepositaryProvider.get(), patientRepositoryProvider.get(), accountRepositoryProvider.get(), externalIdentifierProviderRepositoryProvider.get());
  }

  public static PatientProfileViewModel_Factory create(
      Provider<AuthRepository> authRepositaryProvider,
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ExternalIdentifierProviderRepository> externalIdentifierProviderRepositoryProvider) {
    return new PatientProfileViewModel_Factory(authRepositaryProvider, patientRepositoryProvider, accountRepositoryProvider, externalIdentifierProviderRepositoryProvider);
  }

  /**
   * Arguments reach the view model constructor unchanged; no null or validity checks happen here.
   */
  public static PatientProfileViewModel newInstance(AuthRepository authRepositary,
      PatientRepository patientRepository, AccountRepository accountRepository,
      ExternalIdentifierProviderRepository externalIdentifierProviderRepository) {
    return new PatientProfileViewModel(authRepositary, patientRepository, accountRepository, externalIdentifierProviderRepository);
  }
}
