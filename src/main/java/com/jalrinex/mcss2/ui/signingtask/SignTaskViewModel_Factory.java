/*
 * Builds SignTaskViewModel instances for Dagger from five dependencies: a TaskRepository,
 * PatientRepository, AccountRepository, AuthRepository and FlavorConfig. The constructor, or
 * create, stores one provider per dependency. get() asks every provider for a value and passes the
 * results to newInstance, which calls the view model constructor in that fixed order. newInstance
 * also lets code build the view model from values it already holds.
 */
package com.jalrinex.mcss2.ui.signingtask;

import com.jalrinex.mcss2.model.AuthRepository;
import com.jalrinex.mcss2.model.FlavorConfig;
import com.jalrinex.mcss2.model.account.AccountRepository;
import com.jalrinex.mcss2.model.patient.PatientRepository;
import com.jalrinex.mcss2.model.timelinetask.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignTaskViewModel_Factory implements Factory<SignTaskViewModel> {
  // Supplies the TaskRepository that the view model receives as signRepository.
  private final Provider<TaskRepository> signRepositoryProvider;

  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  // Supplies the FlavorConfig, the only non-repository dependency passed in.
  private final Provider<FlavorConfig> flavorConfigProvider;

  public SignTaskViewModel_Factory(Provider<TaskRepository> signRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FlavorConfig> flavorConfigProvider) {
    this.signRepositoryProvider = signRepositoryProvider;
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public SignTaskViewModel get() {
    // Every get() queries all five providers and builds a new view model. Whether repositories are
    // shared across view models depends on each provider's own scope.
    return newInstance(signRepositoryProvider.get(), patientRepositoryProvider.get(), accountRepositoryProvider.get(), authRepositoryProvider.get(), flavorConfigProvider.get());
  }

  public static SignTaskViewModel_Factory create(
      Provider<TaskRepository> signRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FlavorConfig> flavorConfigProvider) {
    return new SignTaskViewModel_Factory(signRepositoryProvider, patientRepositoryProvider, accountRepositoryProvider, authRepositoryProvider, flavorConfigProvider);
  }

  // Argument order must match SignTaskViewModel's constructor. Because the five parameter types
  // all differ, swapping two would fail to compile rather than pass the wrong object.
  public static SignTaskViewModel newInstance(TaskRepository signRepository,
      PatientRepository patientRepository, AccountRepository accountRepository,
      AuthRepository authRepository, FlavorConfig flavorConfig) {
    return new SignTaskViewModel(signRepository, patientRepository, accountRepository, authRepository, flavorConfig);
  }
}
