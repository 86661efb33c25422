/*
 * Sets up injection for ObservationDetailFragment. It declares a subcomponent and binds that
 * subcomponent's factory into a map keyed by the fragment's class. The dispatching Android
 * injector finds the factory under that key, creates the subcomponent and injects the fragment.
 */
package com.jalrinex.mcss2.ui.observation.observationdetail;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ObservationDetailModule_ContributedObservationDetailFragment.ObservationDetailFragmentSubcomponent.class)
public abstract class ObservationDetailModule_ContributedObservationDetailFragment {

  /**
   * Not instantiable, since the module holds only an abstract binding.
   */
  private ObservationDetailModule_ContributedObservationDetailFragment() {}

  @Subcomponent
  public interface ObservationDetailFragmentSubcomponent extends AndroidInjector<ObservationDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ObservationDetailFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(ObservationDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ObservationDetailFragmentSubcomponent.Factory builder);
}
