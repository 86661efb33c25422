/*
 * Fills the authRepository field of an already constructed AuthIdleTimeoutBroadcastReceiver.
 * injectMembers takes one AuthRepository from the provider and passes it to injectAuthRepository,
 * which assigns the field directly.
 */
package com.jalrinex.mcss2.model;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthIdleTimeoutBroadcastReceiver_MembersInjector implements MembersInjector<AuthIdleTimeoutBroadcastReceiver> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public AuthIdleTimeoutBroadcastReceiver_MembersInjector(
      Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<AuthIdleTimeoutBroadcastReceiver> create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new AuthIdleTimeoutBroadcastReceiver_MembersInjector(authRepositoryProvider);
  }

  @Override
  public void injectMembers(AuthIdleTimeoutBroadcastReceiver instance) {
    // The provider is queried once per injection, so each receiver instance gets whatever the
    // provider returns at that moment.
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  public static void injectAuthRepository(AuthIdleTimeoutBroadcastReceiver instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
