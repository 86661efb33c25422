/*
 * Builds a LoginPickerViewModel from three repositories. The providers are stored by the
 * constructor or by create. Each get() pulls one value from each provider and passes them, in
 * constructor order, to newInstance, which calls the view model's constructor.
 */
package com.jalrinex.mcss2.ui.login;

import com.jalrinex.mcss2.model.AppConfigRepository;
import com.jalrinex.mcss2.model.AuthRepository;
import com.jalrinex.mcss2.model.DeviceRegistrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPickerViewModel_Factory implements Factory<LoginPickerViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public LoginPickerViewModel_Factory(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.deviceRegistrationRepositoryProvider = deviceRegistrationRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public LoginPickerViewModel get() {
    // Nothing is cached here, so every call to get() produces a new view model. Whether the
    // repositories inside it are shared depends on how their providers are bound.
    return newInstance(appConfigRepositoryProvider.get(), deviceRegistrationRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static LoginPickerViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new LoginPickerViewModel_Factory(appConfigRepositoryProvider, deviceRegistrationRepositoryProvider, authRepositoryProvider);
  }

  /**
   * Takes plain objects rather than providers, so it can build the view model directly when the
   * caller already holds the repositories.
   */
  public static LoginPickerViewModel newInstance(AppConfigRepository appConfigRepository,
      DeviceRegistrationRepository deviceRegistrationRepository, AuthRepository authRepository) {
    return new LoginPickerViewModel(appConfigRepository, deviceRegistrationRepository, authRepository);
  }
}
