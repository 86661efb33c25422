package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.Location
import com.jalrinex.mcss2.model.Login
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import java.time.LocalDate

// Reloads the timeline whenever the current login changes.
internal suspend inline fun FlowCollector<Any?>.resourceTaskGetTimelineFlow(
    date: LocalDate,
    resourceTaskRepository: ResourceTaskRepository,
    location: Location
) = emitAll(resourceTaskRepository.authRepository.currentLogin.transformLatest<Login?, Any?> { login ->
    resourceTaskGetTimelineLatest(login, date, resourceTaskRepository, location)
})
