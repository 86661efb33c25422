/*
 * Builds the Ktor HttpClient by handing HttpClientModule a ConnectionPool and a
 * LogoutOnUnauthorizedInterceptor. Both dependencies are held as providers and are not resolved at
 * construction. get resolves the pool first, then the interceptor, and passes them to the static
 * provideHttpClient. That method calls the module and rejects a null client.
 */
package com.jalrinex.mcss2.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import okhttp3.ConnectionPool;

public final class HttpClientModule_ProvideHttpClientFactory implements Factory<HttpClient> {
  private final HttpClientModule module;

  /**
   * Resolved on every get, so each client built receives whatever pool this provider yields at
   * that moment.
   */
  private final Provider<ConnectionPool> connectionPoolProvider;

  private final Provider<LogoutOnUnauthorizedInterceptor> logoutOnUnauthorizedInterceptorProvider;

  public HttpClientModule_ProvideHttpClientFactory(HttpClientModule module,
      Provider<ConnectionPool> connectionPoolProvider,
      Provider<LogoutOnUnauthorizedInterceptor> logoutOnUnauthorizedInterceptorProvider) {
    this.module = module;
    this.connectionPoolProvider = connectionPoolProvider;
    this.logoutOnUnauthorizedInterceptorProvider = logoutOnUnauthorizedInterceptorProvider;
  }

  @Override
  public HttpClient get() {
    // Dependencies are fetched here rather than in the constructor, so the factory can be created
    // before a pool or interceptor exists.
    return provideHttpClient(module, connectionPoolProvider.get(), logoutOnUnauthorizedInterceptorProvider.get());
  }

  public static HttpClientModule_ProvideHttpClientFactory create(HttpClientModule module,
      Provider<ConnectionPool> connectionPoolProvider,
      Provider<LogoutOnUnauthorizedInterceptor> logoutOnUnauthorizedInterceptorProvider) {
    return new HttpClientModule_ProvideHttpClientFactory(module, connectionPoolProvider, logoutOnUnauthorizedInterceptorProvider);
  }

  public static HttpClient provideHttpClient(HttpClientModule instance,
      ConnectionPool connectionPool, LogoutOnUnauthorizedInterceptor logoutOnUnauthorizedInterceptor) {
    // Throws when the module returns null, so no caller gets a missing client.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(connectionPool, logoutOnUnauthorizedInterceptor));
  }
}
