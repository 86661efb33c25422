package com.jalrinex.mcss2.ui.observation.observationdetail

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Has Dagger generate an injector so ObservationDetailFragment instances can be member-injected by
 * dagger-android.
 */
@Module
abstract class ObservationDetailModule {
  @ContributesAndroidInjector
  abstract fun contributedObservationDetailFragment(): ObservationDetailFragment
}
