/*
 * Lets Dagger fill the fields of a fragment it did not construct. create keeps the two providers.
 * Each injectMembers call asks both providers for a value, sets the android injector through the
 * DaggerFragment helper, and then writes viewModelFactory directly into the fragment, so that
 * field has to remain reachable from this package.
 */
package com.jalrinex.mcss2.ui.inventory;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the android injector and the view model factory of an existing InventoryDetailFragment.
 */
public final class InventoryDetailFragment_MembersInjector implements MembersInjector<InventoryDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public InventoryDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InventoryDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InventoryDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InventoryDetailFragment instance) {
    // The superclass field from DaggerFragment is injected before the subclass field, following
    // superclass-first injection order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a factory resolved elsewhere can be assigned without going through a provider.
   */
  public static void injectViewModelFactory(InventoryDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
