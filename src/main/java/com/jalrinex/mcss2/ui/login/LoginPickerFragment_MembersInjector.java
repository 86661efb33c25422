/*
 * Fills the injectable fields of a LoginPickerFragment from three providers kept since
 * construction. injectMembers first hands the Android injector to the DaggerFragment base
 * injector. It then sets viewModel and flavorConfig through the static helpers, each of which only
 * assigns a field.
 */
package com.jalrinex.mcss2.ui.login;

import com.jalrinex.mcss2.model.FlavorConfig;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LoginPickerFragment_MembersInjector implements MembersInjector<LoginPickerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LoginPickerViewModel> viewModelProvider;

  private final Provider<FlavorConfig> flavorConfigProvider;

  public LoginPickerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginPickerViewModel> viewModelProvider,
      Provider<FlavorConfig> flavorConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  public static MembersInjector<LoginPickerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginPickerViewModel> viewModelProvider,
      Provider<FlavorConfig> flavorConfigProvider) {
    return new LoginPickerFragment_MembersInjector(androidInjectorProvider, viewModelProvider, flavorConfigProvider);
  }

  @Override
  public void injectMembers(LoginPickerFragment instance) {
    // Each provider's get() is called once per injection, so whether the fragment shares an object
    // or gets a fresh one depends on how that provider is bound. The base class's injector is
    // filled before the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectFlavorConfig(instance, flavorConfigProvider.get());
  }

  public static void injectViewModel(LoginPickerFragment instance,
      LoginPickerViewModel viewModel) {
    // Writes the field directly, so viewModel cannot be private in LoginPickerFragment. A null
    // from the provider is stored as is.
    instance.viewModel = viewModel;
  }

  public static void injectFlavorConfig(LoginPickerFragment instance, FlavorConfig flavorConfig) {
    instance.flavorConfig = flavorConfig;
  }
}
