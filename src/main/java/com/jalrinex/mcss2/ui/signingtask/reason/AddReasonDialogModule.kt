/*
 * Lets Dagger's Android injector build a subcomponent that injects AddReasonDialog.
 */
package com.jalrinex.mcss2.ui.signingtask.reason

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AddReasonDialogModule {
    @ContributesAndroidInjector
    abstract fun contributeAddReasonDialog(): AddReasonDialog
}
