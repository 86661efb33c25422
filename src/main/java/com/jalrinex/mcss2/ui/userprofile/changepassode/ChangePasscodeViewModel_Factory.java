/*
 * Supplies ChangePasscodeViewModel objects that each take one AccountRepository: get reads the
 * repository from the stored provider and hands it to newInstance, which runs the constructor.
 */
package com.jalrinex.mcss2.ui.userprofile.changepassode;

import com.jalrinex.mcss2.model.account.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasscodeViewModel_Factory implements Factory<ChangePasscodeViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public ChangePasscodeViewModel_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ChangePasscodeViewModel get() {
    // The repository is requested on each get rather than once at construction, so the provider
    // decides whether view models share one repository.
    return newInstance(accountRepositoryProvider.get());
  }

  public static ChangePasscodeViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ChangePasscodeViewModel_Factory(accountRepositoryProvider);
  }

  public static ChangePasscodeViewModel newInstance(AccountRepository accountRepository) {
    return new ChangePasscodeViewModel(accountRepository);
  }
}
