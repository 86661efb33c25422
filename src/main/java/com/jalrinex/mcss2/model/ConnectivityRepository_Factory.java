/*
 * Supplies ConnectivityRepository instances built from an Android Context. get() takes the Context
 * from its provider and passes it to newInstance, which calls the constructor.
 */
package com.jalrinex.mcss2.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityRepository_Factory implements Factory<ConnectivityRepository> {
  private final Provider<Context> contextProvider;

  public ConnectivityRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityRepository get() {
    // A new ConnectivityRepository is created on every call, each time reading the Context
    // provider anew.
    return newInstance(contextProvider.get());
  }

  public static ConnectivityRepository_Factory create(Provider<Context> contextProvider) {
    return new ConnectivityRepository_Factory(contextProvider);
  }

  public static ConnectivityRepository newInstance(Context context) {
    return new ConnectivityRepository(context);
  }
}
