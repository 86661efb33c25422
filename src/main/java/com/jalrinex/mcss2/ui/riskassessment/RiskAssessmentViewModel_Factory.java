/*
 * Supplies RiskAssessmentViewModel instances to Dagger: get() takes a PatientRepository from the
 * stored provider and passes it to newInstance, which calls the view model's constructor.
 */
package com.jalrinex.mcss2.ui.riskassessment;

import com.jalrinex.mcss2.model.patient.PatientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RiskAssessmentViewModel_Factory implements Factory<RiskAssessmentViewModel> {
  private final Provider<PatientRepository> patientRepositoryProvider;

  public RiskAssessmentViewModel_Factory(Provider<PatientRepository> patientRepositoryProvider) {
    this.patientRepositoryProvider = patientRepositoryProvider;
  }

  @Override
  public RiskAssessmentViewModel get() {
    // Each call asks the provider again and builds a new view model, so whether the repository is
    // shared between view models depends on that provider's scope.
    return newInstance(patientRepositoryProvider.get());
  }

  public static RiskAssessmentViewModel_Factory create(
      Provider<PatientRepository> patientRepositoryProvider) {
    return new RiskAssessmentViewModel_Factory(patientRepositoryProvider);
  }

  // Lets callers build the view model from a repository they already hold, without going through a
  // provider.
  public static RiskAssessmentViewModel newInstance(PatientRepository patientRepository) {
    return new RiskAssessmentViewModel(patientRepository);
  }
}
