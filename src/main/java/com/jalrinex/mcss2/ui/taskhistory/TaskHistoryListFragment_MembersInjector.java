/*
 * Fills in a TaskHistoryListFragment's injected members from two providers: first the android
 * injector of its base fragment, then its view model factory. Build it with create or the
 * constructor, then call injectMembers on a fragment before that fragment reads either member.
 */
package com.jalrinex.mcss2.ui.taskhistory;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the android injector and the view model factory of an existing TaskHistoryListFragment.
 */
public final class TaskHistoryListFragment_MembersInjector implements MembersInjector<TaskHistoryListFragment> {
  /**
   * Asked for a value each time injectMembers runs, not at construction.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores the providers unresolved until injection.
   */
  public TaskHistoryListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same as the constructor.
   */
  public static MembersInjector<TaskHistoryListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TaskHistoryListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TaskHistoryListFragment instance) {
    // The base fragment member is set before this fragment's own factory field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a factory can be assigned without any providers or injector instance.
   */
  public static void injectViewModelFactory(TaskHistoryListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
