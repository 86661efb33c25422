/*
 * Dagger factory for MockedWithdrawalOptionsRepository, which takes no dependencies. create always
 * returns the same shared factory, while get and newInstance construct a fresh repository on every
 * call.
 */
package com.jalrinex.mcss2.model;

import dagger.internal.Factory;

public final class MockedWithdrawalOptionsRepository_Factory implements Factory<MockedWithdrawalOptionsRepository> {
  @Override
  public MockedWithdrawalOptionsRepository get() {
    return newInstance();
  }

  public static MockedWithdrawalOptionsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockedWithdrawalOptionsRepository newInstance() {
    return new MockedWithdrawalOptionsRepository();
  }

  /**
   * The instance lives in a nested class so it is built lazily, only when create is first called,
   * under JVM class-initialisation locking.
   */
  private static final class InstanceHolder {
    private static final MockedWithdrawalOptionsRepository_Factory INSTANCE = new MockedWithdrawalOptionsRepository_Factory();
  }
}
