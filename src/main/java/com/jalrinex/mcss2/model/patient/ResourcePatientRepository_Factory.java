/*
 * Builds ResourcePatientRepository instances for Dagger from four providers: an HTTP client, the
 * app config repository, the auth repository and the account repository. The constructor only
 * stores the providers. Each get call asks every provider for a value in that fixed order and
 * passes the results to newInstance, which calls the repository constructor. Whether the four
 * values are shared or fresh depends on the providers given, not on this class.
 */
package com.jalrinex.mcss2.model.patient;

import com.jalrinex.mcss2.model.AppConfigRepository;
import com.jalrinex.mcss2.model.AuthRepository;
import com.jalrinex.mcss2.model.account.AccountRepository;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class ResourcePatientRepository_Factory implements Factory<ResourcePatientRepository> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Storing providers rather than values means nothing is resolved until get is called, so the
   * dependencies need not exist when the factory is made.
   */
  public ResourcePatientRepository_Factory(Provider<HttpClient> httpClientProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.httpClientProvider = httpClientProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ResourcePatientRepository get() {
    return newInstance(httpClientProvider.get(), appConfigRepositoryProvider.get(), authRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  /**
   * Unlike the mocked factories, create returns a new factory on each call, because each one wraps
   * its own providers.
   */
  public static ResourcePatientRepository_Factory create(
      Provider<HttpClient> httpClientProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ResourcePatientRepository_Factory(httpClientProvider, appConfigRepositoryProvider, authRepositoryProvider, accountRepositoryProvider);
  }

  public static ResourcePatientRepository newInstance(HttpClient httpClient,
      AppConfigRepository appConfigRepository, AuthRepository authRepository,
      AccountRepository accountRepository) {
    return new ResourcePatientRepository(httpClient, appConfigRepository, authRepository, accountRepository);
  }
}
