/*
 * Produces ResourceLocationRepository instances for dependency injection. Three providers are
 * stored at construction, and each get() reads one HttpClient, AuthRepository and
 * AppConfigRepository and forwards them to newInstance, which calls the repository constructor.
 * create() builds the factory from providers, and newInstance lets code with ready dependencies
 * skip the providers.
 */
package com.jalrinex.mcss2.model;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class ResourceLocationRepository_Factory implements Factory<ResourceLocationRepository> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public ResourceLocationRepository_Factory(Provider<HttpClient> httpClientProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.httpClientProvider = httpClientProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public ResourceLocationRepository get() {
    // Each call to get() builds a new repository; any sharing of the repository itself has to come
    // from the scope of whatever provider wraps this factory.
    return newInstance(httpClientProvider.get(), authRepositoryProvider.get(), appConfigRepositoryProvider.get());
  }

  public static ResourceLocationRepository_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new ResourceLocationRepository_Factory(httpClientProvider, authRepositoryProvider, appConfigRepositoryProvider);
  }

  public static ResourceLocationRepository newInstance(HttpClient httpClient,
      AuthRepository authRepository, AppConfigRepository appConfigRepository) {
    return new ResourceLocationRepository(httpClient, authRepository, appConfigRepository);
  }
}
