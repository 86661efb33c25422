/*
 * Fills in an ObservationsFragment's injected members from two providers: first the android
 * injector of its base fragment, then its view model factory. Build it with create or the
 * constructor, then call injectMembers before the fragment reads either member.
 */
package com.jalrinex.mcss2.ui.observation;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the android injector and the view model factory of an existing ObservationsFragment.
 */
public final class ObservationsFragment_MembersInjector implements MembersInjector<ObservationsFragment> {
  /**
   * Not called until injectMembers runs, so each injection gets whatever the provider yields at
   * that moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Both providers are stored as given; nothing is resolved yet.
   */
  public ObservationsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same as the constructor.
   */
  public static MembersInjector<ObservationsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ObservationsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ObservationsFragment instance) {
    // The base fragment's member is set first, then this fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the fragment's field directly. Being static, it can also be called without an injector
   * instance.
   */
  public static void injectViewModelFactory(ObservationsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
