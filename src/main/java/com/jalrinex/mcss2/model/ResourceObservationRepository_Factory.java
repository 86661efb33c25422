/*
 * Produces ResourceObservationRepository instances for dependency injection by combining an
 * HttpClient, an AppConfigRepository, an AuthRepository and an AccountRepository. The constructor
 * stores one provider per dependency, and get() reads all four in the order the repository
 * constructor expects and passes them to newInstance. create() is the static way to build the
 * factory. newInstance constructs the repository directly from values that are already resolved.
 */
package com.jalrinex.mcss2.model;

import com.jalrinex.mcss2.model.account.AccountRepository;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class ResourceObservationRepository_Factory implements Factory<ResourceObservationRepository> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public ResourceObservationRepository_Factory(Provider<HttpClient> httpClientProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.httpClientProvider = httpClientProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ResourceObservationRepository get() {
    // The four providers are read in argument order, so if one throws, the later providers are not
    // called and no repository is built.
    return newInstance(httpClientProvider.get(), appConfigRepositoryProvider.get(), authRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static ResourceObservationRepository_Factory create(
      Provider<HttpClient> httpClientProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ResourceObservationRepository_Factory(httpClientProvider, appConfigRepositoryProvider, authRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * Parameter order here must match the ResourceObservationRepository constructor, since get()
   * forwards values by position.
   */
  public static ResourceObservationRepository newInstance(HttpClient httpClient,
      AppConfigRepository appConfigRepository, AuthRepository authRepository,
      AccountRepository accountRepository) {
    return new ResourceObservationRepository(httpClient, appConfigRepository, authRepository, accountRepository);
  }
}
