/*
 * Builds AddInventoryViewModel instances from four repository providers. The constructor or create
 * only stores them. Each get call pulls one value from every provider and passes the four to
 * newInstance, which calls the view model constructor.
 */
package com.jalrinex.mcss2.ui.inventory.add;

import com.jalrinex.mcss2.model.AuthRepository;
import com.jalrinex.mcss2.model.account.AccountRepository;
import com.jalrinex.mcss2.model.inventory.InventoryRepository;
import com.jalrinex.mcss2.model.patient.PatientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddInventoryViewModel_Factory implements Factory<AddInventoryViewModel> {
  /**
   * Only providers are stored here, so no repository is fetched before get runs.
   */
  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public AddInventoryViewModel_Factory(Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AddInventoryViewModel get() {
    // The providers are resolved afresh on each call, and every call returns a new
    // AddInventoryViewModel.
    return newInstance(inventoryRepositoryProvider.get(), patientRepositoryProvider.get(), authRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static AddInventoryViewModel_Factory create(
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AddInventoryViewModel_Factory(inventoryRepositoryProvider, patientRepositoryProvider, authRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * Builds the view model straight from repositories. The parameter order is inventory, patient,
   * auth, account, and it must match AddInventoryViewModel's constructor. The detail factory uses
   * account before auth instead.
   */
  public static AddInventoryViewModel newInstance(InventoryRepository inventoryRepository,
      PatientRepository patientRepository, AuthRepository authRepository,
      AccountRepository accountRepository) {
    return new AddInventoryViewModel(inventoryRepository, patientRepository, authRepository, accountRepository);
  }
}
