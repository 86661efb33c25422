/*
 * Creates LogoutOnUnauthorizedInterceptor from an Android Context and a CurrentLoginRepository.
 * get resolves the Context before the repository and passes both to newInstance, which calls the
 * constructor directly.
 */
package com.jalrinex.mcss2.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutOnUnauthorizedInterceptor_Factory implements Factory<LogoutOnUnauthorizedInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<CurrentLoginRepository> currentLoginRepositoryProvider;

  public LogoutOnUnauthorizedInterceptor_Factory(Provider<Context> contextProvider,
      Provider<CurrentLoginRepository> currentLoginRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.currentLoginRepositoryProvider = currentLoginRepositoryProvider;
  }

  @Override
  public LogoutOnUnauthorizedInterceptor get() {
    // Nothing is cached here, so each call yields a new interceptor built from whatever the two
    // providers return at that moment.
    return newInstance(contextProvider.get(), currentLoginRepositoryProvider.get());
  }

  public static LogoutOnUnauthorizedInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<CurrentLoginRepository> currentLoginRepositoryProvider) {
    return new LogoutOnUnauthorizedInterceptor_Factory(contextProvider, currentLoginRepositoryProvider);
  }

  public static LogoutOnUnauthorizedInterceptor newInstance(Context context,
      CurrentLoginRepository currentLoginRepository) {
    return new LogoutOnUnauthorizedInterceptor(context, currentLoginRepository);
  }
}
