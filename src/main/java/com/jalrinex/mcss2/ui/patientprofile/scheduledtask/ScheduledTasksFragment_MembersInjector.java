/*
 * Fills the injected members of a ScheduledTasksFragment. injectMembers takes one value from each
 * of the three providers and applies them in a fixed order: first the Android injector through the
 * DaggerFragment base injector, then the viewModelFactory field, then the tracker through
 * setTracker. The static helpers let callers set one member without building a full injector.
 */
package com.jalrinex.mcss2.ui.patientprofile.scheduledtask;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import org.matomo.sdk.Tracker;

public final class ScheduledTasksFragment_MembersInjector implements MembersInjector<ScheduledTasksFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  public ScheduledTasksFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ScheduledTasksFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    return new ScheduledTasksFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ScheduledTasksFragment instance) {
    // The base-class member is set before this class's own members, so the inherited injector is
    // already in place when the subclass values arrive.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // A new value is taken from each provider per injection, so two fragments share a tracker only
    // if its binding is scoped.
    injectSetTracker(instance, trackerProvider.get());
  }

  public static void injectViewModelFactory(
      ScheduledTasksFragment instance, ViewModelFactory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must stay visible to this package for the
    // assignment to compile.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSetTracker(ScheduledTasksFragment instance, Tracker tracker) {
    // This goes through the setter rather than a field, so any logic inside setTracker runs during
    // injection.
    instance.setTracker(tracker);
  }
}
