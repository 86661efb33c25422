/*
 * Fills in a ChangePasscodeDialogFragment's injected members from two providers: first the android
 * injector of its base fragment, then its view model factory. Construct it with create or
 * directly, then call injectMembers on the dialog fragment before it reads either member.
 */
package com.jalrinex.mcss2.ui.userprofile.changepassode;

import com.jalrinex.mcss2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the android injector and the view model factory of an existing ChangePasscodeDialogFragment.
 */
public final class ChangePasscodeDialogFragment_MembersInjector implements MembersInjector<ChangePasscodeDialogFragment> {
  /**
   * Called only inside injectMembers, once per call, so every injection asks it afresh.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Keeps both providers without calling either.
   */
  public ChangePasscodeDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same as the constructor.
   */
  public static MembersInjector<ChangePasscodeDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ChangePasscodeDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangePasscodeDialogFragment instance) {
    // The base fragment's injector is set first, then the dialog's own view model factory.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a factory can be assigned on its own, without providers or the base class member.
   */
  public static void injectViewModelFactory(ChangePasscodeDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
