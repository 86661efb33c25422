package com.jalrinex.mcss2.ui.patientprofile.settings

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Lets dagger.android build an injector for PatientProfileSettingsDialog.
 */
@Module
abstract class PatientSettingsDialogModule {

  /**
   * Contributes android injector.
   *
   * @return an instance of contributed [PatientProfileSettingsDialog].
   */
  @ContributesAndroidInjector
  abstract fun contributedPatientSettingsDialogModule(): PatientProfileSettingsDialog
}
