/*
 * Produces RegistrationEnrollViewModel instances from AuthRepository and AppConfigRepository
 * providers. get() pulls both values when called and forwards them to newInstance. create() wraps
 * the providers for use by the component.
 */
package com.jalrinex.mcss2.ui.registration;

import com.jalrinex.mcss2.model.AppConfigRepository;
import com.jalrinex.mcss2.model.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationEnrollViewModel_Factory implements Factory<RegistrationEnrollViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public RegistrationEnrollViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  /**
   * Providers are read lazily on every call, so a factory built early does not force the
   * repositories to exist until a view model is requested.
   */
  @Override
  public RegistrationEnrollViewModel get() {
    return newInstance(authRepositoryProvider.get(), appConfigRepositoryProvider.get());
  }

  public static RegistrationEnrollViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new RegistrationEnrollViewModel_Factory(authRepositoryProvider, appConfigRepositoryProvider);
  }

  /**
   * Constructor arguments follow auth-repository, config-repository order.
   */
  public static RegistrationEnrollViewModel newInstance(AuthRepository authRepository,
      AppConfigRepository appConfigRepository) {
    return new RegistrationEnrollViewModel(authRepository, appConfigRepository);
  }
}
