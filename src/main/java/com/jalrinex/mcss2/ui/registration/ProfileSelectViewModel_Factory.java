/*
 * Creates ProfileSelectViewModel objects from an AppConfigRepository provider and a
 * RegistrationHelper provider. get() resolves both providers on every call and passes the results
 * to newInstance, which runs the constructor. create() is the static way to wrap the two
 * providers.
 */
package com.jalrinex.mcss2.ui.registration;

import com.jalrinex.mcss2.model.AppConfigRepository;
import com.jalrinex.mcss2.utils.RegistrationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSelectViewModel_Factory implements Factory<ProfileSelectViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<RegistrationHelper> registrationHelperProvider;

  public ProfileSelectViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RegistrationHelper> registrationHelperProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.registrationHelperProvider = registrationHelperProvider;
  }

  /**
   * Each call yields a new view model; whether the repository and helper are shared depends on the
   * providers' scopes.
   */
  @Override
  public ProfileSelectViewModel get() {
    return newInstance(appConfigRepositoryProvider.get(), registrationHelperProvider.get());
  }

  public static ProfileSelectViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RegistrationHelper> registrationHelperProvider) {
    return new ProfileSelectViewModel_Factory(appConfigRepositoryProvider, registrationHelperProvider);
  }

  /**
   * The arguments go to the constructor in config-repository, helper order.
   */
  public static ProfileSelectViewModel newInstance(AppConfigRepository appConfigRepository,
      RegistrationHelper registrationHelper) {
    return new ProfileSelectViewModel(appConfigRepository, registrationHelper);
  }
}
