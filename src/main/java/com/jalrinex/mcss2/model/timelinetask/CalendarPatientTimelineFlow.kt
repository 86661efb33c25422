package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.Ref

import java.time.LocalDate
import java.util.UUID

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

/** @suppress */
internal fun ResourceTaskRepository.calendarPatientTimelineFlow(
  refs: Flow<Ref>,
  date: LocalDate,
  patientId: UUID
): Flow<Deferred<List<TimelineTask>>> =
  refs.transformLatest { _ ->
    // Each upstream emission restarts the login-based request; the emitted value itself is not used
    emitAll(
      authRepository
        .currentLogin
        .transformLatest { login ->
          emitAll(calendarPatientTimelineAction(login, date, patientId))
        }
    )
  }
