/*
 * Builds a TaskDetailViewModel from five repositories, each reached through its own Provider. The
 * constructor and create only store the providers. Each get call asks every provider again and
 * hands the results, in a fixed order, to newInstance, which calls the view model's constructor.
 * Whether two get calls share repository instances is decided by how the providers are scoped, not
 * by this class.
 */
package com.jalrinex.mcss2.ui.taskdetail;

import com.jalrinex.mcss2.model.account.AccountRepository;
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierProviderRepository;
import com.jalrinex.mcss2.model.inventory.InventoryRepository;
import com.jalrinex.mcss2.model.patient.PatientRepository;
import com.jalrinex.mcss2.model.timelinetask.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskDetailViewModel_Factory implements Factory<TaskDetailViewModel> {
  // Providers are held instead of resolved repositories, so nothing is resolved until get runs.
  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ExternalIdentifierProviderRepository> externalIdentifierProviderRepositoryProvider;

  public TaskDetailViewModel_Factory(Provider<PatientRepository> patientRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ExternalIdentifierProviderRepository> externalIdentifierProviderRepositoryProvider) {
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.externalIdentifierProviderRepositoryProvider = externalIdentifierProviderRepositoryProvider;
  }

  @Override
  public TaskDetailViewModel get() {
    // Providers are asked left to right, patient repository first; if one throws, the later ones
    // are never asked and no view model is built.
    return newInstance(patientRepositoryProvider.get(), taskRepositoryProvider.get(), inventoryRepositoryProvider.get(), accountRepositoryProvider.get(), externalIdentifierProviderRepositoryProvider.get());
  }

  // Static form of the constructor; it takes the same five providers in the same order.
  public static TaskDetailViewModel_Factory create(Provider<PatientRepository> patientRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ExternalIdentifierProviderRepository> externalIdentifierProviderRepositoryProvider) {
    return new TaskDetailViewModel_Factory(patientRepositoryProvider, taskRepositoryProvider, inventoryRepositoryProvider, accountRepositoryProvider, externalIdentifierProviderRepositoryProvider);
  }

  // Builds the view model directly from repositories the caller already holds, skipping the
  // providers; the argument order is patient, task, inventory, account, external identifier.
  public static TaskDetailViewModel newInstance(PatientRepository patientRepository,
      TaskRepository taskRepository, InventoryRepository inventoryRepository,
      AccountRepository accountRepository,
      ExternalIdentifierProviderRepository externalIdentifierProviderRepository) {
    return new TaskDetailViewModel(patientRepository, taskRepository, inventoryRepository, accountRepository, externalIdentifierProviderRepository);
  }
}
