/*
 * Completes a TimelineFragment in a fixed order. The Android injector is set first, through the
 * fragment base helper. The viewModelFactory field comes next, and the tracker is set last,
 * through the fragment's setTracker method rather than a field. Each injectMembers call draws
 * fresh values from the three stored providers. The two static inject methods repeat the single
 * assignments for callers that already hold a factory or a tracker.
 */
package com.jalrinex.mcss2.ui.timeline;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import org.matomo.sdk.Tracker;

public final class TimelineFragment_MembersInjector implements MembersInjector<TimelineFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Tracker> setTrackerProvider;

  public TimelineFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Tracker> setTrackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.setTrackerProvider = setTrackerProvider;
  }

  public static MembersInjector<TimelineFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Tracker> setTrackerProvider) {
    return new TimelineFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, setTrackerProvider);
  }

  @Override
  public void injectMembers(TimelineFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.viewModelFactory = viewModelFactoryProvider.get();
    // The tracker is set through a method call, so whatever setTracker does runs during injection,
    // once the view-model factory field has already been assigned.
    instance.setTracker(setTrackerProvider.get());
  }

  public static void injectViewModelFactory(
      TimelineFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSetTracker(
      TimelineFragment instance, Tracker tracker) {
    // Uses the same setter path as injectMembers, so behaviour matches whichever route the caller
    // takes.
    instance.setTracker(tracker);
  }
}
