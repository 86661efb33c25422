/*
 * Creates NfcPatientListViewModel objects. get fetches a PatientRepository and a
 * LocationStateRepository from the held providers and hands them to newInstance, which calls the
 * constructor with them in that order. create wraps the same two providers, and newInstance can be
 * used directly when both repositories are already at hand.
 */
package com.jalrinex.mcss2.ui.nfc;

import com.jalrinex.mcss2.model.LocationStateRepository;
import com.jalrinex.mcss2.model.patient.PatientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NfcPatientListViewModel_Factory implements Factory<NfcPatientListViewModel> {
  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<LocationStateRepository> locationStateRepositoryProvider;

  public NfcPatientListViewModel_Factory(Provider<PatientRepository> patientRepositoryProvider,
      Provider<LocationStateRepository> locationStateRepositoryProvider) {
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.locationStateRepositoryProvider = locationStateRepositoryProvider;
  }

  @Override
  public NfcPatientListViewModel get() {
    // Nothing is cached here: each call builds a new view model. The repositories it receives may
    // still be shared if their bindings are scoped.
    return newInstance(patientRepositoryProvider.get(), locationStateRepositoryProvider.get());
  }

  public static NfcPatientListViewModel_Factory create(
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<LocationStateRepository> locationStateRepositoryProvider) {
    return new NfcPatientListViewModel_Factory(patientRepositoryProvider, locationStateRepositoryProvider);
  }

  public static NfcPatientListViewModel newInstance(PatientRepository patientRepository,
      LocationStateRepository locationStateRepository) {
    return new NfcPatientListViewModel(patientRepository, locationStateRepository);
  }
}
