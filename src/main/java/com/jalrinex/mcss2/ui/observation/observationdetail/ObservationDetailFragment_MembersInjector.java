/*
 * Fills the injected members of ObservationDetailFragment from three Providers stored at
 * construction. injectMembers takes one value from each provider and applies them in a fixed
 * order. First the dispatching Android injector goes in through the dagger.android base-fragment
 * injector. Next the view model factory is written straight into a field. Last the tracker is
 * passed to the fragment's setTracker method. The static helpers perform the same single-member
 * writes without needing an instance of this class.
 */
package com.jalrinex.mcss2.ui.observation.observationdetail;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import org.matomo.sdk.Tracker;

public final class ObservationDetailFragment_MembersInjector implements MembersInjector<ObservationDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  public ObservationDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ObservationDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Tracker> trackerProvider) {
    return new ObservationDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ObservationDetailFragment instance) {
    // The base-fragment member is set before the fragment's own members, so it is already present
    // when they are assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSetTracker(instance, trackerProvider.get());
  }

  public static void injectViewModelFactory(ObservationDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    // A direct field write only compiles if viewModelFactory is not private, because this class
    // shares the fragment's package but not its class.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSetTracker(ObservationDetailFragment instance, Tracker tracker) {
    // Goes through the setter instead of a field write, so whatever setTracker does with the
    // tracker runs during injection.
    instance.setTracker(tracker);
  }
}
