/*
 * Builds DelegationDetailViewModel instances for dependency injection. The factory holds one
 * provider for each constructor argument. On each get it pulls a value from every provider and
 * passes them to the view model's constructor. The static create method wraps providers in a
 * factory, while newInstance builds the view model straight from repositories the caller already
 * has.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail;

import com.jalrinex.mcss2.model.AuthRepository;
import com.jalrinex.mcss2.model.account.AccountRepository;
import com.jalrinex.mcss2.model.delegation.DelegationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelegationDetailViewModel_Factory implements Factory<DelegationDetailViewModel> {
  private final Provider<DelegationRepository> delegationRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public DelegationDetailViewModel_Factory(
      Provider<DelegationRepository> delegationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.delegationRepositoryProvider = delegationRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public DelegationDetailViewModel get() {
    // Providers are read in constructor order: delegation, account, then auth. Nothing is cached
    // here, so every call builds a new view model, even when the providers hand back shared
    // repositories.
    return newInstance(delegationRepositoryProvider.get(), accountRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static DelegationDetailViewModel_Factory create(
      Provider<DelegationRepository> delegationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new DelegationDetailViewModel_Factory(delegationRepositoryProvider, accountRepositoryProvider, authRepositoryProvider);
  }

  /**
   * Skips the providers entirely. The argument order must match the view model constructor.
   */
  public static DelegationDetailViewModel newInstance(DelegationRepository delegationRepository,
      AccountRepository accountRepository, AuthRepository authRepository) {
    return new DelegationDetailViewModel(delegationRepository, accountRepository, authRepository);
  }
}
