/*
 * Supplies MockedTaskRepository instances to Dagger; create returns a single shared factory and
 * every get call constructs a fresh repository needing no dependencies.
 */
package com.jalrinex.mcss2.model.timelinetask;

import dagger.internal.Factory;

public final class MockedTaskRepository_Factory implements Factory<MockedTaskRepository> {
  @Override
  public MockedTaskRepository get() {
    return newInstance();
  }

  public static MockedTaskRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockedTaskRepository newInstance() {
    return new MockedTaskRepository();
  }

  /**
   * Initialised on first access through create.
   */
  private static final class InstanceHolder {
    private static final MockedTaskRepository_Factory INSTANCE = new MockedTaskRepository_Factory();
  }
}
