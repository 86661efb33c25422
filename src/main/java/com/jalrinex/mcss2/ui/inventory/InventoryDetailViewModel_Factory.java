/*
 * Builds InventoryDetailViewModel instances from four repository providers. The constructor or
 * create only stores the providers. Each get call then asks every provider for a value and hands
 * the four results to newInstance, which calls the view model constructor.
 */
package com.jalrinex.mcss2.ui.inventory;

import com.jalrinex.mcss2.model.AuthRepository;
import com.jalrinex.mcss2.model.account.AccountRepository;
import com.jalrinex.mcss2.model.inventory.InventoryRepository;
import com.jalrinex.mcss2.model.patient.PatientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryDetailViewModel_Factory implements Factory<InventoryDetailViewModel> {
  /**
   * Providers are kept rather than resolved values, so no repository is requested until get runs.
   */
  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public InventoryDetailViewModel_Factory(Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public InventoryDetailViewModel get() {
    // Each call asks every provider again and builds a new view model, so two calls give two
    // separate InventoryDetailViewModel objects.
    return newInstance(inventoryRepositoryProvider.get(), patientRepositoryProvider.get(), accountRepositoryProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Static construction path; it behaves the same as calling the constructor with the same four
   * providers.
   */
  public static InventoryDetailViewModel_Factory create(
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new InventoryDetailViewModel_Factory(inventoryRepositoryProvider, patientRepositoryProvider, accountRepositoryProvider, authRepositoryProvider);
  }

  /**
   * Builds the view model directly from ready repositories without providers. The parameter order
   * is inventory, patient, account, auth, which differs from the add and control-count factories,
   * where auth comes before account.
   */
  public static InventoryDetailViewModel newInstance(InventoryRepository inventoryRepository,
      PatientRepository patientRepository, AccountRepository accountRepository,
      AuthRepository authRepository) {
    return new InventoryDetailViewModel(inventoryRepository, patientRepository, accountRepository, authRepository);
  }
}
