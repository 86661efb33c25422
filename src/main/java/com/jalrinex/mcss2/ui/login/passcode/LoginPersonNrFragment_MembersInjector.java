/*
 * Injects a LoginPersonNrFragment with four dependencies held as providers: the Android injector,
 * a ViewModelFactory, a FlavorConfig and a matomo Tracker. injectMembers fetches one value from
 * each provider and applies them in a fixed order, starting with the base-class injector. The
 * tracker goes through the fragment's setTracker method instead of a field write, so any logic in
 * that method runs during injection.
 */
package com.jalrinex.mcss2.ui.login.passcode;

import com.jalrinex.mcss2.di.ViewModelFactory;
import com.jalrinex.mcss2.model.FlavorConfig;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import org.matomo.sdk.Tracker;

public final class LoginPersonNrFragment_MembersInjector implements MembersInjector<LoginPersonNrFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FlavorConfig> flavorConfigProvider;

  private final Provider<Tracker> trackerProvider;

  public LoginPersonNrFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FlavorConfig> flavorConfigProvider, Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flavorConfigProvider = flavorConfigProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<LoginPersonNrFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FlavorConfig> flavorConfigProvider, Provider<Tracker> trackerProvider) {
    return new LoginPersonNrFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, flavorConfigProvider, trackerProvider);
  }

  @Override
  public void injectMembers(LoginPersonNrFragment instance) {
    // The base DaggerFragment member comes first, and the three later calls fill subclass members.
    // Each provider's get runs once per injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFlavorConfig(instance, flavorConfigProvider.get());
    // setTracker runs last, after viewModelFactory and flavorConfig have been assigned, so that
    // method can already read both fields.
    injectSetTracker(instance, trackerProvider.get());
  }

  public static void injectViewModelFactory(LoginPersonNrFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct field assignment, so viewModelFactory must be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFlavorConfig(LoginPersonNrFragment instance,
      FlavorConfig flavorConfig) {
    instance.flavorConfig = flavorConfig;
  }

  public static void injectSetTracker(LoginPersonNrFragment instance, Tracker tracker) {
    instance.setTracker(tracker);
  }
}
