/*
 * Fills the injected members of an ArticleListFragment: the Android injector, the view model
 * factory and a Matomo tracker. injectMembers resolves the three providers and applies them in a
 * fixed order. The base fragment's injector goes first through the library's DaggerFragment
 * injector, then the viewModelFactory field, then the tracker through a setter.
 */
package com.jalrinex.mcss2.ui.articlelist;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import org.matomo.sdk.Tracker;

public final class ArticleListFragment_MembersInjector implements MembersInjector<ArticleListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  public ArticleListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ArticleListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Tracker> trackerProvider) {
    return new ArticleListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, trackerProvider);}

  @Override
  public void injectMembers(ArticleListFragment instance) {
    // Handled by the parent fragment's injector helper because that field belongs to the
    // superclass, not to ArticleListFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSetTracker(instance, trackerProvider.get());
  }

  public static void injectViewModelFactory(ArticleListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Goes through setTracker rather than a field write, so any logic in that setter runs during
   * injection, after the view model factory is already set.
   */
  public static void injectSetTracker(ArticleListFragment instance, Tracker tracker) {
    instance.setTracker(tracker);
  }
}
