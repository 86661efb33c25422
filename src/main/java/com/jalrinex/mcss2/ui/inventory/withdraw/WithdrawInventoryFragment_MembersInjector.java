/*
 * Fills the injected members of a WithdrawInventoryFragment from three providers: the Android
 * injector used by its dagger.android dialog-fragment base, a ViewModelFactory, and a Matomo
 * Tracker. The providers are stored at construction and resolved only when injectMembers runs, so
 * each injection takes whatever instances their bindings supply at that moment. The static inject
 * helpers apply the same assignments when no injector instance is at hand.
 */
package com.jalrinex.mcss2.ui.inventory.withdraw;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

import org.matomo.sdk.Tracker;

public final class WithdrawInventoryFragment_MembersInjector implements MembersInjector<WithdrawInventoryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  public WithdrawInventoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<WithdrawInventoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Tracker> trackerProvider) {
    return new WithdrawInventoryFragment_MembersInjector(androidInjectorProvider,
        viewModelFactoryProvider, trackerProvider);
  }

  @Override
  public void injectMembers(WithdrawInventoryFragment instance) {
    // The base-class Android injector is set first, then the fragment's own members, with the view
    // model factory before the tracker.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSetTracker(instance, trackerProvider.get());
  }

  public static void injectViewModelFactory(WithdrawInventoryFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must not be private in
    // WithdrawInventoryFragment.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSetTracker(WithdrawInventoryFragment instance, Tracker tracker) {
    // The tracker goes through setTracker rather than a field write, so any logic in that setter
    // runs during injection.
    instance.setTracker(tracker);
  }
}
