/*
 * A Dagger module that has dagger-android generate an injector subcomponent for SignTaskDialog.
 */
package com.jalrinex.mcss2.ui.signingtask

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SignTaskDialogModule {
  @ContributesAndroidInjector
  abstract fun contributeSignTaskDialog(): SignTaskDialog
}
