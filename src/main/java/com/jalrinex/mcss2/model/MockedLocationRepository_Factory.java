/*
 * Dagger factory for MockedLocationRepository, which has no dependencies. create always hands back
 * the same factory, but get and newInstance make a new repository on each call.
 */
package com.jalrinex.mcss2.model;

import dagger.internal.Factory;

public final class MockedLocationRepository_Factory implements Factory<MockedLocationRepository> {
  @Override
  public MockedLocationRepository get() {
    return newInstance();
  }

  public static MockedLocationRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockedLocationRepository newInstance() {
    return new MockedLocationRepository();
  }

  /**
   * The nested holder delays creating the shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    private static final MockedLocationRepository_Factory INSTANCE = new MockedLocationRepository_Factory();
  }
}
