/*
 * Injects a CalendarTasksFragment with three dependencies taken from providers stored at
 * construction: the Android injector, a ViewModelFactory and a Matomo Tracker. injectMembers sets
 * them in a fixed order. The Android injector goes first, through DaggerFragment's helper, then
 * the viewModelFactory field, then the tracker through the fragment's setTracker method.
 */
package com.jalrinex.mcss2.ui.patientprofile.calendartask;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import org.matomo.sdk.Tracker;

public final class CalendarTasksFragment_MembersInjector implements MembersInjector<CalendarTasksFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  public CalendarTasksFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<CalendarTasksFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Tracker> trackerProvider) {
    return new CalendarTasksFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, trackerProvider);
  }

  @Override
  public void injectMembers(CalendarTasksFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The tracker is set last and goes through setTracker rather than a field, so any logic in
    // that setter runs with the other two members already present.
    injectSetTracker(instance, trackerProvider.get());
  }

  public static void injectViewModelFactory(CalendarTasksFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Unlike injectViewModelFactory, which writes a field, this calls the fragment's setter, so
   * setTracker must stay accessible from this package.
   */
  public static void injectSetTracker(CalendarTasksFragment instance, Tracker setTracker) {
    instance.setTracker(setTracker);
  }
}
