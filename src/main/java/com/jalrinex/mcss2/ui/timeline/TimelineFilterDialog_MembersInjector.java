/*
 * Completes a TimelineFilterDialog after it has been constructed by writing its two injectable
 * members. The constructor (or create) stores one provider per member. Each injectMembers call
 * asks both providers for a fresh value. The Android injector is set first, through the
 * dialog-fragment base helper, and the viewModelFactory field is assigned afterwards.
 */
package com.jalrinex.mcss2.ui.timeline;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class TimelineFilterDialog_MembersInjector implements MembersInjector<TimelineFilterDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TimelineFilterDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TimelineFilterDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TimelineFilterDialog_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TimelineFilterDialog instance) {
    // Provider.get runs on every injection, so whether two dialogs share an injector or factory
    // depends on how those providers are scoped.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Performs only the field assignment, for callers that already hold a factory and want to skip
   * the providers.
   */
  public static void injectViewModelFactory(
      TimelineFilterDialog instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
