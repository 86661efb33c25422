/*
 * Fills in a DelegationListPageFragment's injected members from two providers: first the android
 * injector of its base fragment, then its view model factory. Build it with create or the
 * constructor, and call injectMembers on a page fragment before that fragment reads either member.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the android injector and the view model factory of an existing DelegationListPageFragment.
 */
public final class DelegationListPageFragment_MembersInjector implements MembersInjector<DelegationListPageFragment> {
  /**
   * Not resolved until injectMembers runs; each call asks it once.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Only stores the providers; no value is produced here.
   */
  public DelegationListPageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same as the constructor.
   */
  public static MembersInjector<DelegationListPageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DelegationListPageFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DelegationListPageFragment instance) {
    // Injects the base fragment member first, then the page's own view model factory field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a page fragment can be given a factory without building providers or an injector.
   */
  public static void injectViewModelFactory(DelegationListPageFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
