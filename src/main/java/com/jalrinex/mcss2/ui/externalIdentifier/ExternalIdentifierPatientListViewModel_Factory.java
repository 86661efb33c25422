/*
 * Builds ExternalIdentifierPatientListViewModel from providers of the patient repository, the
 * location state repository and the external identifier provider repository. The get method pulls
 * one value from each provider and hands them to newInstance. The static create method wraps the
 * providers in a new factory. The newInstance method constructs the view model directly for
 * callers that already hold the repositories.
 */
package com.jalrinex.mcss2.ui.externalIdentifier;

import com.jalrinex.mcss2.model.LocationStateRepository;
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierProviderRepository;
import com.jalrinex.mcss2.model.patient.PatientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalIdentifierPatientListViewModel_Factory implements Factory<ExternalIdentifierPatientListViewModel> {
  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<LocationStateRepository> locationStateRepositoryProvider;

  /**
   * All three provider fields are final and set once in the constructor, so a factory always draws
   * from the same providers.
   */
  private final Provider<ExternalIdentifierProviderRepository> externalIdentifierProviderRepositoryProvider;

  public ExternalIdentifierPatientListViewModel_Factory(
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<LocationStateRepository> locationStateRepositoryProvider,
      Provider<ExternalIdentifierProviderRepository> externalIdentifierProviderRepositoryProvider) {
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.locationStateRepositoryProvider = locationStateRepositoryProvider;
    this.externalIdentifierProviderRepositoryProvider = externalIdentifierProviderRepositoryProvider;
  }

  /**
   * Each call asks the providers again and returns a new view model instance. Whether the
   * repositories themselves are shared between instances depends on the providers' scoping.
   */
  @Override
  public ExternalIdentifierPatientListViewModel get() {
    return newInstance(patientRepositoryProvider.get(), locationStateRepositoryProvider.get(), externalIdentifierProviderRepositoryProvider.get());
  }

  /**
   * The providers are stored as given and are not called here, so no repository is resolved until
   * get runs.
   */
  public static ExternalIdentifierPatientListViewModel_Factory create(
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<LocationStateRepository> locationStateRepositoryProvider,
      Provider<ExternalIdentifierProviderRepository> externalIdentifierProviderRepositoryProvider) {
    return new ExternalIdentifierPatientListViewModel_Factory(patientRepositoryProvider, locationStateRepositoryProvider, externalIdentifierProviderRepositoryProvider);
  }

  /**
   * The arguments are forwarded to the constructor in the same order: patient, location state,
   * then external identifier provider repository.
   */
  public static ExternalIdentifierPatientListViewModel newInstance(
      PatientRepository patientRepository, LocationStateRepository locationStateRepository,
      ExternalIdentifierProviderRepository externalIdentifierProviderRepository) {
    return new ExternalIdentifierPatientListViewModel(patientRepository, locationStateRepository, externalIdentifierProviderRepository);
  }
}
