/*
 * Registers PatientFinderDialog with Dagger Android injection so the dialog can receive its
 * dependencies.
 */
package com.jalrinex.mcss2.ui.externalIdentifier

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PatientFinderDialogModule {
  @ContributesAndroidInjector
  abstract fun contributedPatientFinderDialogModule(): PatientFinderDialog

}
