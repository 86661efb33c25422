/*
 * Registers ObservationRegisterFragment with dagger.android. The module declares a subcomponent
 * for the fragment and binds that subcomponent's factory into a map keyed by the fragment's class,
 * which a DispatchingAndroidInjector consults to inject a fragment of that type.
 */
package com.jalrinex.mcss2.ui.observation.observationregister;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ObservationRegisterModule_ContributedObservationRegister.ObservationRegisterFragmentSubcomponent.class
)
public abstract class ObservationRegisterModule_ContributedObservationRegister {
  private ObservationRegisterModule_ContributedObservationRegister() {}

  /**
   * Without this map entry, the dispatching injector finds no factory for this fragment class.
   */
  @Binds
  @IntoMap
  @ClassKey(ObservationRegisterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ObservationRegisterFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ObservationRegisterFragmentSubcomponent extends AndroidInjector<ObservationRegisterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ObservationRegisterFragment> {}
  }
}
