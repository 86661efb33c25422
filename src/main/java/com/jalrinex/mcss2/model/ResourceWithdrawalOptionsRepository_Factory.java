/*
 * Produces ResourceWithdrawalOptionsRepository instances for dependency injection. The constructor
 * keeps providers for an HttpClient, an AppConfigRepository and an AuthRepository, and get() reads
 * each once and hands them to newInstance, which invokes the repository constructor. create()
 * wraps the providers in a new factory, and newInstance builds the repository from values a caller
 * already has.
 */
package com.jalrinex.mcss2.model;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class ResourceWithdrawalOptionsRepository_Factory implements Factory<ResourceWithdrawalOptionsRepository> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ResourceWithdrawalOptionsRepository_Factory(Provider<HttpClient> httpClientProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.httpClientProvider = httpClientProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ResourceWithdrawalOptionsRepository get() {
    // Every get() call returns a fresh repository, while the three dependencies are shared or not
    // according to how their providers are scoped.
    return newInstance(httpClientProvider.get(), appConfigRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static ResourceWithdrawalOptionsRepository_Factory create(
      Provider<HttpClient> httpClientProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new ResourceWithdrawalOptionsRepository_Factory(httpClientProvider, appConfigRepositoryProvider, authRepositoryProvider);
  }

  public static ResourceWithdrawalOptionsRepository newInstance(HttpClient httpClient,
      AppConfigRepository appConfigRepository, AuthRepository authRepository) {
    return new ResourceWithdrawalOptionsRepository(httpClient, appConfigRepository, authRepository);
  }
}
