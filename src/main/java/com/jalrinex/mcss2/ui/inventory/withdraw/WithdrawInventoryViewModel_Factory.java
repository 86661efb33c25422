/*
 * Builds WithdrawInventoryViewModel instances from five repository providers. The constructor and
 * create only store the providers, so no repository is obtained until get runs. get then resolves
 * every provider and passes the results to newInstance in a fixed order: inventory, patient,
 * withdrawal options, auth, account.
 */
package com.jalrinex.mcss2.ui.inventory.withdraw;

import com.jalrinex.mcss2.model.AuthRepository;
import com.jalrinex.mcss2.model.WithdrawalOptionsRepository;
import com.jalrinex.mcss2.model.account.AccountRepository;
import com.jalrinex.mcss2.model.inventory.InventoryRepository;
import com.jalrinex.mcss2.model.patient.PatientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawInventoryViewModel_Factory implements Factory<WithdrawInventoryViewModel> {
  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  private final Provider<PatientRepository> patientRepositoryProvider;

  /**
   * The field and parameter are named for a taxon repository but hold the
   * WithdrawalOptionsRepository provider. newInstance passes that repository as the third
   * constructor argument.
   */
  private final Provider<WithdrawalOptionsRepository> taxonRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public WithdrawInventoryViewModel_Factory(
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<WithdrawalOptionsRepository> taxonRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.taxonRepositoryProvider = taxonRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public WithdrawInventoryViewModel get() {
    // Every call asks each provider again. An unscoped repository is therefore new for each view
    // model, while a scoped one is shared. If any provider throws, no view model is created.
    return newInstance(inventoryRepositoryProvider.get(), patientRepositoryProvider.get(), taxonRepositoryProvider.get(), authRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static WithdrawInventoryViewModel_Factory create(
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<WithdrawalOptionsRepository> taxonRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new WithdrawInventoryViewModel_Factory(inventoryRepositoryProvider, patientRepositoryProvider, taxonRepositoryProvider, authRepositoryProvider, accountRepositoryProvider);
  }

  public static WithdrawInventoryViewModel newInstance(InventoryRepository inventoryRepository,
      PatientRepository patientRepository, WithdrawalOptionsRepository taxonRepository,
      AuthRepository authRepository, AccountRepository accountRepository) {
    // The argument order follows the WithdrawInventoryViewModel constructor. newInstance also lets
    // callers build the view model from repositories they have already resolved.
    return new WithdrawInventoryViewModel(inventoryRepository, patientRepository, taxonRepository, authRepository, accountRepository);
  }
}
