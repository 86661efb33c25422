/*
 * Supplies RegistrationHelper instances for injection. On each get it resolves the AuthRepository
 * from its provider and passes it to the helper's constructor.
 */
package com.jalrinex.mcss2.utils;

import com.jalrinex.mcss2.model.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationHelper_Factory implements Factory<RegistrationHelper> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public RegistrationHelper_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public RegistrationHelper get() {
    // No helper is cached, so every call builds a new RegistrationHelper from whatever the
    // provider returns at that moment.
    return newInstance(authRepositoryProvider.get());
  }

  public static RegistrationHelper_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new RegistrationHelper_Factory(authRepositoryProvider);
  }

  public static RegistrationHelper newInstance(AuthRepository authRepository) {
    return new RegistrationHelper(authRepository);
  }
}
