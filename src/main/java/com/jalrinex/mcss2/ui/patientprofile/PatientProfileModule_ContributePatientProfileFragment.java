/*
 * Registers PatientProfileFragment with dagger.android. A subcomponent is declared for the
 * fragment, and its factory is bound into a map under PatientProfileFragment.class, from which the
 * dispatching injector picks the factory for that fragment type.
 */
package com.jalrinex.mcss2.ui.patientprofile;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PatientProfileModule_ContributePatientProfileFragment.PatientProfileFragmentSubcomponent.class
)
public abstract class PatientProfileModule_ContributePatientProfileFragment {
  private PatientProfileModule_ContributePatientProfileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PatientProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PatientProfileFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent only injects members into an existing fragment; it does not create the
   * fragment.
   */
  @Subcomponent
  public interface PatientProfileFragmentSubcomponent extends AndroidInjector<PatientProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PatientProfileFragment> {}
  }
}
