/*
 * Builds LocationPickerViewModel from a LocationRepository and a LocationStateRepository. The
 * constructor and create only store the two providers. get resolves both on each call and passes
 * them to newInstance in the order the view model constructor expects: location repository first,
 * then state repository.
 */
package com.jalrinex.mcss2.ui.location;

import com.jalrinex.mcss2.model.LocationRepository;
import com.jalrinex.mcss2.model.LocationStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPickerViewModel_Factory implements Factory<LocationPickerViewModel> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<LocationStateRepository> locationStateRepositoryProvider;

  public LocationPickerViewModel_Factory(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationStateRepository> locationStateRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.locationStateRepositoryProvider = locationStateRepositoryProvider;
  }

  @Override
  public LocationPickerViewModel get() {
    // Each call yields a new view model. Whether its repositories are new or shared depends on how
    // their own bindings are scoped.
    return newInstance(locationRepositoryProvider.get(), locationStateRepositoryProvider.get());
  }

  public static LocationPickerViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationStateRepository> locationStateRepositoryProvider) {
    return new LocationPickerViewModel_Factory(locationRepositoryProvider, locationStateRepositoryProvider);
  }

  public static LocationPickerViewModel newInstance(LocationRepository locationRepository,
      LocationStateRepository locationStateRepository) {
    return new LocationPickerViewModel(locationRepository, locationStateRepository);
  }
}
