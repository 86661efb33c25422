/*
 * Sets up a LocationPickerFragment by passing the Android injector to its dagger.android
 * dialog-fragment base and assigning a LocationPickerViewModel obtained from a provider. Both
 * providers are stored at construction and resolved only inside injectMembers, with the base
 * injector set first.
 */
package com.jalrinex.mcss2.ui.location;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class LocationPickerFragment_MembersInjector implements MembersInjector<LocationPickerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocationPickerViewModel> viewModelProvider;

  public LocationPickerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationPickerViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LocationPickerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationPickerViewModel> viewModelProvider) {
    return new LocationPickerFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(LocationPickerFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(LocationPickerFragment instance,
      LocationPickerViewModel viewModel) {
    // The view model is written straight into the field, so viewModel must stay non-private in
    // LocationPickerFragment. injectViewModel can also be called on its own with a view model that
    // is already built.
    instance.viewModel = viewModel;
  }
}
