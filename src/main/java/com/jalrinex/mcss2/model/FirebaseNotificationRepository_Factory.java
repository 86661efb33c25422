/*
 * Supplies FirebaseNotificationRepository through its no-argument constructor, with get() building
 * a new repository each call.
 */
package com.jalrinex.mcss2.model;

import dagger.internal.Factory;

public final class FirebaseNotificationRepository_Factory implements Factory<FirebaseNotificationRepository> {
  @Override
  public FirebaseNotificationRepository get() {
    return newInstance();
  }

  public static FirebaseNotificationRepository_Factory create() {
    // Returns the one shared factory from the holder; the factory keeps no state, so a single
    // instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseNotificationRepository newInstance() {
    return new FirebaseNotificationRepository();
  }

  private static final class InstanceHolder {
    private static final FirebaseNotificationRepository_Factory INSTANCE = new FirebaseNotificationRepository_Factory();
  }
}
