/*
 * Fills a LoginPasswordFragment's injectable members from two providers. injectMembers first hands
 * the fragment its Android injector through the DaggerFragment helper, then assigns a
 * LoginPasswordViewModel. Providers are stored rather than values, so every injection call pulls
 * fresh results from them.
 */
package com.jalrinex.mcss2.ui.login.passcode;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LoginPasswordFragment_MembersInjector implements MembersInjector<LoginPasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LoginPasswordViewModel> viewModelProvider;

  public LoginPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginPasswordViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LoginPasswordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginPasswordViewModel> viewModelProvider) {
    return new LoginPasswordFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(LoginPasswordFragment instance) {
    // The base-class member is filled before the subclass field. Each get call may return a new or
    // a shared instance, depending on how the binding is scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(LoginPasswordFragment instance, LoginPasswordViewModel viewModel) {
    // Plain field write, so viewModel must be visible from this package rather than private.
    instance.viewModel = viewModel;
  }
}
