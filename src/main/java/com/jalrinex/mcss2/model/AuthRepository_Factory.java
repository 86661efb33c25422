/*
 * Creates AuthRepository instances from ten providers. These cover the auth backend, local
 * settings storage, notifications, connectivity, device registration, app config, current login,
 * an Android Context and AlarmManager. get() resolves each provider once per call in constructor
 * order and passes the results to newInstance, which invokes the constructor. create() only wraps
 * the providers, and newInstance() serves callers that already hold every dependency.
 */
package com.jalrinex.mcss2.model;

import android.app.AlarmManager;
import android.content.Context;

import com.jalrinex.mcss2.model.settings.SettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one factory can serve any number of get() calls.
 */
public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<AuthBackend> authBackendProvider;

  private final Provider<LocalSettingsDb> localSettingsDbProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  private final Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider;

  /**
   * AppConfigRepository also takes a DeviceRegistrationRepository, so it and this repository share
   * one such instance only if that provider is scoped.
   */
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<CurrentLoginRepository> currentLoginRepositoryProvider;

  /**
   * Only stores the ten providers; nothing is resolved until get().
   */
  public AuthRepository_Factory(Provider<AuthBackend> authBackendProvider,
      Provider<LocalSettingsDb> localSettingsDbProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<Context> contextProvider, Provider<AlarmManager> alarmManagerProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<CurrentLoginRepository> currentLoginRepositoryProvider) {
    this.authBackendProvider = authBackendProvider;
    this.localSettingsDbProvider = localSettingsDbProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.contextProvider = contextProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    this.deviceRegistrationRepositoryProvider = deviceRegistrationRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.currentLoginRepositoryProvider = currentLoginRepositoryProvider;
  }

  @Override
  public AuthRepository get() {
    // Each call makes ten provider calls and builds a new AuthRepository. If any provider throws,
    // no repository is created and the exception reaches the caller.
    return newInstance(authBackendProvider.get(), localSettingsDbProvider.get(), settingRepositoryProvider.get(), notificationRepositoryProvider.get(), contextProvider.get(), alarmManagerProvider.get(), connectivityRepositoryProvider.get(), deviceRegistrationRepositoryProvider.get(), appConfigRepositoryProvider.get(), currentLoginRepositoryProvider.get());
  }

  /**
   * Static entry point a component uses to obtain the factory; it stores the providers without
   * calling any of them, so no dependency is built at wiring time.
   */
  public static AuthRepository_Factory create(Provider<AuthBackend> authBackendProvider,
      Provider<LocalSettingsDb> localSettingsDbProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<Context> contextProvider, Provider<AlarmManager> alarmManagerProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<CurrentLoginRepository> currentLoginRepositoryProvider) {
    return new AuthRepository_Factory(authBackendProvider, localSettingsDbProvider, settingRepositoryProvider, notificationRepositoryProvider, contextProvider, alarmManagerProvider, connectivityRepositoryProvider, deviceRegistrationRepositoryProvider, appConfigRepositoryProvider, currentLoginRepositoryProvider);
  }

  /**
   * Direct construction path: each argument goes straight into the AuthRepository constructor in
   * the same order, with no null checks added here.
   */
  public static AuthRepository newInstance(AuthBackend authBackend, LocalSettingsDb localSettingsDb,
      SettingRepository settingRepository, NotificationRepository notificationRepository,
      Context context, AlarmManager alarmManager, ConnectivityRepository connectivityRepository,
      DeviceRegistrationRepository deviceRegistrationRepository,
      AppConfigRepository appConfigRepository, CurrentLoginRepository currentLoginRepository) {
    return new AuthRepository(authBackend, localSettingsDb, settingRepository, notificationRepository, context, alarmManager, connectivityRepository, deviceRegistrationRepository, appConfigRepository, currentLoginRepository);
  }
}
