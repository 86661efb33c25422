/*
 * Creates FirebaseNotificationService objects for Dagger in two steps: newInstance calls the
 * no-argument constructor, then get fills the authRepository field through the members injector's
 * static method.
 */
package com.jalrinex.mcss2.service;

import com.jalrinex.mcss2.model.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseNotificationService_Factory implements Factory<FirebaseNotificationService> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public FirebaseNotificationService_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public FirebaseNotificationService get() {
    // The service takes no constructor parameters, so the auth repository arrives by field
    // injection after construction; an instance taken straight from newInstance has not had that
    // field set here.
    FirebaseNotificationService instance = newInstance();
    FirebaseNotificationService_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    return instance;
  }

  public static FirebaseNotificationService_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new FirebaseNotificationService_Factory(authRepositoryProvider);
  }

  public static FirebaseNotificationService newInstance() {
    return new FirebaseNotificationService();
  }
}
