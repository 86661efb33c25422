/*
 * Builds WelcomeViewModel instances from AppConfigRepository and RegistrationHelper providers.
 * get() resolves both providers on each call and passes the results to newInstance. create() is
 * the static way to wrap the providers.
 */
package com.jalrinex.mcss2.ui.registration;

import com.jalrinex.mcss2.model.AppConfigRepository;
import com.jalrinex.mcss2.utils.RegistrationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<RegistrationHelper> registrationHelperProvider;

  public WelcomeViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RegistrationHelper> registrationHelperProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.registrationHelperProvider = registrationHelperProvider;
  }

  /**
   * Each call returns a newly constructed view model; the providers decide whether the repository
   * and helper are shared.
   */
  @Override
  public WelcomeViewModel get() {
    return newInstance(appConfigRepositoryProvider.get(), registrationHelperProvider.get());
  }

  public static WelcomeViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RegistrationHelper> registrationHelperProvider) {
    return new WelcomeViewModel_Factory(appConfigRepositoryProvider, registrationHelperProvider);
  }

  /**
   * Constructor arguments go in config-repository, helper order.
   */
  public static WelcomeViewModel newInstance(AppConfigRepository appConfigRepository,
      RegistrationHelper registrationHelper) {
    return new WelcomeViewModel(appConfigRepository, registrationHelper);
  }
}
