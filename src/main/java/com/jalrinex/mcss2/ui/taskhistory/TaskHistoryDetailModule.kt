/*
 * Dagger module whose ContributesAndroidInjector method makes Dagger generate an injector
 * subcomponent for TaskHistoryDetailFragment.
 */
package com.jalrinex.mcss2.ui.taskhistory

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TaskHistoryDetailModule {

  @ContributesAndroidInjector
  abstract fun contributeTaskHistoryDetailFragment(): TaskHistoryDetailFragment

}
