/*
 * Fills the injected members of an AboutFragment: injectMembers asks each of the two stored
 * providers for a value and writes them onto the given instance. The Android injector goes in
 * first, through the dialog-fragment base helper, and the view model goes in second. create is a
 * static shortcut for the constructor.
 */
package com.jalrinex.mcss2.ui.userprofile.about;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<AboutViewModel> viewModelProvider;

  public AboutFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AboutViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AboutViewModel> viewModelProvider) {
    return new AboutFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // The base-class injector field is set before the view model, so the superclass part of the
    // fragment is filled first.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel must stay non-private and visible in this package.
   */
  public static void injectViewModel(AboutFragment instance, AboutViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
