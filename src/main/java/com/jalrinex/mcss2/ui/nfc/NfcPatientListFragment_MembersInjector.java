/*
 * Injects an NfcPatientListFragment. injectMembers sets the Android injector through the
 * DaggerDialogFragment helper, then assigns an NfcPatientListViewModel fetched from its provider.
 * Both values come from providers stored at construction and are fetched anew on each injection.
 */
package com.jalrinex.mcss2.ui.nfc;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class NfcPatientListFragment_MembersInjector implements MembersInjector<NfcPatientListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NfcPatientListViewModel> viewModelProvider;

  public NfcPatientListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NfcPatientListViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<NfcPatientListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NfcPatientListViewModel> viewModelProvider) {
    return new NfcPatientListFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(NfcPatientListFragment instance) {
    // The helper takes a DaggerDialogFragment, so NfcPatientListFragment must extend that class
    // for this call to compile.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(NfcPatientListFragment instance,
      NfcPatientListViewModel viewModel) {
    // Plain field write, so viewModel must not be private in the fragment.
    instance.viewModel = viewModel;
  }
}
