/*
 * Creates BackStackLocationPickerViewModel from a single LocationRepository provider. get resolves
 * the provider on each call and hands the result to newInstance, while create only wraps the
 * provider.
 */
package com.jalrinex.mcss2.ui.location;

import com.jalrinex.mcss2.model.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackStackLocationPickerViewModel_Factory implements Factory<BackStackLocationPickerViewModel> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public BackStackLocationPickerViewModel_Factory(
      Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public BackStackLocationPickerViewModel get() {
    // Nothing is cached here, so each get returns a new view model unless the binding that uses
    // this factory is scoped.
    return newInstance(locationRepositoryProvider.get());
  }

  public static BackStackLocationPickerViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new BackStackLocationPickerViewModel_Factory(locationRepositoryProvider);
  }

  public static BackStackLocationPickerViewModel newInstance(
      LocationRepository locationRepository) {
    return new BackStackLocationPickerViewModel(locationRepository);
  }
}
