/*
 * Creates a ForgotCodeViewModel from the AccountRepository provider. get() reads the provider once
 * per call and passes the repository to newInstance, so each call returns a new view model.
 */
package com.jalrinex.mcss2.ui.login.forgotcode;

import com.jalrinex.mcss2.model.account.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotCodeViewModel_Factory implements Factory<ForgotCodeViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public ForgotCodeViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ForgotCodeViewModel get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static ForgotCodeViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ForgotCodeViewModel_Factory(accountRepositoryProvider);
  }

  /**
   * Usable without a provider when the repository is already at hand.
   */
  public static ForgotCodeViewModel newInstance(AccountRepository accountRepository) {
    return new ForgotCodeViewModel(accountRepository);
  }
}
