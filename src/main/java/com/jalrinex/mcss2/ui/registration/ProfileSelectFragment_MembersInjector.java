/*
 * Fills the injectable members of an already created ProfileSelectFragment; it never constructs
 * the fragment. injectMembers first hands the fragment its Android injector through the
 * DaggerFragment helper. It then assigns a view model taken from the view model provider.
 */
package com.jalrinex.mcss2.ui.registration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileSelectFragment_MembersInjector implements MembersInjector<ProfileSelectFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProfileSelectViewModel> viewModelProvider;

  public ProfileSelectFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileSelectViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ProfileSelectFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileSelectViewModel> viewModelProvider) {
    return new ProfileSelectFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * Base-class state goes first: the DaggerFragment injector is set before the subclass's
   * viewModel field, and each call pulls new values from both providers.
   */
  @Override
  public void injectMembers(ProfileSelectFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ProfileSelectFragment instance,
      ProfileSelectViewModel viewModel) {
    // This is a direct field write, so viewModel must stay non-private and visible within this
    // package.
    instance.viewModel = viewModel;
  }
}
