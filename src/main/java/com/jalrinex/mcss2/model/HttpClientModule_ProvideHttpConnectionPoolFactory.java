/*
 * Produces the okhttp ConnectionPool through HttpClientModule, which needs an Android Context. get
 * pulls the Context from its provider and passes it to the static provideHttpConnectionPool. A
 * null pool from the module causes an error there.
 */
package com.jalrinex.mcss2.model;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ConnectionPool;

public final class HttpClientModule_ProvideHttpConnectionPoolFactory implements Factory<ConnectionPool> {
  private final HttpClientModule module;

  private final Provider<Context> contextProvider;

  public HttpClientModule_ProvideHttpConnectionPoolFactory(HttpClientModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionPool get() {
    // The Context is looked up on each call rather than stored, so this factory keeps no Context
    // reference of its own.
    return provideHttpConnectionPool(module, contextProvider.get());
  }

  public static HttpClientModule_ProvideHttpConnectionPoolFactory create(HttpClientModule module,
      Provider<Context> contextProvider) {
    return new HttpClientModule_ProvideHttpConnectionPoolFactory(module, contextProvider);
  }

  public static ConnectionPool provideHttpConnectionPool(HttpClientModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpConnectionPool(context));
  }
}
