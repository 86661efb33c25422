/*
 * Supplies MockedSettingRepository instances to Dagger through one lazily made shared factory;
 * each get call returns a new repository, since nothing needs injecting.
 */
package com.jalrinex.mcss2.model.settings;

import dagger.internal.Factory;

public final class MockedSettingRepository_Factory implements Factory<MockedSettingRepository> {
  @Override
  public MockedSettingRepository get() {
    return newInstance();
  }

  public static MockedSettingRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockedSettingRepository newInstance() {
    return new MockedSettingRepository();
  }

  /**
   * This class is loaded only when create first runs, so the single factory appears on first use.
   */
  private static final class InstanceHolder {
    private static final MockedSettingRepository_Factory INSTANCE = new MockedSettingRepository_Factory();
  }
}
