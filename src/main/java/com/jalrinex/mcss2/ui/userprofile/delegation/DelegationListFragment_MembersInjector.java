/*
 * Injects three dependencies into a DelegationListFragment, applying them in order on each
 * injectMembers call. The Android injector goes through the base fragment helper, the view model
 * factory is a direct field write, and the tracker goes through the fragment's setter. The static
 * inject methods let each step run on its own.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import org.matomo.sdk.Tracker;

public final class DelegationListFragment_MembersInjector implements MembersInjector<DelegationListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<ViewModelFactory> viewModelFactoryProvider;
  private final Provider<Tracker> trackerProvider;

  public DelegationListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<DelegationListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Tracker> trackerProvider) {
    return new DelegationListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, trackerProvider);
  }

  @Override
  public void injectMembers(DelegationListFragment instance) {
    // The base-class field comes first, so superclass members are filled before the subclass ones.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSetTracker(instance, trackerProvider.get());
  }

  public static void injectViewModelFactory(DelegationListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Unlike the field write above, this goes through setTracker, so any logic in that setter runs
   * at injection time.
   */
  public static void injectSetTracker(DelegationListFragment instance, Tracker setTracker) {
    instance.setTracker(setTracker);
  }
}
