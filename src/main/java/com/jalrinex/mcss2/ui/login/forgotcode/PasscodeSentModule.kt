/*
 * Lets Dagger's Android injector build a subcomponent that injects PasscodeSentFragment.
 */
package com.jalrinex.mcss2.ui.login.forgotcode

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class PasscodeSentModule {
  @ContributesAndroidInjector
  abstract fun contributePasscodeSentFragment(): PasscodeSentFragment
}
