/*
 * Dagger uses this to fill the fields of a fragment it did not construct. create stores the two
 * providers. Every injectMembers call reads each provider once, hands the android injector to the
 * DaggerFragment helper, and then assigns viewModelFactory straight to the fragment's field, which
 * therefore has to stay reachable from this package.
 */
package com.jalrinex.mcss2.ui.articlelist;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the android injector and the view model factory of an existing ArticleListPageFragment.
 */
public final class ArticleListPageFragment_MembersInjector implements MembersInjector<ArticleListPageFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ArticleListPageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ArticleListPageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ArticleListPageFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ArticleListPageFragment instance) {
    // The field inherited from DaggerFragment is filled before the subclass's own field, following
    // superclass-first injection order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ArticleListPageFragment instance,
      ViewModelFactory viewModelFactory) {
    // Static, so a component can call it with a factory it has already resolved and no provider.
    instance.viewModelFactory = viewModelFactory;
  }
}
