/*
 * A Dagger module whose ContributesAndroidInjector method makes dagger.android create an injector
 * for LoginOauthFragment.
 */
package com.jalrinex.mcss2.ui.login.oauth

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LoginOAuthModule {

  @ContributesAndroidInjector
  abstract fun contributeLoginOAuthFragment(): LoginOauthFragment
}
