/*
 * Fills in a PatientTimeslotFragment's injected members from two providers: first the android
 * injector of its base fragment, then its view model factory. Obtain it through create or the
 * constructor and call injectMembers on a fragment before that fragment reads either member.
 */
package com.jalrinex.mcss2.ui.patienttimeslot;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the android injector and the view model factory of an existing PatientTimeslotFragment.
 */
public final class PatientTimeslotFragment_MembersInjector implements MembersInjector<PatientTimeslotFragment> {
  /**
   * Resolved each time injectMembers runs, not when the injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Keeps the providers unresolved until injection is requested.
   */
  public PatientTimeslotFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same as the constructor.
   */
  public static MembersInjector<PatientTimeslotFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PatientTimeslotFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PatientTimeslotFragment instance) {
    // The base class member is injected first, then this fragment's view model factory.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a factory can be placed on a fragment without any providers involved.
   */
  public static void injectViewModelFactory(PatientTimeslotFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
