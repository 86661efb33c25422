/*
 * Satisfies ObservationRepository with no data: every method throws NotImplementedError when
 * invoked. For the Flow-returning methods the throw happens at the call itself, because the body
 * is not inside a flow builder. Callers therefore see the error before they collect anything, and
 * the suspend methods fail on their first call.
 */
package com.jalrinex.mcss2.model

import com.jalrinex.mcss2.model.observation.CreateTenaObservation
import com.jalrinex.mcss2.model.observation.Observation
import com.jalrinex.mcss2.model.observation.ObservationCreateModel
import com.jalrinex.mcss2.model.observation.ObservationDailySummary
import com.jalrinex.mcss2.model.observation.ObservationItem
import java.time.LocalDateTime
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

class MockedObservationRepository @Inject constructor() : ObservationRepository {
    /**
     * The from date is never read, so no date range is checked before the throw.
     */
    override fun getObservationDailySummaries(
        patientId: UUID,
        observationId: UUID,
        from: LocalDateTime
    ): Flow<Deferred<Page<ObservationDailySummary>>> {
        TODO("Not yet implemented")
    }

    override fun getObservationItem(patientId: UUID, observationId: UUID, observationItemId: UUID): Flow<Deferred<ObservationItem>> {
        TODO("Not yet implemented")
    }

    /**
     * The write operations signObservation, markAsFaulty and signTenaObservation throw the same
     * way, so nothing is recorded and no ObservationItem comes back.
     */
    override suspend fun signObservation(
        patientId: UUID,
        observationId: UUID,
        create: ObservationCreateModel
    ): ObservationItem {
        TODO("Not yet implemented")
    }

    override suspend fun markAsFaulty(
        patientId: UUID,
        observationId: UUID,
        itemId: UUID
    ): ObservationItem {
        TODO("Not yet implemented")
    }

    override fun getTenaObservation(patientId: UUID): Flow<Deferred<List<Observation>>> {
        TODO("Not yet implemented")
    }

    override fun getObservations(patientId: UUID): Flow<Deferred<List<Observation>>> {
        TODO("Not yet implemented")
    }

    /**
     * This returns a Flow of Pager rather than of Deferred, but it still throws before any Pager
     * exists.
     */
    override fun getObservationItems(
        patientId: UUID,
        observationId: UUID
    ): Flow<Pager<ObservationItem>> {
        TODO("Not yet implemented")
    }

    override suspend fun signTenaObservation(
        tenaPeriodId: UUID,
        create: CreateTenaObservation
    ): ObservationItem {
        TODO("Not yet implemented")
    }
}
