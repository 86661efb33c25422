/*
 * Registers RiskAssessmentFragment with Dagger's Android injector so it can receive injected
 * dependencies.
 */
package com.jalrinex.mcss2.ui.riskassessment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RiskAssessmentModule {

    @ContributesAndroidInjector
    abstract fun contributeRiskAssessmentFragment(): RiskAssessmentFragment
}
