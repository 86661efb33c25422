/*
 * Fills in a PatientListFragment's injected members from two providers, in a fixed order: first
 * the android injector of its base fragment, then its view model factory. Create an instance with
 * create or the constructor, and call injectMembers before the fragment uses either value.
 */
package com.jalrinex.mcss2.ui.patientlist;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the android injector and the view model factory of an existing PatientListFragment.
 */
public final class PatientListFragment_MembersInjector implements MembersInjector<PatientListFragment> {
  /**
   * Resolved only inside injectMembers, on each call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Keeps both providers as given and does not call them here.
   */
  public PatientListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same as the constructor.
   */
  public static MembersInjector<PatientListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PatientListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PatientListFragment instance) {
    // The base class member is injected first, then the view model factory.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static and separate from injectMembers, so a fragment's factory can be set without any
   * providers.
   */
  public static void injectViewModelFactory(PatientListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
