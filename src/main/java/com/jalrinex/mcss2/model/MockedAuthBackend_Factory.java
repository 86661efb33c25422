/*
 * Dagger factory for MockedAuthBackend, which takes no dependencies. create returns one shared
 * factory, while get and newInstance build a new backend on each call.
 */
package com.jalrinex.mcss2.model;

import dagger.internal.Factory;

public final class MockedAuthBackend_Factory implements Factory<MockedAuthBackend> {
  @Override
  public MockedAuthBackend get() {
    return newInstance();
  }

  public static MockedAuthBackend_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockedAuthBackend newInstance() {
    return new MockedAuthBackend();
  }

  /**
   * Holder class, so the shared factory is created lazily, on first use of create, under JVM
   * class-initialisation locking.
   */
  private static final class InstanceHolder {
    private static final MockedAuthBackend_Factory INSTANCE = new MockedAuthBackend_Factory();
  }
}
