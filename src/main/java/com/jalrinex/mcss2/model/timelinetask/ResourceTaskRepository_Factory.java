/*
 * Builds ResourceTaskRepository instances for Dagger from four providers: the HTTP client, app
 * config, auth repository and flavor config. The factory keeps only the providers, and get
 * resolves all four in constructor order and passes them straight to newInstance. Each create call
 * gives a new factory, and each get gives a new repository. The dependencies inside may still be
 * shared if their providers return the same object.
 */
package com.jalrinex.mcss2.model.timelinetask;

import com.jalrinex.mcss2.model.AppConfigRepository;
import com.jalrinex.mcss2.model.AuthRepository;
import com.jalrinex.mcss2.model.FlavorConfig;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class ResourceTaskRepository_Factory implements Factory<ResourceTaskRepository> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FlavorConfig> flavorConfigProvider;

  public ResourceTaskRepository_Factory(Provider<HttpClient> httpClientProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FlavorConfig> flavorConfigProvider) {
    this.httpClientProvider = httpClientProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  /**
   * Argument order must match the ResourceTaskRepository constructor, which takes the client, app
   * config, auth repository and flavor config in that sequence.
   */
  @Override
  public ResourceTaskRepository get() {
    return newInstance(httpClientProvider.get(), appConfigRepositoryProvider.get(), authRepositoryProvider.get(), flavorConfigProvider.get());
  }

  public static ResourceTaskRepository_Factory create(
      Provider<HttpClient> httpClientProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FlavorConfig> flavorConfigProvider) {
    return new ResourceTaskRepository_Factory(httpClientProvider, appConfigRepositoryProvider, authRepositoryProvider, flavorConfigProvider);
  }

  /**
   * Can be called directly with ready values, skipping the providers.
   */
  public static ResourceTaskRepository newInstance(HttpClient httpClient,
      AppConfigRepository appConfigRepository, AuthRepository authRepository,
      FlavorConfig flavorConfig) {
    return new ResourceTaskRepository(httpClient, appConfigRepository, authRepository, flavorConfig);
  }
}
