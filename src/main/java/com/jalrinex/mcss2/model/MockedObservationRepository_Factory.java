/*
 * Dagger factory for MockedObservationRepository, which has no dependencies. create returns one
 * shared factory, while every get or newInstance call constructs a separate repository.
 */
package com.jalrinex.mcss2.model;

import dagger.internal.Factory;

public final class MockedObservationRepository_Factory implements Factory<MockedObservationRepository> {
  @Override
  public MockedObservationRepository get() {
    return newInstance();
  }

  public static MockedObservationRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockedObservationRepository newInstance() {
    return new MockedObservationRepository();
  }

  /**
   * Holding the instance in a nested class means it is built once, on first use, with JVM
   * class-initialisation guarding against races.
   */
  private static final class InstanceHolder {
    private static final MockedObservationRepository_Factory INSTANCE = new MockedObservationRepository_Factory();
  }
}
