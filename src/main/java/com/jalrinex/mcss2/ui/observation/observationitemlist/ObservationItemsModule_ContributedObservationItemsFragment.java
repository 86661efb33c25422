/*
 * Sets up injection for ObservationItemsFragment. It declares a subcomponent and binds that
 * subcomponent's factory into a map keyed by the fragment's class. With this entry the dispatching
 * Android injector can locate the factory, build the subcomponent and inject the fragment.
 */
package com.jalrinex.mcss2.ui.observation.observationitemlist;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ObservationItemsModule_ContributedObservationItemsFragment.ObservationItemsFragmentSubcomponent.class)
public abstract class ObservationItemsModule_ContributedObservationItemsFragment {

  /**
   * The private constructor prevents instantiation, because the module supplies only an abstract
   * binding.
   */
  private ObservationItemsModule_ContributedObservationItemsFragment() {}

  @Subcomponent
  public interface ObservationItemsFragmentSubcomponent extends AndroidInjector<ObservationItemsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ObservationItemsFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(ObservationItemsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ObservationItemsFragmentSubcomponent.Factory builder);
}
