/*
 * Runs the timeline fetch for one login inside asyncFlowAction and passes everything it emits on
 * to the collector.
 */
package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.Location
import com.jalrinex.mcss2.model.Login
import com.jalrinex.mcss2.utils.asyncFlowAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import java.time.LocalDate

/**
 * Called once per login value by the timeline flow, whose transformLatest cancels a running fetch
 * when a newer login arrives.
 */
internal suspend inline fun FlowCollector<Any?>.resourceTaskGetTimelineLatest(
    login: Login?,
    date: LocalDate,
    resourceTaskRepository: ResourceTaskRepository,
    location: Location
) = emitAll(
    asyncFlowAction {
        resourceTaskGetTimelineAction(
            login = login,
            date = date,
            resourceTaskRepository = resourceTaskRepository,
            location = location
        )
    }
)
