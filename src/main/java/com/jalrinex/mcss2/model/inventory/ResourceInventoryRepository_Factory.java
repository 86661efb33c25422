/*
 * Builds ResourceInventoryRepository objects for Dagger from three providers: an HttpClient, an
 * AppConfigRepository and an AuthRepository. create only stores the providers in a new factory.
 * get() pulls one value from each provider and hands the three to newInstance, which calls the
 * repository constructor. Code that already holds the three values can call newInstance directly
 * and skip the providers.
 */
package com.jalrinex.mcss2.model.inventory;

import com.jalrinex.mcss2.model.AppConfigRepository;
import com.jalrinex.mcss2.model.AuthRepository;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

/**
 * Keeps no instance, so every get() builds a new repository from fresh provider values.
 */
public final class ResourceInventoryRepository_Factory implements Factory<ResourceInventoryRepository> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ResourceInventoryRepository_Factory(Provider<HttpClient> httpClientProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.httpClientProvider = httpClientProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ResourceInventoryRepository get() {
    // Same order as the constructor: client, app config, auth.
    return newInstance(httpClientProvider.get(), appConfigRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static ResourceInventoryRepository_Factory create(
      Provider<HttpClient> httpClientProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new ResourceInventoryRepository_Factory(httpClientProvider, appConfigRepositoryProvider, authRepositoryProvider);
  }

  /**
   * Static and needs no providers. get() resolves all three providers before it reaches this
   * method, so a provider that throws stops the build before any repository is constructed.
   */
  public static ResourceInventoryRepository newInstance(HttpClient httpClient,
      AppConfigRepository appConfigRepository, AuthRepository authRepository) {
    return new ResourceInventoryRepository(httpClient, appConfigRepository, authRepository);
  }
}
