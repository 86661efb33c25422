/*
 * Puts an entry for DelegationListPageFragment into the class-keyed multibound map, with that
 * fragment's subcomponent factory as the value. At injection time the fragment's runtime class
 * selects this entry. Dagger rejects a second entry with the same key in that map as a duplicate.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DelegationListPageModule_ContributedDelegationListPageFragment.DelegationListPageFragmentSubcomponent.class
)
public abstract class DelegationListPageModule_ContributedDelegationListPageFragment {
  private DelegationListPageModule_ContributedDelegationListPageFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DelegationListPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DelegationListPageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DelegationListPageFragmentSubcomponent extends AndroidInjector<DelegationListPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DelegationListPageFragment> {
    }
  }
}
