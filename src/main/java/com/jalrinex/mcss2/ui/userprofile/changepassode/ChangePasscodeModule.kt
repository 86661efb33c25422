/*
 * Registers ChangePasscodeDialogFragment with Dagger so an injector is created for it.
 */
package com.jalrinex.mcss2.ui.userprofile.changepassode

import dagger.android.ContributesAndroidInjector

@dagger.Module
abstract class ChangePasscodeModule {
  @ContributesAndroidInjector
  abstract fun contributedChangePasscodeFragment(): ChangePasscodeDialogFragment
}
