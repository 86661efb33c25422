/*
 * Wraps the calendar timeline fetch for one patient and date in asyncFlowAction, giving a flow of
 * deferred task lists.
 */
package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.Login
import com.jalrinex.mcss2.utils.asyncFlowAction

import java.time.LocalDate
import java.util.UUID

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

/** @suppress */
internal fun ResourceTaskRepository.calendarPatientTimelineAction(
  login: Login?,
  date: LocalDate,
  patientId: UUID
): Flow<Deferred<List<TimelineTask>>> =
  asyncFlowAction {
    // A null login is passed through, and the fetch then returns an empty list without a request.
    fetchCalendarTimeline(
      login = login,
      date = date,
      patientId = patientId
    )
  }
