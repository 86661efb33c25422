/*
 * Fills the injected members of an AddInventoryFragment from three providers. injectMembers works
 * in a fixed order: first it sets the dispatching Android injector through the
 * DaggerDialogFragment injector, then the viewModelFactory field, and then the tracker through
 * setTracker. The static helpers can also set each member on its own.
 */
package com.jalrinex.mcss2.ui.inventory.add;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

import org.matomo.sdk.Tracker;

public final class AddInventoryFragment_MembersInjector implements MembersInjector<AddInventoryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  public AddInventoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<AddInventoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Tracker> trackerProvider) {
    return new AddInventoryFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, trackerProvider);
  }

  @Override
  public void injectMembers(AddInventoryFragment instance) {
    // The base dialog fragment's injector member is set first, so the inherited injection state is
    // in place before this class's own members.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each provider is resolved at injection time, once per injectMembers call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSetTracker(instance, trackerProvider.get());
  }

  public static void injectViewModelFactory(AddInventoryFragment instance,
      ViewModelFactory viewModelFactory) {
    // This writes the field directly, so viewModelFactory must stay non-private and visible from
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSetTracker(AddInventoryFragment instance, Tracker tracker) {
    // The tracker goes through setTracker instead of a field assignment, so anything that setter
    // does runs during injection.
    instance.setTracker(tracker);
  }
}
