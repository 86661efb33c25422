/*
 * Lets Dagger's Android injection build an injector for NewWithdrawalDialog through a generated
 * subcomponent.
 */
package com.jalrinex.mcss2.ui.signingtask.withdrawal.addwithdrawal

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NewWithdrawalModule {

    @ContributesAndroidInjector
    abstract fun contributeNewWithdrawalDialog(): NewWithdrawalDialog
}
