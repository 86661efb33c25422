/*
 * Fills the injectable members of an ObservationRegisterFragment after Dagger has built it.
 * injectMembers reads a DispatchingAndroidInjector and a ViewModelFactory from the two providers
 * held in fields and writes them onto the instance. The Android injector goes through
 * DaggerDialogFragment's own injector helper before the view model factory is assigned to the
 * fragment's field.
 */
package com.jalrinex.mcss2.ui.observation.observationregister;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ObservationRegisterFragment_MembersInjector implements MembersInjector<ObservationRegisterFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ObservationRegisterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ObservationRegisterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ObservationRegisterFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ObservationRegisterFragment instance) {
    // The providers are asked again on every call, so each injection receives whatever the
    // provider returns at that moment.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a component can set the field without an injector instance; because it writes the
   * field directly, viewModelFactory must be visible from this package and not private.
   */
  public static void injectViewModelFactory(ObservationRegisterFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
