/*
 * Builds PatientTimeslotViewModel instances for Dagger from three repository providers. create()
 * only stores the providers. Each get() call then asks every provider for its value and hands the
 * three results to newInstance, which calls the view model constructor. The arguments go in task,
 * patient, external-identifier repository order.
 */
package com.jalrinex.mcss2.ui.patienttimeslot;

import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierProviderRepository;
import com.jalrinex.mcss2.model.patient.PatientRepository;
import com.jalrinex.mcss2.model.timelinetask.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientTimeslotViewModel_Factory implements Factory<PatientTimeslotViewModel> {
  /**
   * The providers are kept instead of the repositories themselves, so each provider's own scoping
   * decides whether get() sees the same repository or a new one.
   */
  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<ExternalIdentifierProviderRepository> externalIdentifierProviderRepositoryProvider;

  public PatientTimeslotViewModel_Factory(Provider<TaskRepository> taskRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<ExternalIdentifierProviderRepository> externalIdentifierProviderRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.externalIdentifierProviderRepositoryProvider = externalIdentifierProviderRepositoryProvider;
  }

  /**
   * Dependencies are resolved at call time, not when the factory is built, and each call
   * constructs a separate view model with new.
   */
  @Override
  public PatientTimeslotViewModel get() {
    return newInstance(taskRepositoryProvider.get(), patientRepositoryProvider.get(), externalIdentifierProviderRepositoryProvider.get());
  }

  /**
   * This static entry point matches the constructor, so callers can build the factory without
   * naming the class's constructor.
   */
  public static PatientTimeslotViewModel_Factory create(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<ExternalIdentifierProviderRepository> externalIdentifierProviderRepositoryProvider) {
    return new PatientTimeslotViewModel_Factory(taskRepositoryProvider, patientRepositoryProvider, externalIdentifierProviderRepositoryProvider);
  }

  /**
   * This lets code that already holds the three repositories build the view model without going
   * through providers; the argument order must match the constructor.
   */
  public static PatientTimeslotViewModel newInstance(TaskRepository taskRepository,
      PatientRepository patientRepository,
      ExternalIdentifierProviderRepository externalIdentifierProviderRepository) {
    return new PatientTimeslotViewModel(taskRepository, patientRepository, externalIdentifierProviderRepository);
  }
}
