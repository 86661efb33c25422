/*
 * Fills the injectable fields of a SignTaskDialog. injectMembers first hands the dispatching
 * Android injector to the DaggerDialogFragment injector, then assigns a ViewModelFactory directly
 * to the dialog's viewModelFactory field. Both providers are stored at construction and queried
 * once per injectMembers call.
 */
package com.jalrinex.mcss2.ui.signingtask;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignTaskDialog_MembersInjector implements MembersInjector<SignTaskDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SignTaskDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignTaskDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SignTaskDialog_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignTaskDialog instance) {
    // The inherited base-class field is set before the dialog's own field, following
    // superclass-first injection order.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Kept static so a subclass's injector can reuse it. It writes the field directly, so
  // viewModelFactory must stay visible to this package.
  public static void injectViewModelFactory(SignTaskDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
