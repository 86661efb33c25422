/*
 * Injects a BackStackLocationPickerFragment with two things: the Android injector for its
 * dagger.android dialog-fragment base, and a BackStackLocationPickerViewModel taken straight from
 * a provider rather than through a factory. injectMembers resolves both providers each time it
 * runs, setting the base-class injector first and then the view model.
 */
package com.jalrinex.mcss2.ui.location;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class BackStackLocationPickerFragment_MembersInjector implements MembersInjector<BackStackLocationPickerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BackStackLocationPickerViewModel> viewModelProvider;

  public BackStackLocationPickerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BackStackLocationPickerViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BackStackLocationPickerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BackStackLocationPickerViewModel> viewModelProvider) {
    return new BackStackLocationPickerFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(BackStackLocationPickerFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(BackStackLocationPickerFragment instance,
      BackStackLocationPickerViewModel viewModel) {
    // This is a direct field write, so viewModel must not be private in the fragment. Whether the
    // fragment shares its view model with others depends on how the provider's binding is scoped.
    instance.viewModel = viewModel;
  }
}
