/*
 * Fills the injectable fields of a PerformedAtDialog. The dispatching Android injector goes into
 * the base DaggerDialogFragment field first, then a PerformedAtViewModel is written straight into
 * the dialog's viewModel field. The providers are stored once and queried on each injectMembers
 * call.
 */
package com.jalrinex.mcss2.ui.signingtask.performedAt;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PerformedAtDialog_MembersInjector implements MembersInjector<PerformedAtDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // The dialog receives a ready PerformedAtViewModel from this provider rather than a factory, so
  // its lifetime follows the provider, not a ViewModelStore.
  private final Provider<PerformedAtViewModel> viewModelProvider;

  public PerformedAtDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PerformedAtViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PerformedAtDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PerformedAtViewModel> viewModelProvider) {
    return new PerformedAtDialog_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PerformedAtDialog instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs after the base-class injection, so the inherited injector is set before the dialog's
    // own field.
    injectViewModel(instance, viewModelProvider.get());
  }

  // Writes the field directly, so viewModel must not be private.
  public static void injectViewModel(PerformedAtDialog instance,
      PerformedAtViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
