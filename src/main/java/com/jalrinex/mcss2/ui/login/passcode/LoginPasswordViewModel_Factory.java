/*
 * Builds LoginPasswordViewModel instances. get fetches an AuthRepository from the held provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.jalrinex.mcss2.ui.login.passcode;

import com.jalrinex.mcss2.model.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPasswordViewModel_Factory implements Factory<LoginPasswordViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public LoginPasswordViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public LoginPasswordViewModel get() {
    // The provider is asked anew on every call, so whether the repository is shared depends on how
    // AuthRepository is bound, not on this factory.
    return newInstance(authRepositoryProvider.get());
  }

  public static LoginPasswordViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new LoginPasswordViewModel_Factory(authRepositoryProvider);
  }

  public static LoginPasswordViewModel newInstance(AuthRepository authRepository) {
    return new LoginPasswordViewModel(authRepository);
  }
}
