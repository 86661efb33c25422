/*
 * Creates PatientListViewModel objects from a PatientRepository and a LocationStateRepository. get
 * resolves both providers stored at construction and passes them, patient first, to newInstance,
 * which calls the view model constructor.
 */
package com.jalrinex.mcss2.ui.patientlist;

import com.jalrinex.mcss2.model.LocationStateRepository;
import com.jalrinex.mcss2.model.patient.PatientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientListViewModel_Factory implements Factory<PatientListViewModel> {
  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<LocationStateRepository> locationStateRepositoryProvider;

  public PatientListViewModel_Factory(Provider<PatientRepository> patientRepositoryProvider,
      Provider<LocationStateRepository> locationStateRepositoryProvider) {
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.locationStateRepositoryProvider = locationStateRepositoryProvider;
  }

  @Override
  public PatientListViewModel get() {
    // Nothing is cached: each call resolves both providers and returns a new view model.
    return newInstance(patientRepositoryProvider.get(), locationStateRepositoryProvider.get());
  }

  public static PatientListViewModel_Factory create(
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<LocationStateRepository> locationStateRepositoryProvider) {
    return new PatientListViewModel_Factory(patientRepositoryProvider, locationStateRepositoryProvider);
  }

  /**
   * Static so the view model can be built from ready repositories without providers; the arguments
   * are forwarded unchanged.
   */
  public static PatientListViewModel newInstance(PatientRepository patientRepository,
      LocationStateRepository locationStateRepository) {
    return new PatientListViewModel(patientRepository, locationStateRepository);
  }
}
