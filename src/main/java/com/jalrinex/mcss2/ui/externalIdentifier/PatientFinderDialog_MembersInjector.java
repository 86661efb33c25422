/*
 * Fills the injectable fields of an existing PatientFinderDialog. The injectMembers method first
 * sets the inherited Android injector through the DaggerDialogFragment helper, then sets the
 * dialog's view model factory. Both values are taken from their providers at injection time.
 */
package com.jalrinex.mcss2.ui.externalIdentifier;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class PatientFinderDialog_MembersInjector implements MembersInjector<PatientFinderDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PatientFinderDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PatientFinderDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PatientFinderDialog_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PatientFinderDialog instance) {
    // The inherited injector field is set before the dialog's own field.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This static helper lets callers that already hold a factory set the field without a provider.
   */
  public static void injectViewModelFactory(PatientFinderDialog instance,
      ViewModelFactory viewModelFactory) {
    // The field is assigned directly, so viewModelFactory cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
