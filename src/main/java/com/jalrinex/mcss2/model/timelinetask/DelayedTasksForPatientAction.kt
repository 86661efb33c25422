package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.Login
import com.jalrinex.mcss2.model.patient.PatientTask
import com.jalrinex.mcss2.utils.asyncFlowAction

import java.util.UUID

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

/** @suppress */
internal fun ResourceTaskRepository.delayedTasksForPatientAction(
  login: Login?,
  id: UUID
): Flow<Deferred<List<PatientTask>>> =
  asyncFlowAction { fetchDelayedTasks(login, id) }
