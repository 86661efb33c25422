/*
 * Dagger module that generates an Android injector subcomponent for NfcPatientListFragment.
 */
package com.jalrinex.mcss2.ui.nfc

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NfcPatientListModule {

  @ContributesAndroidInjector
  abstract fun contributeNfcTagNewPatientFragment(): NfcPatientListFragment
}
