/*
 * Adds LocationPickerFragment to dagger.android injection by binding its subcomponent factory into
 * the class-keyed map. DispatchingAndroidInjector consults that map when the fragment asks to be
 * injected.
 */
package com.jalrinex.mcss2.ui.location;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LocationPickerModule_ContributeLocationPickerFragment.LocationPickerFragmentSubcomponent.class)
public abstract class LocationPickerModule_ContributeLocationPickerFragment {
  private LocationPickerModule_ContributeLocationPickerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LocationPickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocationPickerFragmentSubcomponent.Factory factory);

  /**
   * No modules are listed, so the subcomponent takes all of its bindings from the parent.
   */
  @Subcomponent
  public interface LocationPickerFragmentSubcomponent extends AndroidInjector<LocationPickerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationPickerFragment> {}
  }
}
