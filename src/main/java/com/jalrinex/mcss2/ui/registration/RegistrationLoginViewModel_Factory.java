/*
 * Supplies RegistrationLoginViewModel instances built from AuthRepository and AppConfigRepository
 * providers. get() resolves both providers each time and delegates construction to newInstance.
 * create() stores the providers for the component to use.
 */
package com.jalrinex.mcss2.ui.registration;

import com.jalrinex.mcss2.model.AppConfigRepository;
import com.jalrinex.mcss2.model.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationLoginViewModel_Factory implements Factory<RegistrationLoginViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public RegistrationLoginViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  /**
   * Each get() constructs a fresh view model; sharing of the repositories is left to the
   * providers' scopes.
   */
  @Override
  public RegistrationLoginViewModel get() {
    return newInstance(authRepositoryProvider.get(), appConfigRepositoryProvider.get());
  }

  public static RegistrationLoginViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new RegistrationLoginViewModel_Factory(authRepositoryProvider, appConfigRepositoryProvider);
  }

  /**
   * Arguments reach the constructor in auth-repository, config-repository order.
   */
  public static RegistrationLoginViewModel newInstance(AuthRepository authRepository,
      AppConfigRepository appConfigRepository) {
    return new RegistrationLoginViewModel(authRepository, appConfigRepository);
  }
}
