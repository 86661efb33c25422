/*
 * Supplies LoginOauthViewModel instances built around an AuthRepository. get() fetches the
 * repository from the stored provider and hands it to newInstance, returning a new view model on
 * every call.
 */
package com.jalrinex.mcss2.ui.login.oauth;

import com.jalrinex.mcss2.model.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginOauthViewModel_Factory implements Factory<LoginOauthViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public LoginOauthViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public LoginOauthViewModel get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static LoginOauthViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new LoginOauthViewModel_Factory(authRepositoryProvider);
  }

  /**
   * Builds directly from a repository the caller already has.
   */
  public static LoginOauthViewModel newInstance(AuthRepository authRepository) {
    return new LoginOauthViewModel(authRepository);
  }
}
