/*
 * Builds ResourceSettingRepository instances for Dagger from an HTTP client provider and an app
 * config provider. The constructor stores both providers, and get resolves them client first and
 * hands the results to newInstance, so each get call yields a new repository.
 */
package com.jalrinex.mcss2.model.settings;

import com.jalrinex.mcss2.model.AppConfigRepository;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class ResourceSettingRepository_Factory implements Factory<ResourceSettingRepository> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public ResourceSettingRepository_Factory(Provider<HttpClient> httpClientProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.httpClientProvider = httpClientProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public ResourceSettingRepository get() {
    return newInstance(httpClientProvider.get(), appConfigRepositoryProvider.get());
  }

  public static ResourceSettingRepository_Factory create(
      Provider<HttpClient> httpClientProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new ResourceSettingRepository_Factory(httpClientProvider, appConfigRepositoryProvider);
  }

  /**
   * Static, so callers holding plain values can build the repository without wrapping them in
   * providers.
   */
  public static ResourceSettingRepository newInstance(HttpClient httpClient,
      AppConfigRepository appConfigRepository) {
    return new ResourceSettingRepository(httpClient, appConfigRepository);
  }
}
