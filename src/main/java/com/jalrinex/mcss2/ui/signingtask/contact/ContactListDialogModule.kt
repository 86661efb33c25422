/*
 * Lets Dagger generate an injector so ContactListDialog receives its dependencies.
 */
package com.jalrinex.mcss2.ui.signingtask.contact

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ContactListDialogModule {
  @ContributesAndroidInjector
  abstract fun contributeNewWithdrawalDialog(): ContactListDialog
}
