/*
 * Fills the fields of a fragment instance that Dagger did not create. The two providers are stored
 * once by create. Every injectMembers call then fetches a fresh value from each provider and
 * applies them in order: first the android injector through the shared DaggerFragment helper, then
 * a direct write of viewModelFactory, which needs that field to be visible from this package.
 */
package com.jalrinex.mcss2.ui.articlelist.articledetail;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the android injector and the view model factory of an existing ArticleDetailFragment.
 */
public final class ArticleDetailFragment_MembersInjector implements MembersInjector<ArticleDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ArticleDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ArticleDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ArticleDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ArticleDetailFragment instance) {
    // The inherited DaggerFragment field is set before the fragment's own field, following
    // superclass-first injection order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so callers holding an already resolved factory can set it without a provider.
   */
  public static void injectViewModelFactory(ArticleDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
