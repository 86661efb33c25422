/*
 * Creates ControlCountInventoryViewModel objects from four repository providers. Creation only
 * keeps the providers. Each get call resolves all four and passes them to newInstance, which calls
 * the view model constructor.
 */
package com.jalrinex.mcss2.ui.inventory.controlcount;

import com.jalrinex.mcss2.model.AuthRepository;
import com.jalrinex.mcss2.model.account.AccountRepository;
import com.jalrinex.mcss2.model.inventory.InventoryRepository;
import com.jalrinex.mcss2.model.patient.PatientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControlCountInventoryViewModel_Factory implements Factory<ControlCountInventoryViewModel> {
  /**
   * Providers stay unresolved until get, so building this factory requests no repositories.
   */
  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public ControlCountInventoryViewModel_Factory(
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ControlCountInventoryViewModel get() {
    // Every call fetches new values from all four providers and constructs a separate view model.
    return newInstance(inventoryRepositoryProvider.get(), patientRepositoryProvider.get(), authRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the providers in the same order.
   */
  public static ControlCountInventoryViewModel_Factory create(
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ControlCountInventoryViewModel_Factory(inventoryRepositoryProvider, patientRepositoryProvider, authRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * Builds the view model directly from ready repositories. The order is inventory, patient, auth,
   * account, the same as the add factory and unlike the detail factory, which puts account before
   * auth.
   */
  public static ControlCountInventoryViewModel newInstance(
      InventoryRepository inventoryRepository, PatientRepository patientRepository,
      AuthRepository authRepository, AccountRepository accountRepository) {
    return new ControlCountInventoryViewModel(inventoryRepository, patientRepository, authRepository, accountRepository);
  }
}
