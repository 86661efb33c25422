/*
 * Fills the injectable fields of an existing ExternalIdentifierPatientListDialog. The
 * injectMembers method first sets the inherited Android injector through the DaggerDialogFragment
 * helper, then sets the dialog's view model factory. Each value is taken from its provider at the
 * moment of injection. The create method builds the injector from the two providers.
 */
package com.jalrinex.mcss2.ui.externalIdentifier;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ExternalIdentifierPatientListDialog_MembersInjector implements MembersInjector<ExternalIdentifierPatientListDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ExternalIdentifierPatientListDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ExternalIdentifierPatientListDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ExternalIdentifierPatientListDialog_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExternalIdentifierPatientListDialog instance) {
    // The inherited injector field is set before the dialog's own field.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This static helper lets callers that already hold a factory set the field without going
   * through a provider.
   */
  public static void injectViewModelFactory(ExternalIdentifierPatientListDialog instance,
      ViewModelFactory viewModelFactory) {
    // The field is assigned directly, so viewModelFactory must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
