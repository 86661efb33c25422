/*
 * Builds LocationStateRepository by constructor injection from a LocationRepository, an
 * AuthRepository and the LocalSettingsDb. The dependencies are held as providers and resolved only
 * when get runs, in that order, then passed to newInstance. newInstance can also be called
 * directly with objects already in hand.
 */
package com.jalrinex.mcss2.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationStateRepository_Factory implements Factory<LocationStateRepository> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LocalSettingsDb> dbProvider;

  public LocationStateRepository_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<LocalSettingsDb> dbProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public LocationStateRepository get() {
    // Every call resolves all three providers and creates a new repository; this factory caches
    // nothing.
    return newInstance(locationRepositoryProvider.get(), authRepositoryProvider.get(), dbProvider.get());
  }

  public static LocationStateRepository_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<LocalSettingsDb> dbProvider) {
    return new LocationStateRepository_Factory(locationRepositoryProvider, authRepositoryProvider, dbProvider);
  }

  public static LocationStateRepository newInstance(LocationRepository locationRepository,
      AuthRepository authRepository, LocalSettingsDb db) {
    // No null check is applied, since a constructor call cannot yield null.
    return new LocationStateRepository(locationRepository, authRepository, db);
  }
}
