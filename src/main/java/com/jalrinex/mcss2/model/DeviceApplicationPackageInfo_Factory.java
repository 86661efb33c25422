/*
 * Supplies DeviceApplicationPackageInfo through its no-argument constructor. create() returns one
 * shared factory, and get() builds a new instance each call.
 */
package com.jalrinex.mcss2.model;

import dagger.internal.Factory;

public final class DeviceApplicationPackageInfo_Factory implements Factory<DeviceApplicationPackageInfo> {
  @Override
  public DeviceApplicationPackageInfo get() {
    return newInstance();
  }

  public static DeviceApplicationPackageInfo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceApplicationPackageInfo newInstance() {
    return new DeviceApplicationPackageInfo();
  }

  /**
   * Holder class, so the shared factory is created only when create() is first called.
   */
  private static final class InstanceHolder {
    private static final DeviceApplicationPackageInfo_Factory INSTANCE = new DeviceApplicationPackageInfo_Factory();
  }
}
