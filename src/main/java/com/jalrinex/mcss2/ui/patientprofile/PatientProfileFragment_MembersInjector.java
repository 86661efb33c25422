/*
 * Fills in a PatientProfileFragment's injected members from two providers: first the android
 * injector of its base fragment, then the view model factory. Build it once with create or the
 * constructor, then call injectMembers on a fragment before that fragment reads either member.
 */
package com.jalrinex.mcss2.ui.patientprofile;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the android injector and the view model factory of an existing PatientProfileFragment.
 */
public final class PatientProfileFragment_MembersInjector implements MembersInjector<PatientProfileFragment> {
  /**
   * Queried only when injectMembers runs, so every injection asks it afresh.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Holds both providers without resolving them.
   */
  public PatientProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same as calling the constructor.
   */
  public static MembersInjector<PatientProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PatientProfileFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PatientProfileFragment instance) {
    // The base class member comes first, then the fragment's own view model factory field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the factory can be assigned without creating an injector or providers.
   */
  public static void injectViewModelFactory(PatientProfileFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
