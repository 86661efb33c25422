/*
 * Binds the factory of a DelegationListFragment subcomponent into a class-keyed map of
 * AndroidInjector factories, so a dispatching injector can find it by the fragment's class.
 * Because @Binds makes the subcomponent factory serve as the map value with no method body or
 * module instance, the class is abstract with a private constructor.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DelegationListModule_ContributedDelegationListFragment.DelegationListFragmentSubcomponent.class
)
public abstract class DelegationListModule_ContributedDelegationListFragment {
  private DelegationListModule_ContributedDelegationListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DelegationListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DelegationListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DelegationListFragmentSubcomponent extends AndroidInjector<DelegationListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DelegationListFragment> {
    }
  }
}
