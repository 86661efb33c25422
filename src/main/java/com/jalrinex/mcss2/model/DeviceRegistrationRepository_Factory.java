/*
 * Builds DeviceRegistrationRepository from the LocalSettingsDb provider. get() resolves the
 * database and passes it to newInstance, which calls the constructor.
 */
package com.jalrinex.mcss2.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceRegistrationRepository_Factory implements Factory<DeviceRegistrationRepository> {
  private final Provider<LocalSettingsDb> localSettingsDbProvider;

  public DeviceRegistrationRepository_Factory(Provider<LocalSettingsDb> localSettingsDbProvider) {
    this.localSettingsDbProvider = localSettingsDbProvider;
  }

  @Override
  public DeviceRegistrationRepository get() {
    // Each call fetches the database and returns a new repository; whether repositories share one
    // database depends on the provider's scope.
    return newInstance(localSettingsDbProvider.get());
  }

  public static DeviceRegistrationRepository_Factory create(
      Provider<LocalSettingsDb> localSettingsDbProvider) {
    return new DeviceRegistrationRepository_Factory(localSettingsDbProvider);
  }

  public static DeviceRegistrationRepository newInstance(LocalSettingsDb localSettingsDb) {
    return new DeviceRegistrationRepository(localSettingsDb);
  }
}
