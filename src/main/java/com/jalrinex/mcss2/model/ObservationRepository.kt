/*
 * Declares the contract for reading and writing patient observations. Reads return a Flow whose
 * values are Deferred results; item lists come as Pager values instead. Writes are suspend
 * functions that return the resulting ObservationItem.
 */
package com.jalrinex.mcss2.model

import com.jalrinex.mcss2.model.observation.CreateTenaObservation
import com.jalrinex.mcss2.model.observation.Observation
import com.jalrinex.mcss2.model.observation.ObservationCreateModel
import com.jalrinex.mcss2.model.observation.ObservationDailySummary
import com.jalrinex.mcss2.model.observation.ObservationItem

import java.time.LocalDateTime
import java.util.UUID

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

interface ObservationRepository {

  fun getObservations(
    patientId: UUID
  ): Flow<Deferred<List<Observation>>>

  fun getTenaObservation(
    patientId: UUID
  ): Flow<Deferred<List<Observation>>>

  fun getObservationItem(
    patientId: UUID,
    observationId: UUID,
    observationItemId: UUID
  ): Flow<Deferred<ObservationItem>>

  /**
   * Unlike the other reads, the items are wrapped in a Pager rather than one Deferred list.
   */
  fun getObservationItems(
    patientId: UUID,
    observationId: UUID
  ): Flow<Pager<ObservationItem>>

  fun getObservationDailySummaries(
    patientId: UUID,
    observationId: UUID,
    from: LocalDateTime,
  ): Flow<Deferred<Page<ObservationDailySummary>>>

  suspend fun signObservation(
    patientId: UUID,
    observationId: UUID,
    create: ObservationCreateModel
  ): ObservationItem

  /**
   * Keyed only by the Tena period id, with no patient or observation id, unlike signObservation.
   */
  suspend fun signTenaObservation(
    tenaPeriodId: UUID,
    create: CreateTenaObservation
  ): ObservationItem

  /**
   * Needs all three ids to locate the item.
   */
  suspend fun markAsFaulty(patientId: UUID, observationId: UUID, itemId: UUID): ObservationItem
}
