/*
 * Fills the fields of a fragment that exists before Dagger sees it. create saves the two
 * providers. Every injectMembers call takes one value from each provider, passes the android
 * injector to the DaggerFragment helper, and then assigns viewModelFactory directly on the
 * fragment, so that field must stay accessible from this package.
 */
package com.jalrinex.mcss2.ui.inventory;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the android injector and the view model factory of an existing InventoryListFragment.
 */
public final class InventoryListFragment_MembersInjector implements MembersInjector<InventoryListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public InventoryListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InventoryListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InventoryListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InventoryListFragment instance) {
    // The field declared in DaggerFragment is set before the subclass field, following
    // superclass-first injection order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a component holding a resolved factory can set it without a provider.
   */
  public static void injectViewModelFactory(InventoryListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
