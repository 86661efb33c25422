/*
 * Builds AboutViewModel instances from five dependencies. The constructor stores one provider per
 * dependency, and get asks each provider for a value in a fixed order and passes the values to
 * newInstance, which calls the view model constructor. create is a static shortcut for the
 * constructor, and newInstance can be called directly when the dependencies are already in hand.
 */
package com.jalrinex.mcss2.ui.userprofile.about;

import com.jalrinex.mcss2.model.AppConfigRepository;
import com.jalrinex.mcss2.model.ApplicationPackageRepository;
import com.jalrinex.mcss2.model.FlavorConfig;
import com.jalrinex.mcss2.model.LocalSettingsDb;
import com.jalrinex.mcss2.model.UpdateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<ApplicationPackageRepository> applicationRepositoryProvider;
  private final Provider<LocalSettingsDb> localSettingsDbProvider;
  private final Provider<FlavorConfig> flavorConfigProvider;
  private final Provider<UpdateRepository> updateRepositoryProvider;
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public AboutViewModel_Factory(
      Provider<ApplicationPackageRepository> applicationRepositoryProvider,
      Provider<LocalSettingsDb> localSettingsDbProvider, Provider<FlavorConfig> flavorConfigProvider,
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.localSettingsDbProvider = localSettingsDbProvider;
    this.flavorConfigProvider = flavorConfigProvider;
    this.updateRepositoryProvider = updateRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public AboutViewModel get() {
    // Arguments follow the order of the AboutViewModel constructor parameters. Each call to get
    // asks every provider again, so whether view models share dependency objects depends on those
    // providers.
    return newInstance(applicationRepositoryProvider.get(), localSettingsDbProvider.get(), flavorConfigProvider.get(), updateRepositoryProvider.get(), appConfigRepositoryProvider.get());
  }

  public static AboutViewModel_Factory create(
      Provider<ApplicationPackageRepository> applicationRepositoryProvider,
      Provider<LocalSettingsDb> localSettingsDbProvider, Provider<FlavorConfig> flavorConfigProvider,
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new AboutViewModel_Factory(applicationRepositoryProvider, localSettingsDbProvider, flavorConfigProvider, updateRepositoryProvider, appConfigRepositoryProvider);
  }

  /**
   * Arguments are positional, but all five parameter types differ, so the compiler catches any
   * swapped order.
   */
  public static AboutViewModel newInstance(
      ApplicationPackageRepository applicationRepository, LocalSettingsDb localSettingsDb,
      FlavorConfig flavorConfig, UpdateRepository updateRepository,
      AppConfigRepository appConfigRepository) {
    return new AboutViewModel(applicationRepository, localSettingsDb, flavorConfig, updateRepository, appConfigRepository);
  }
}
