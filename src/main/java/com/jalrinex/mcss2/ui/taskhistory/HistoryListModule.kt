/*
 * Dagger module whose ContributesAndroidInjector method makes Dagger generate an injector
 * subcomponent for TaskHistoryListFragment.
 */
package com.jalrinex.mcss2.ui.taskhistory

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HistoryListModule {

  @ContributesAndroidInjector
  abstract fun contributeHistoryListFragment(): TaskHistoryListFragment

}
