/*
 * Registers the injector for SignDelegationDialogFragment. A nested subcomponent does the
 * injecting, and its factory joins a class-keyed map of injector factories. Dagger's dispatching
 * injector looks in that map when the dialog requests injection.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation.signdelegation;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes an injector for {@link SignDelegationDialogFragment}.
 *
 */
@Module(subcomponents = SignDelegationModule_ContributedSignDelegationFragment.SignDelegationDialogFragmentSubcomponent.class)
public abstract class SignDelegationModule_ContributedSignDelegationFragment {

  private SignDelegationModule_ContributedSignDelegationFragment() {}

  /**
   * The factory is bound under the wildcard AndroidInjector.Factory type, so it can share one map
   * with factories for other classes.
   */
  @Binds
  @IntoMap
  @ClassKey(SignDelegationDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignDelegationDialogFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface SignDelegationDialogFragmentSubcomponent extends AndroidInjector<SignDelegationDialogFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignDelegationDialogFragment> {

    }
  }
}
