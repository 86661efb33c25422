/*
 * Registers a Dagger Android injector for RiskAssessmentFragment: the subcomponent's factory is
 * put into a class-keyed map, so a DispatchingAndroidInjector can look up
 * RiskAssessmentFragment.class and build the subcomponent that fills the fragment's fields.
 */
package com.jalrinex.mcss2.ui.riskassessment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = RiskAssessmentModule_ContributeRiskAssessmentFragment.RiskAssessmentFragmentSubcomponent.class
)
public abstract class RiskAssessmentModule_ContributeRiskAssessmentFragment {

  /**
   * The private constructor keeps this abstract module from being instantiated, since it only
   * carries bindings.
   */
  private RiskAssessmentModule_ContributeRiskAssessmentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RiskAssessmentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RiskAssessmentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RiskAssessmentFragmentSubcomponent extends AndroidInjector<RiskAssessmentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RiskAssessmentFragment> {}
  }
}
