/*
 * Registers with Dagger's Android support a subcomponent that injects
 * ExternalIdentifierPatientListDialog.
 */
package com.jalrinex.mcss2.ui.externalIdentifier

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ExternalIdentifierPatientListModule {

  @ContributesAndroidInjector
  abstract fun contributedExternalIdentifierPatientListModule(): ExternalIdentifierPatientListDialog
}
