/*
 * Wraps the schedule settings fetch for a login in asyncFlowAction, whose flow yields Deferred
 * lists of settings.
 */
package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.Login
import com.jalrinex.mcss2.utils.asyncFlowAction
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

internal fun ResourceTaskRepository.fetchScheduleSettingsFlow(login: Login?)
    : Flow<Deferred<List<ScheduledSetting>>> =
    asyncFlowAction { fetchScheduleSettings(login) }
