/*
 * Makes PatientListFragment injectable through dagger.android by declaring a subcomponent for it
 * and binding that subcomponent's factory into the map keyed by PatientListFragment.class.
 */
package com.jalrinex.mcss2.ui.patientlist;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PatientListModule_ContributePatientListFragment.PatientListFragmentSubcomponent.class
)
public abstract class PatientListModule_ContributePatientListFragment {
  private PatientListModule_ContributePatientListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PatientListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PatientListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PatientListFragmentSubcomponent extends AndroidInjector<PatientListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PatientListFragment> {}
  }
}
