/*
 * Groups the Resource-side Dagger modules, so a component that installs this one gets every
 * binding they declare. It adds no bindings of its own. The task, auth, patient, account,
 * location, observation, delegation, setting, article, inventory and withdrawal-options modules
 * come in together.
 */
package com.jalrinex.mcss2.model

import com.jalrinex.mcss2.model.account.ResourceAccountModule
import com.jalrinex.mcss2.model.article.ResourceArticleModule
import com.jalrinex.mcss2.model.delegation.ResourceDelegationModule
import com.jalrinex.mcss2.model.inventory.ResourceInventoryModule
import com.jalrinex.mcss2.model.patient.ResourcePatientModule
import com.jalrinex.mcss2.model.settings.ResourceSettingModule
import com.jalrinex.mcss2.model.timelinetask.ResourceTaskModule
import dagger.Module

@Module(includes = [
    ResourceTaskModule::class, ResourceAuthModule::class, ResourcePatientModule::class, ResourceAccountModule::class,
    ResourceLocationModule::class, ResourceObservationModule::class,
    ResourceDelegationModule::class, ResourceSettingModule::class,
    ResourceArticleModule::class,
    ResourceInventoryModule::class, ResourceWithdrawalOptionsModule::class
])
/**
 * Declared as an interface because it has no members; only its includes list matters.
 */
interface ResourceModelModule
