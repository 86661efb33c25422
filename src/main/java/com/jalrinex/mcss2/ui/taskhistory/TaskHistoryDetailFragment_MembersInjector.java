/*
 * Fills the dependencies of a TaskHistoryDetailFragment that already exists. injectMembers first
 * sets the dispatching injector through the base fragment's injector, then writes the view model
 * factory into its field, then hands the tracker to the fragment's setter. The two static helpers
 * allow each of those steps to be done on its own.
 */
package com.jalrinex.mcss2.ui.taskhistory;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import org.matomo.sdk.Tracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskHistoryDetailFragment_MembersInjector implements MembersInjector<TaskHistoryDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  public TaskHistoryDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  // Returned as the MembersInjector interface, so callers only see injectMembers.
  public static MembersInjector<TaskHistoryDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Tracker> trackerProvider) {
    return new TaskHistoryDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, trackerProvider);
  }

  @Override
  public void injectMembers(TaskHistoryDetailFragment instance) {
    // Each provider is asked exactly once per injectMembers call, in this order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSetTracker(instance, trackerProvider.get());
  }

  public static void injectViewModelFactory(TaskHistoryDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    // A direct field write, so viewModelFactory must stay non-private and visible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSetTracker(TaskHistoryDetailFragment instance, Tracker tracker) {
    // Goes through setTracker instead of a field, so any logic in that setter runs during
    // injection.
    instance.setTracker(tracker);
  }
}
