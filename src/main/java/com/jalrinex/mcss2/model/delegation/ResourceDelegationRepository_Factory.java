/*
 * Dagger factory for ResourceDelegationRepository, storing providers for the HTTP client, the
 * app-config repository and the auth repository. get resolves the three in that order and passes
 * them to newInstance, which calls the repository constructor.
 */
package com.jalrinex.mcss2.model.delegation;

import com.jalrinex.mcss2.model.AppConfigRepository;
import com.jalrinex.mcss2.model.AuthRepository;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

/**
 * Keeps no instance, so every get() builds a new repository from the current provider values.
 */
public final class ResourceDelegationRepository_Factory implements Factory<ResourceDelegationRepository> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * Supplies the auth repository, the last constructor argument.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  public ResourceDelegationRepository_Factory(Provider<HttpClient> httpClientProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    // Only stores the providers; none is called while the factory is built.
    this.httpClientProvider = httpClientProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ResourceDelegationRepository get() {
    // Each provider is called once per get(), left to right: client, app config, auth.
    return newInstance(httpClientProvider.get(), appConfigRepositoryProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Same as the constructor; the providers are not called here either.
   */
  public static ResourceDelegationRepository_Factory create(
      Provider<HttpClient> httpClientProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new ResourceDelegationRepository_Factory(httpClientProvider, appConfigRepositoryProvider, authRepositoryProvider);
  }

  /**
   * Skips the providers, for callers that already have the dependencies.
   */
  public static ResourceDelegationRepository newInstance(HttpClient httpClient,
      AppConfigRepository appConfigRepository, AuthRepository authRepository) {
    return new ResourceDelegationRepository(httpClient, appConfigRepository, authRepository);
  }
}
