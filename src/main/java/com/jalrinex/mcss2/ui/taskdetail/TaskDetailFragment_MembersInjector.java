/*
 * Fills in a TaskDetailFragment's injected members from two providers: first the android injector
 * of its base fragment, then its view model factory. Create it through create or the constructor
 * and call injectMembers before the fragment reads either member.
 */
package com.jalrinex.mcss2.ui.taskdetail;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the android injector and the view model factory of an existing TaskDetailFragment.
 */
public final class TaskDetailFragment_MembersInjector implements MembersInjector<TaskDetailFragment> {
  /**
   * Resolved only inside injectMembers, on every call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Holds both providers as given; nothing is resolved here.
   */
  public TaskDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same as the constructor.
   */
  public static MembersInjector<TaskDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TaskDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TaskDetailFragment instance) {
    // The base class member first, then this fragment's view model factory field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a fragment can get a factory without an injector instance or providers.
   */
  public static void injectViewModelFactory(TaskDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
