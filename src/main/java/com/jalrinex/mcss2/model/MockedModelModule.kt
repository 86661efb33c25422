/*
 * Gathers the mocked binding modules into one Dagger module, so a component that includes it gets
 * the whole mocked model layer in one step. MockedAuthModule includes AuthModule, so those
 * bindings come in too. Adding another module that binds one of these interfaces again would make
 * Dagger report a duplicate binding.
 */
package com.jalrinex.mcss2.model

import com.jalrinex.mcss2.model.account.MockedAccountModule
import com.jalrinex.mcss2.model.article.MockedArticleModule
import com.jalrinex.mcss2.model.delegation.MockedDelegationModule
import com.jalrinex.mcss2.model.inventory.MockedInventoryModule
import com.jalrinex.mcss2.model.patient.MockedPatientModule
import com.jalrinex.mcss2.model.settings.MockedSettingModule
import com.jalrinex.mcss2.model.timelinetask.MockedTaskModule
import dagger.Module

@Module(
    includes = [
        MockedTaskModule::class,
        MockedAuthModule::class,
        MockedPatientModule::class,
        MockedAccountModule::class,
        MockedLocationModule::class,
        MockedObservationModule::class,
        MockedSettingModule::class,
        MockedDelegationModule::class,
        MockedInventoryModule::class,
        MockedArticleModule::class,
        MockedWithdrawalOptionsModule::class,
    ]
)
interface MockedModelModule
