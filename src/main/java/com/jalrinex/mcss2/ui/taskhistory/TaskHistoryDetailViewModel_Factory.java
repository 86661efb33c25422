/*
 * Builds a TaskHistoryDetailViewModel from the task, patient and inventory repositories, each
 * reached through a Provider. The providers are stored once; each get call resolves all three
 * again and passes them to newInstance, which calls the view model's constructor. The argument
 * order here puts the task repository first, unlike the task detail factory, which starts with the
 * patient repository.
 */
package com.jalrinex.mcss2.ui.taskhistory;

import com.jalrinex.mcss2.model.inventory.InventoryRepository;
import com.jalrinex.mcss2.model.patient.PatientRepository;
import com.jalrinex.mcss2.model.timelinetask.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskHistoryDetailViewModel_Factory implements Factory<TaskHistoryDetailViewModel> {
  // Kept as providers so each repository is resolved per get call, not when the factory is made.
  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  public TaskHistoryDetailViewModel_Factory(Provider<TaskRepository> taskRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<InventoryRepository> inventoryRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
  }

  @Override
  public TaskHistoryDetailViewModel get() {
    // Resolved left to right; a failing provider stops the build before later ones are asked.
    return newInstance(taskRepositoryProvider.get(), patientRepositoryProvider.get(), inventoryRepositoryProvider.get());
  }

  public static TaskHistoryDetailViewModel_Factory create(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<InventoryRepository> inventoryRepositoryProvider) {
    return new TaskHistoryDetailViewModel_Factory(taskRepositoryProvider, patientRepositoryProvider, inventoryRepositoryProvider);
  }

  // Builds the view model directly from repositories the caller already holds, in task, patient,
  // inventory order.
  public static TaskHistoryDetailViewModel newInstance(TaskRepository taskRepository,
      PatientRepository patientRepository, InventoryRepository inventoryRepository) {
    return new TaskHistoryDetailViewModel(taskRepository, patientRepository, inventoryRepository);
  }
}
