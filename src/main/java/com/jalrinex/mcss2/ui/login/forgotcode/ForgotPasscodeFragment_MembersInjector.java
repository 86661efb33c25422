/*
 * Injects a ForgotPasscodeFragment with an Android injector and a ForgotCodeViewModel, both pulled
 * from providers stored at construction. injectMembers fills the base fragment's injector first,
 * then assigns viewModel.
 */
package com.jalrinex.mcss2.ui.login.forgotcode;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ForgotPasscodeFragment_MembersInjector implements MembersInjector<ForgotPasscodeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ForgotCodeViewModel> viewModelProvider;

  public ForgotPasscodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ForgotCodeViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ForgotPasscodeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ForgotCodeViewModel> viewModelProvider) {
    return new ForgotPasscodeFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ForgotPasscodeFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // A view model is requested anew on each injection. If the provider is unscoped, injecting the
    // same fragment again replaces its view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ForgotPasscodeFragment instance,
      ForgotCodeViewModel viewModel) {
    // This is a direct field write, so the field must be visible to this package.
    instance.viewModel = viewModel;
  }
}
