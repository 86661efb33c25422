/*
 * Fills the injectable fields of a SignDelegationDialogFragment that already exists. injectMembers
 * first sets the Android injector field inherited from DaggerDialogFragment, then the fragment's
 * own view model factory. Each value is taken from its provider at the moment of the call.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation.signdelegation;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class SignDelegationDialogFragment_MembersInjector implements MembersInjector<SignDelegationDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SignDelegationDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignDelegationDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SignDelegationDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignDelegationDialogFragment instance) {
    // The inherited field is filled before the fragment's own field. Both providers are read again
    // on every injectMembers call, so injecting twice can assign new objects.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SignDelegationDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must be visible within this package. The
    // field stays unset until injectMembers or this method runs.
    instance.viewModelFactory = viewModelFactory;
  }
}
