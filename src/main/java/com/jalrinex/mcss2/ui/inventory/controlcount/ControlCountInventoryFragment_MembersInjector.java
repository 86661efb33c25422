/*
 * Injects an injected ControlCountInventoryFragment's members from three providers. injectMembers
 * first sets the dispatching Android injector through the DaggerDialogFragment injector, then
 * assigns the viewModelFactory field, and last passes a tracker to setTracker. Each static helper
 * sets one member without the others, so a member can be set on its own from an existing value.
 */
package com.jalrinex.mcss2.ui.inventory.controlcount;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

import org.matomo.sdk.Tracker;

public final class ControlCountInventoryFragment_MembersInjector implements MembersInjector<ControlCountInventoryFragment> {
  /**
   * This is resolved only inside injectMembers, not when the injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  public ControlCountInventoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ControlCountInventoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Tracker> trackerProvider) {
    return new ControlCountInventoryFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ControlCountInventoryFragment instance) {
    // The inherited dialog-fragment member is injected before this class's own fields, so the
    // superclass's injection state is set first.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view model factory provider is queried on every injectMembers call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSetTracker(instance, trackerProvider.get());
  }

  public static void injectViewModelFactory(ControlCountInventoryFragment instance,
      ViewModelFactory viewModelFactory) {
    // A direct field assignment, so the fragment's viewModelFactory field cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSetTracker(ControlCountInventoryFragment instance, Tracker tracker) {
    // This goes through the setter, so any work setTracker does happens as part of injection
    // rather than after it.
    instance.setTracker(tracker);
  }
}
