/*
 * Fills in a NeedBasedTasksFragment's injected members from two providers: first the android
 * injector of its base fragment, then its view model factory. Construct it with create or
 * directly, then call injectMembers on each fragment before that fragment reads either member.
 */
package com.jalrinex.mcss2.ui.patientprofile.needbasedtask;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the android injector and the view model factory of an existing NeedBasedTasksFragment.
 */
public final class NeedBasedTasksFragment_MembersInjector implements MembersInjector<NeedBasedTasksFragment> {
  /**
   * Not resolved at construction; each injectMembers call asks it once.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Only stores the providers; no value is produced here.
   */
  public NeedBasedTasksFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same as the constructor.
   */
  public static MembersInjector<NeedBasedTasksFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NeedBasedTasksFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeedBasedTasksFragment instance) {
    // First the base fragment's injector, then this fragment's view model factory field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A static entry point that sets only the factory, without providers or the base class member.
   */
  public static void injectViewModelFactory(NeedBasedTasksFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
