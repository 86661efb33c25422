/*
 * Produces ResourceAuthBackend instances for dependency injection. The constructor keeps three
 * providers, and every get() call reads one value from each and passes them to newInstance, which
 * runs the backend's constructor. create() is the static way to build the factory from providers.
 * newInstance serves callers that already hold an HttpClient, an AppConfigRepository and a
 * ResourceApiConfig.
 */
package com.jalrinex.mcss2.model;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class ResourceAuthBackend_Factory implements Factory<ResourceAuthBackend> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ResourceApiConfig> resourceApiConfigProvider;

  public ResourceAuthBackend_Factory(Provider<HttpClient> httpClientProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ResourceApiConfig> resourceApiConfigProvider) {
    this.httpClientProvider = httpClientProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.resourceApiConfigProvider = resourceApiConfigProvider;
  }

  @Override
  public ResourceAuthBackend get() {
    // Arguments are read in the backend's constructor order. Whether repeated get() calls share
    // dependencies depends on the scope each provider is bound with.
    return newInstance(httpClientProvider.get(), appConfigRepositoryProvider.get(), resourceApiConfigProvider.get());
  }

  public static ResourceAuthBackend_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ResourceApiConfig> resourceApiConfigProvider) {
    return new ResourceAuthBackend_Factory(httpClientProvider, appConfigRepositoryProvider, resourceApiConfigProvider);
  }

  public static ResourceAuthBackend newInstance(HttpClient httpClient,
      AppConfigRepository appConfigRepository, ResourceApiConfig resourceApiConfig) {
    return new ResourceAuthBackend(httpClient, appConfigRepository, resourceApiConfig);
  }
}
