package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.Ref
import com.jalrinex.mcss2.model.patient.PatientTask

import java.util.UUID

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

/** @suppress */
internal fun ResourceTaskRepository.delayedTasksForPatientFlow(
  refs: Flow<Ref>,
  id: UUID
): Flow<Deferred<List<PatientTask>>> =
  refs.transformLatest { _ ->
    // Each upstream emission restarts the login-based request; the emitted value itself is not used
    emitAll(
      authRepository
        .currentLogin
        .transformLatest { login ->
          emitAll(delayedTasksForPatientAction(login, id))
        }
    )
  }
