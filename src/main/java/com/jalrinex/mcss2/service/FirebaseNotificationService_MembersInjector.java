/*
 * Sets the authRepository field on an existing FirebaseNotificationService. injectMembers resolves
 * the provider on each call and delegates to the static injectAuthRepository, which the factory
 * also calls directly with a value it already holds.
 */
package com.jalrinex.mcss2.service;

import com.jalrinex.mcss2.model.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseNotificationService_MembersInjector implements MembersInjector<FirebaseNotificationService> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public FirebaseNotificationService_MembersInjector(
      Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<FirebaseNotificationService> create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new FirebaseNotificationService_MembersInjector(authRepositoryProvider);}

  @Override
  public void injectMembers(FirebaseNotificationService instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  public static void injectAuthRepository(FirebaseNotificationService instance,
      AuthRepository authRepository) {
    // This is a plain field write, so the field must be visible within this package, and repeated
    // injection replaces the earlier value.
    instance.authRepository = authRepository;
  }
}
