/*
 * Supplies SignDelegationViewModel instances to dependency injection. It holds providers for the
 * delegation and account repositories and resolves both each time get is called. create wraps
 * providers in a factory, while newInstance builds the view model directly from repositories that
 * are already resolved.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation.signdelegation;

import com.jalrinex.mcss2.model.account.AccountRepository;
import com.jalrinex.mcss2.model.delegation.DelegationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignDelegationViewModel_Factory implements Factory<SignDelegationViewModel> {
  private final Provider<DelegationRepository> delegationRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public SignDelegationViewModel_Factory(
      Provider<DelegationRepository> delegationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.delegationRepositoryProvider = delegationRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public SignDelegationViewModel get() {
    // Both providers are read on every call, so each get returns a new view model.
    return newInstance(delegationRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static SignDelegationViewModel_Factory create(
      Provider<DelegationRepository> delegationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SignDelegationViewModel_Factory(delegationRepositoryProvider, accountRepositoryProvider);
  }

  public static SignDelegationViewModel newInstance(DelegationRepository delegationRepository,
      AccountRepository accountRepository) {
    // The argument order must match the view model constructor: the delegation repository first,
    // then the account repository.
    return new SignDelegationViewModel(delegationRepository, accountRepository);
  }
}
