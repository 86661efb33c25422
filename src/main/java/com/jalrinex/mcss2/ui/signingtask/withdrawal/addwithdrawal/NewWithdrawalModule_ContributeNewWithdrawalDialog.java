/*
 * Registers how a NewWithdrawalDialog gets its dependencies: a subcomponent factory is bound into
 * the class-keyed map of injector factories, so a dispatching injector can find and run the
 * injector for each dialog instance by its class.
 */
package com.jalrinex.mcss2.ui.signingtask.withdrawal.addwithdrawal;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NewWithdrawalModule_ContributeNewWithdrawalDialog.NewWithdrawalDialogSubcomponent.class)
public abstract class NewWithdrawalModule_ContributeNewWithdrawalDialog {
  /**
   * The private constructor blocks instantiation; the module only carries binding declarations.
   */
  private NewWithdrawalModule_ContributeNewWithdrawalDialog() {}

  /**
   * A second binding under the same class key in one component is rejected by Dagger as a
   * duplicate map key.
   */
  @Binds
  @ClassKey(NewWithdrawalDialog.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewWithdrawalDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface NewWithdrawalDialogSubcomponent extends AndroidInjector<NewWithdrawalDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewWithdrawalDialog> {
    }
  }
}
