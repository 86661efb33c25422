/*
 * Injects an existing RegistrationEnrollFragment in two steps. First the DaggerFragment base
 * receives its Android injector, then the fragment's viewModel field receives a
 * RegistrationEnrollViewModel from the provider. Both values are fetched from their providers at
 * the moment injectMembers runs.
 */
package com.jalrinex.mcss2.ui.registration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RegistrationEnrollFragment_MembersInjector implements MembersInjector<RegistrationEnrollFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RegistrationEnrollViewModel> viewModelProvider;

  public RegistrationEnrollFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RegistrationEnrollViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RegistrationEnrollFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RegistrationEnrollViewModel> viewModelProvider) {
    return new RegistrationEnrollFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * The superclass member is set first, matching the order in which the DaggerFragment hierarchy
   * expects its fields to be filled.
   */
  @Override
  public void injectMembers(RegistrationEnrollFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static so other injectors or tests can set the view model alone; it writes the field directly,
   * so the field cannot be private.
   */
  public static void injectViewModel(RegistrationEnrollFragment instance,
      RegistrationEnrollViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
