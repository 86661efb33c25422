/*
 * Has Dagger generate an Android injector so BackStackLocationPickerFragment instances receive
 * their dependencies.
 */
package com.jalrinex.mcss2.ui.location

import dagger.android.ContributesAndroidInjector

@dagger.Module
abstract class BackStackLocationPickerModule {
    @ContributesAndroidInjector
    abstract fun contributeBackStackLocationPickerFragment(): BackStackLocationPickerFragment
}
