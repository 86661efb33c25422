/*
 * Supplies PatientProfileSettingsViewModel instances to Dagger from three repositories: external
 * identifier providers, patients and accounts. get() reads each provider once per call and passes
 * the three values to newInstance, which calls the view model's constructor. create wraps the
 * providers in a new factory. newInstance can also be called directly when the repositories are
 * already at hand.
 */
package com.jalrinex.mcss2.ui.patientprofile.settings;

import com.jalrinex.mcss2.model.account.AccountRepository;
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierProviderRepository;
import com.jalrinex.mcss2.model.patient.PatientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientProfileSettingsViewModel_Factory implements Factory<PatientProfileSettingsViewModel> {
  private final Provider<ExternalIdentifierProviderRepository> externalIdentifierProviderRepositoryProvider;

  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public PatientProfileSettingsViewModel_Factory(
      Provider<ExternalIdentifierProviderRepository> externalIdentifierProviderRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.externalIdentifierProviderRepositoryProvider = externalIdentifierProviderRepositoryProvider;
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public PatientProfileSettingsViewModel get() {
    // Each call asks all three providers in turn, so every get() builds a new view model. Whether
    // the repositories are the same objects across calls depends on how they are scoped in the
    // graph.
    return newInstance(externalIdentifierProviderRepositoryProvider.get(), patientRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static PatientProfileSettingsViewModel_Factory create(
      Provider<ExternalIdentifierProviderRepository> externalIdentifierProviderRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new PatientProfileSettingsViewModel_Factory(externalIdentifierProviderRepositoryProvider, patientRepositoryProvider, accountRepositoryProvider);
  }

  public static PatientProfileSettingsViewModel newInstance(
      ExternalIdentifierProviderRepository externalIdentifierProviderRepository,
      PatientRepository patientRepository, AccountRepository accountRepository) {
    // The arguments follow the constructor's parameter order: external identifier repository, then
    // patient repository, then account repository.
    return new PatientProfileSettingsViewModel(externalIdentifierProviderRepository, patientRepository, accountRepository);
  }
}
