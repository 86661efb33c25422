/*
 * Dagger factory for ResourceExternalIdentifierProviderRepository, whose constructor takes the
 * auth repository first, then the HTTP client, then the app-config repository. The factory keeps
 * one provider per dependency in that same order. get resolves them and hands the values to
 * newInstance, which calls the constructor.
 */
package com.jalrinex.mcss2.model.externalIdentifier;

import com.jalrinex.mcss2.model.AppConfigRepository;
import com.jalrinex.mcss2.model.AuthRepository;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

/**
 * Keeps no instance, so every get() builds a new repository from the current provider values.
 */
public final class ResourceExternalIdentifierProviderRepository_Factory implements Factory<ResourceExternalIdentifierProviderRepository> {
  /**
   * Listed first, unlike the other repository factories here, to match this constructor's
   * parameter order.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public ResourceExternalIdentifierProviderRepository_Factory(
      Provider<AuthRepository> authRepositoryProvider, Provider<HttpClient> httpClientProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.httpClientProvider = httpClientProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public ResourceExternalIdentifierProviderRepository get() {
    // The order here is auth, client, app config, as in the repository constructor.
    return newInstance(authRepositoryProvider.get(), httpClientProvider.get(), appConfigRepositoryProvider.get());
  }

  /**
   * Same as the constructor; nothing is resolved until get().
   */
  public static ResourceExternalIdentifierProviderRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider, Provider<HttpClient> httpClientProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new ResourceExternalIdentifierProviderRepository_Factory(authRepositoryProvider, httpClientProvider, appConfigRepositoryProvider);
  }

  /**
   * Skips the providers, for callers that already have the dependencies.
   */
  public static ResourceExternalIdentifierProviderRepository newInstance(
      AuthRepository authRepository, HttpClient httpClient,
      AppConfigRepository appConfigRepository) {
    // The arguments pass through in the order received.
    return new ResourceExternalIdentifierProviderRepository(authRepository, httpClient, appConfigRepository);
  }
}
