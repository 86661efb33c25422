/*
 * Fills the injectable members of an McssApplication from seven providers that are held from
 * construction onward. injectMembers takes one value from each provider and writes it into the
 * instance. The Android injector goes first, through the DaggerApplication member injector. Five
 * fields are then assigned directly, and the tracker goes last, through a setter. The static
 * inject methods let a caller set any one member without going through a provider.
 */
package com.jalrinex.mcss2;

import com.jalrinex.mcss2.model.AppConfigRepository;
import com.jalrinex.mcss2.model.AuthRepository;
import com.jalrinex.mcss2.model.DeviceRegistrationRepository;
import com.jalrinex.mcss2.model.FlavorConfig;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.matomo.sdk.Tracker;

/**
 * Each provider is read once per injectMembers call. Whether repeated calls hand back the same
 * object depends on that binding's scope, not on this class.
 */
public final class McssApplication_MembersInjector implements MembersInjector<McssApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ThirdPartyCredentials> thirdPartyCredentialsProvider;

  private final Provider<FlavorConfig> flavorConfigProvider;

  private final Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is built until injectMembers
   * runs. The argument order here must match create and the field list.
   */
  public McssApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ThirdPartyCredentials> thirdPartyCredentialsProvider,
      Provider<FlavorConfig> flavorConfigProvider,
      Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.thirdPartyCredentialsProvider = thirdPartyCredentialsProvider;
    this.flavorConfigProvider = flavorConfigProvider;
    this.deviceRegistrationRepositoryProvider = deviceRegistrationRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<McssApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ThirdPartyCredentials> thirdPartyCredentialsProvider,
      Provider<FlavorConfig> flavorConfigProvider,
      Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider,
      Provider<Tracker> trackerProvider) {
    return new McssApplication_MembersInjector(androidInjectorProvider, appConfigRepositoryProvider, authRepositoryProvider, thirdPartyCredentialsProvider, flavorConfigProvider, deviceRegistrationRepositoryProvider, trackerProvider);
  }

  @Override
  public void injectMembers(McssApplication instance) {
    // This member is set by the DaggerApplication member injector rather than assigned here, and
    // it is set before any of this class's own fields.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectThirdPartyCredentials(instance, thirdPartyCredentialsProvider.get());
    injectFlavorConfig(instance, flavorConfigProvider.get());
    injectDeviceRegistrationRepository(instance, deviceRegistrationRepositoryProvider.get());
    // The tracker goes through setTracker rather than a field write, so any logic in that setter
    // runs. It runs last, after every field above has been set.
    injectSetTracker(instance, trackerProvider.get());
  }

  /**
   * The static inject methods write the fields directly, so those fields must be visible in this
   * package, and no null check is made on the value.
   */
  public static void injectAppConfigRepository(McssApplication instance,
      AppConfigRepository appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }

  public static void injectAuthRepository(McssApplication instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectThirdPartyCredentials(McssApplication instance,
      ThirdPartyCredentials thirdPartyCredentials) {
    instance.thirdPartyCredentials = thirdPartyCredentials;
  }

  public static void injectFlavorConfig(McssApplication instance, FlavorConfig flavorConfig) {
    instance.flavorConfig = flavorConfig;
  }

  public static void injectDeviceRegistrationRepository(McssApplication instance,
      DeviceRegistrationRepository deviceRegistrationRepository) {
    instance.deviceRegistrationRepository = deviceRegistrationRepository;
  }

  public static void injectSetTracker(McssApplication instance, Tracker tracker) {
    instance.setTracker(tracker);
  }
}
