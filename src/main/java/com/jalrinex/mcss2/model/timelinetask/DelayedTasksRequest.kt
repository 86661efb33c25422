/*
 * Lists one patient's delayed-status tasks with an authenticated GET and returns the decoded
 * wrapper's entities.
 */
package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.Login
import com.jalrinex.mcss2.model.patient.PatientTask
import com.jalrinex.mcss2.model.patient.WrapperPatientTask

import io.ktor.client.call.body
import io.ktor.client.request.get

import java.util.UUID

/** @suppress */
internal suspend fun ResourceTaskRepository.fetchDelayedTasks(
  login: Login?,
  id: UUID
): List<PatientTask> {
  // A null login returns an empty list without a request.
  if (login == null) { return emptyList() }
  val baseUrl = appConfigRepository.resourceBaseUrl()
  // Here the patient and status filter go in the query string, not the path.
  val requestUrl = "$baseUrl/v3/task/list/?patient=$id&status_ids=delayed"
  return httpClient.get(requestUrl) {
    login.authenticateRequest(this)
  }.body<WrapperPatientTask>().entities
}
