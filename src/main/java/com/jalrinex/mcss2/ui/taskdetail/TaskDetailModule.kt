/*
 * Dagger module whose ContributesAndroidInjector method makes Dagger generate an injector
 * subcomponent for TaskDetailFragment.
 */
package com.jalrinex.mcss2.ui.taskdetail

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TaskDetailModule {

  @ContributesAndroidInjector
  abstract fun contributeTaskDetailFragment(): TaskDetailFragment

}
