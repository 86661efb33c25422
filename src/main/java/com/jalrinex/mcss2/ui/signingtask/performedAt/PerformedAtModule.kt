/*
 * Registers PerformedAtDialog with Dagger so that an Android injector is created for it.
 */
package com.jalrinex.mcss2.ui.signingtask.performedAt

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PerformedAtModule {

	@ContributesAndroidInjector
	abstract fun contributePerformedAtDialog(): PerformedAtDialog
}
