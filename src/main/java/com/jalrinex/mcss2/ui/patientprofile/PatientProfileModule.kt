/*
 * Lets dagger-android build an injector for PatientProfileFragment, enabling its member injection.
 */
package com.jalrinex.mcss2.ui.patientprofile

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PatientProfileModule {

  @ContributesAndroidInjector
  abstract fun contributePatientProfileFragment(): PatientProfileFragment

}
