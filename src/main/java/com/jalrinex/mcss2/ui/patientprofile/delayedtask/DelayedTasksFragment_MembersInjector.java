/*
 * Fills in a DelayedTasksFragment's injected members from two providers: first the android
 * injector of its base fragment, then its view model factory. Build it with create or the
 * constructor, and call injectMembers before the fragment reads either of these members.
 */
package com.jalrinex.mcss2.ui.patientprofile.delayedtask;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the android injector and the view model factory of an existing DelayedTasksFragment.
 */
public final class DelayedTasksFragment_MembersInjector implements MembersInjector<DelayedTasksFragment> {
  /**
   * Asked for a value only inside injectMembers, once for each call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores the two providers; neither is called until injection.
   */
  public DelayedTasksFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same as the constructor.
   */
  public static MembersInjector<DelayedTasksFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DelayedTasksFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DelayedTasksFragment instance) {
    // The base fragment member is set before the fragment's own field, in that order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a factory can be assigned to a fragment without any providers at all.
   */
  public static void injectViewModelFactory(DelayedTasksFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
