/*
 * Builds PatientFinderViewModel from providers of the external identifier provider repository and
 * the patient repository. The get method resolves both providers and passes the results to
 * newInstance. The create method wraps the providers in a new factory. The newInstance method
 * constructs the view model from repositories the caller already holds.
 */
package com.jalrinex.mcss2.ui.externalIdentifier;

import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierProviderRepository;
import com.jalrinex.mcss2.model.patient.PatientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientFinderViewModel_Factory implements Factory<PatientFinderViewModel> {
  private final Provider<ExternalIdentifierProviderRepository> externalIdentifierProviderRepositoryProvider;

  private final Provider<PatientRepository> patientRepositoryProvider;

  public PatientFinderViewModel_Factory(
      Provider<ExternalIdentifierProviderRepository> externalIdentifierProviderRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider) {
    this.externalIdentifierProviderRepositoryProvider = externalIdentifierProviderRepositoryProvider;
    this.patientRepositoryProvider = patientRepositoryProvider;
  }

  /**
   * Each call resolves both providers again and returns a new view model.
   */
  @Override
  public PatientFinderViewModel get() {
    return newInstance(externalIdentifierProviderRepositoryProvider.get(), patientRepositoryProvider.get());
  }

  /**
   * The providers are only stored here and are not called, so repositories are resolved later, in
   * get.
   */
  public static PatientFinderViewModel_Factory create(
      Provider<ExternalIdentifierProviderRepository> externalIdentifierProviderRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider) {
    return new PatientFinderViewModel_Factory(externalIdentifierProviderRepositoryProvider, patientRepositoryProvider);
  }

  /**
   * The arguments are forwarded in the same order: the external identifier provider repository
   * first, then the patient repository.
   */
  public static PatientFinderViewModel newInstance(
      ExternalIdentifierProviderRepository externalIdentifierProviderRepository,
      PatientRepository patientRepository) {
    return new PatientFinderViewModel(externalIdentifierProviderRepository, patientRepository);
  }
}
