/*
 * Fills the injected members of a PatientProfileSettingsDialog. injectMembers sets the Android
 * injector through the DaggerDialogFragment base injector, then writes the viewModelFactory field,
 * taking each value fresh from its provider. create offers the same work as a factory method, and
 * injectViewModelFactory sets that single field on its own.
 */
package com.jalrinex.mcss2.ui.patientprofile.settings;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class PatientProfileSettingsDialog_MembersInjector implements MembersInjector<PatientProfileSettingsDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PatientProfileSettingsDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PatientProfileSettingsDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PatientProfileSettingsDialog_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PatientProfileSettingsDialog instance) {
    // This uses the dialog-fragment base injector, which requires the dialog to be a
    // DaggerDialogFragment. The inherited member is set before the subclass field.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PatientProfileSettingsDialog instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
