/*
 * Emits a patient's task timeline for one date, rebuilt each time the current login changes.
 */
package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.Ref
import com.jalrinex.mcss2.model.Task
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import java.time.LocalDate
import java.util.UUID

// The emitted ref only triggers a reload; the timeline is built for the latest login.
internal suspend fun FlowCollector<Deferred<List<Task>>>.emitScheduledPatientTimeline(
    target: ResourceTaskRepository,
    scheduledAt: LocalDate,
    patient: UUID,
    ref: Ref,
) {
    // transformLatest cancels an unfinished build for an earlier login once a newer one arrives,
    // so only the newest login's timeline reaches the collector.
    emitAll(
        target.authRepository.currentLogin
            .transformLatest { login ->
                emitScheduledTimeline(
                    login, scheduledAt, target, patient
                )
            }
    )
}
