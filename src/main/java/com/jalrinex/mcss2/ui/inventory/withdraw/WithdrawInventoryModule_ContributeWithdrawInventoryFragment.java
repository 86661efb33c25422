/*
 * Registers a dagger.android subcomponent for WithdrawInventoryFragment. The @Binds method puts
 * the subcomponent factory into a map keyed by the fragment class, and DispatchingAndroidInjector
 * looks in that map to inject each fragment instance.
 */
package com.jalrinex.mcss2.ui.inventory.withdraw;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WithdrawInventoryModule_ContributeWithdrawInventoryFragment.WithdrawInventoryFragmentSubcomponent.class)
public abstract class WithdrawInventoryModule_ContributeWithdrawInventoryFragment {
  /**
   * The private constructor blocks instantiation, so the module is used only for its annotations.
   */
  private WithdrawInventoryModule_ContributeWithdrawInventoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WithdrawInventoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WithdrawInventoryFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface WithdrawInventoryFragmentSubcomponent extends
      AndroidInjector<WithdrawInventoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WithdrawInventoryFragment> {}
  }
}
