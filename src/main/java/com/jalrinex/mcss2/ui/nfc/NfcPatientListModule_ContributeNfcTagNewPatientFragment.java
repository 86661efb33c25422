/*
 * Registers NfcPatientListFragment with dagger.android. The nested subcomponent can inject that
 * fragment, and its factory is bound into the map keyed by NfcPatientListFragment.class. A
 * DispatchingAndroidInjector picks the injector from that map when the fragment is attached.
 */
package com.jalrinex.mcss2.ui.nfc;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NfcPatientListModule_ContributeNfcTagNewPatientFragment.NfcPatientListFragmentSubcomponent.class)
public abstract class NfcPatientListModule_ContributeNfcTagNewPatientFragment {
  private NfcPatientListModule_ContributeNfcTagNewPatientFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NfcPatientListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NfcPatientListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NfcPatientListFragmentSubcomponent extends AndroidInjector<NfcPatientListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NfcPatientListFragment> {}
  }
}
