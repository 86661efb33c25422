/*
 * Builds AppConfigRepository instances for Dagger from five providers. get() pulls one value from
 * each provider and passes them to newInstance, which calls the constructor. create() lets a
 * component wire the factory, and newInstance() lets a caller construct the repository directly
 * without any provider.
 */
package com.jalrinex.mcss2.model;

import android.content.Context;
import android.content.RestrictionsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigRepository_Factory implements Factory<AppConfigRepository> {
  /**
   * Providers are held rather than values, so nothing is resolved until get() is called.
   */
  private final Provider<RestrictionsManager> restrictionsManagerProvider;

  private final Provider<FlavorConfig> flavorConfigProvider;

  private final Provider<ResourceApiConfig> resourceApiConfigProvider;

  private final Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider;

  private final Provider<Context> contextProvider;

  public AppConfigRepository_Factory(Provider<RestrictionsManager> restrictionsManagerProvider,
      Provider<FlavorConfig> flavorConfigProvider,
      Provider<ResourceApiConfig> resourceApiConfigProvider,
      Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider,
      Provider<Context> contextProvider) {
    this.restrictionsManagerProvider = restrictionsManagerProvider;
    this.flavorConfigProvider = flavorConfigProvider;
    this.resourceApiConfigProvider = resourceApiConfigProvider;
    this.deviceRegistrationRepositoryProvider = deviceRegistrationRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppConfigRepository get() {
    // Providers are queried left to right in constructor order on every call, and a new
    // AppConfigRepository is built each time. Whether the dependencies themselves are shared
    // depends on how their providers are scoped.
    return newInstance(restrictionsManagerProvider.get(), flavorConfigProvider.get(), resourceApiConfigProvider.get(), deviceRegistrationRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called here.
   */
  public static AppConfigRepository_Factory create(
      Provider<RestrictionsManager> restrictionsManagerProvider,
      Provider<FlavorConfig> flavorConfigProvider,
      Provider<ResourceApiConfig> resourceApiConfigProvider,
      Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider,
      Provider<Context> contextProvider) {
    return new AppConfigRepository_Factory(restrictionsManagerProvider, flavorConfigProvider, resourceApiConfigProvider, deviceRegistrationRepositoryProvider, contextProvider);
  }

  /**
   * Static path for a caller that already holds the dependencies, skipping the providers entirely.
   */
  public static AppConfigRepository newInstance(RestrictionsManager restrictionsManager,
      FlavorConfig flavorConfig, ResourceApiConfig resourceApiConfig,
      DeviceRegistrationRepository deviceRegistrationRepository, Context context) {
    return new AppConfigRepository(restrictionsManager, flavorConfig, resourceApiConfig, deviceRegistrationRepository, context);
  }
}
