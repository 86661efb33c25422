/*
 * Dagger factory for ResourceArticleRepository, which depends on the HTTP client, the app-config
 * and auth repositories and ResourceTaskRepository. create stores the four providers. get calls
 * each once and forwards the values, in constructor order, through newInstance.
 */
package com.jalrinex.mcss2.model.article;

import com.jalrinex.mcss2.model.AppConfigRepository;
import com.jalrinex.mcss2.model.AuthRepository;
import com.jalrinex.mcss2.model.timelinetask.ResourceTaskRepository;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

/**
 * Keeps no instance, so each get() asks all four providers again and builds a new repository.
 */
public final class ResourceArticleRepository_Factory implements Factory<ResourceArticleRepository> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Supplies the task repository passed last to the constructor.
   */
  private final Provider<ResourceTaskRepository> taskRepositoryProvider;

  public ResourceArticleRepository_Factory(Provider<HttpClient> httpClientProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ResourceTaskRepository> taskRepositoryProvider) {
    // Only stores the providers; nothing is resolved until get().
    this.httpClientProvider = httpClientProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public ResourceArticleRepository get() {
    // Arguments are evaluated left to right, so the providers are called in the order client, app
    // config, auth, task repository.
    return newInstance(httpClientProvider.get(), appConfigRepositoryProvider.get(), authRepositoryProvider.get(), taskRepositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor; no provider is called here.
   */
  public static ResourceArticleRepository_Factory create(
      Provider<HttpClient> httpClientProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ResourceTaskRepository> taskRepositoryProvider) {
    return new ResourceArticleRepository_Factory(httpClientProvider, appConfigRepositoryProvider, authRepositoryProvider, taskRepositoryProvider);
  }

  /**
   * Builds the repository directly, for callers that already hold all four dependencies.
   */
  public static ResourceArticleRepository newInstance(HttpClient httpClient,
      AppConfigRepository appConfigRepository, AuthRepository authRepository,
      ResourceTaskRepository taskRepository) {
    return new ResourceArticleRepository(httpClient, appConfigRepository, authRepository, taskRepository);
  }
}
