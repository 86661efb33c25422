/*
 * Fills in a RiskAssessmentFragment's injected members from two providers: first the android
 * injector of its base fragment, then its view model factory. Make it with create or the
 * constructor, then call injectMembers on each fragment before that fragment reads either member.
 */
package com.jalrinex.mcss2.ui.riskassessment;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the android injector and the view model factory of an existing RiskAssessmentFragment.
 */
public final class RiskAssessmentFragment_MembersInjector implements MembersInjector<RiskAssessmentFragment> {
  /**
   * Only called inside injectMembers, once per call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores both providers without calling them.
   */
  public RiskAssessmentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same as the constructor.
   */
  public static MembersInjector<RiskAssessmentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RiskAssessmentFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RiskAssessmentFragment instance) {
    // The base fragment's member first, then the view model factory.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the factory can be set on a fragment without building the injector or its
   * providers.
   */
  public static void injectViewModelFactory(RiskAssessmentFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
