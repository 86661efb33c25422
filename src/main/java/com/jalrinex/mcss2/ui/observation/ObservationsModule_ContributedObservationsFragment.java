/*
 * Sets up injection for ObservationsFragment. It declares a subcomponent and binds that
 * subcomponent's factory into a map keyed by the fragment's class. A dispatching Android injector
 * can then look up the factory, build the subcomponent and inject the fragment.
 */
package com.jalrinex.mcss2.ui.observation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ObservationsModule_ContributedObservationsFragment.ObservationsFragmentSubcomponent.class)
public abstract class ObservationsModule_ContributedObservationsFragment {

  /**
   * The private constructor stops anyone creating an instance, because the module only contributes
   * an abstract binding.
   */
  private ObservationsModule_ContributedObservationsFragment() {}

  @Subcomponent
  public interface ObservationsFragmentSubcomponent extends AndroidInjector<ObservationsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ObservationsFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(ObservationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ObservationsFragmentSubcomponent.Factory builder);
}
