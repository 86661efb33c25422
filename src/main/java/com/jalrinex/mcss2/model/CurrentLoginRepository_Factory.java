/*
 * Supplies CurrentLoginRepository through its no-argument constructor, with one shared stateless
 * factory.
 */
package com.jalrinex.mcss2.model;

import dagger.internal.Factory;

public final class CurrentLoginRepository_Factory implements Factory<CurrentLoginRepository> {
  @Override
  public CurrentLoginRepository get() {
    return newInstance();
  }

  public static CurrentLoginRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrentLoginRepository newInstance() {
    return new CurrentLoginRepository();
  }

  /**
   * Initialised by the JVM on first use from create(), so the shared instance is created lazily
   * and only once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final CurrentLoginRepository_Factory INSTANCE = new CurrentLoginRepository_Factory();
  }
}
