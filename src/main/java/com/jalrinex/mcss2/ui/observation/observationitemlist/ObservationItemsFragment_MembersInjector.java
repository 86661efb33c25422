/*
 * Fills the injected members of ObservationItemsFragment from three Providers stored at
 * construction. injectMembers takes one value from each provider in a fixed order. The dispatching
 * Android injector is set through the dagger.android base-fragment injector. The view model
 * factory is written directly into its field. The tracker is passed to the fragment's setTracker
 * method. The public static helpers let each of these single-member writes be used on its own.
 */
package com.jalrinex.mcss2.ui.observation.observationitemlist;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import org.matomo.sdk.Tracker;

public final class ObservationItemsFragment_MembersInjector implements MembersInjector<ObservationItemsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  public ObservationItemsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ObservationItemsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Tracker> trackerProvider) {
    return new ObservationItemsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ObservationItemsFragment instance) {
    // The inherited base-fragment member is filled first, before the members this fragment
    // declares itself.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSetTracker(instance, trackerProvider.get());
  }

  public static void injectViewModelFactory(ObservationItemsFragment instance,
      ViewModelFactory viewModelFactory) {
    // Assigns the field directly, which compiles only while viewModelFactory is not private, since
    // this class only shares the fragment's package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSetTracker(ObservationItemsFragment instance, Tracker tracker) {
    // Uses the setter rather than a field write, so any work setTracker does happens as part of
    // injection.
    instance.setTracker(tracker);
  }
}
