/*
 * Dagger factory for ResourceAccountRepository, holding one provider for each of its four
 * dependencies: the HTTP client and the auth, device-registration and app-config repositories.
 * create wraps the providers. get pulls one value from each provider and passes them through
 * newInstance to the repository constructor.
 */
package com.jalrinex.mcss2.model.account;

import com.jalrinex.mcss2.model.AppConfigRepository;
import com.jalrinex.mcss2.model.AuthRepository;
import com.jalrinex.mcss2.model.DeviceRegistrationRepository;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

/**
 * Keeps no instance, so each get() asks all four providers again and builds a new repository.
 */
public final class ResourceAccountRepository_Factory implements Factory<ResourceAccountRepository> {
  /**
   * Supplies the client handed to the repository on each get().
   */
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public ResourceAccountRepository_Factory(Provider<HttpClient> httpClientProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    // The providers are only stored; none is called until get().
    this.httpClientProvider = httpClientProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.deviceRegistrationRepositoryProvider = deviceRegistrationRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public ResourceAccountRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in the order client,
    // auth, device registration, app config, matching newInstance's parameters.
    return newInstance(httpClientProvider.get(), authRepositoryProvider.get(), deviceRegistrationRepositoryProvider.get(), appConfigRepositoryProvider.get());
  }

  /**
   * Same result as the constructor; no provider is called here.
   */
  public static ResourceAccountRepository_Factory create(
      Provider<HttpClient> httpClientProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new ResourceAccountRepository_Factory(httpClientProvider, authRepositoryProvider, deviceRegistrationRepositoryProvider, appConfigRepositoryProvider);
  }

  /**
   * Builds the repository directly, for callers that already hold all four dependencies.
   */
  public static ResourceAccountRepository newInstance(HttpClient httpClient,
      AuthRepository authRepository, DeviceRegistrationRepository deviceRegistrationRepository,
      AppConfigRepository appConfigRepository) {
    return new ResourceAccountRepository(httpClient, authRepository, deviceRegistrationRepository, appConfigRepository);
  }
}
