/*
 * Fills the injected fields of an already created DelegationDetailFragment. injectMembers asks
 * each provider at call time, first setting the android injector through DaggerFragment's own
 * injector, then the view model factory. create and the constructor only keep the providers;
 * nothing is fetched until injectMembers runs.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the android injector and the view model factory of an existing DelegationDetailFragment.
 */
public final class DelegationDetailFragment_MembersInjector implements MembersInjector<DelegationDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DelegationDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DelegationDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DelegationDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DelegationDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DelegationDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    // Writes the Kotlin lateinit property's field directly, which works because lateinit exposes
    // its backing field with the property's public visibility.
    instance.viewModelFactory = viewModelFactory;
  }
}
