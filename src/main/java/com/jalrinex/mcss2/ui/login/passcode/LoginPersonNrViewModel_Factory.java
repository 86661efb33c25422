/*
 * Creates LoginPersonNrViewModel objects from an AuthRepository and an AccountRepository. get
 * pulls one of each from the stored providers and passes them to newInstance, which calls the
 * two-argument constructor. The static create and newInstance methods build the factory or a view
 * model directly.
 */
package com.jalrinex.mcss2.ui.login.passcode;

import com.jalrinex.mcss2.model.AuthRepository;
import com.jalrinex.mcss2.model.account.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPersonNrViewModel_Factory implements Factory<LoginPersonNrViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public LoginPersonNrViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public LoginPersonNrViewModel get() {
    // Both repositories are fetched on every call, auth first and then account. Each view model
    // therefore gets whatever instances the bindings supply at that moment.
    return newInstance(authRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static LoginPersonNrViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new LoginPersonNrViewModel_Factory(authRepositoryProvider, accountRepositoryProvider);
  }

  public static LoginPersonNrViewModel newInstance(AuthRepository authRepository,
      AccountRepository accountRepository) {
    return new LoginPersonNrViewModel(authRepository, accountRepository);
  }
}
