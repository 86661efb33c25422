/*
 * Fetches one patient's calendar-type timeline tasks for a date with an authenticated GET and
 * returns the decoded wrapper's entities.
 */
package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.Login

import io.ktor.client.call.body
import io.ktor.client.request.get

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.UUID

/** @suppress */
internal suspend fun ResourceTaskRepository.fetchCalendarTimeline(
  login: Login?,
  date: LocalDate,
  patientId: UUID
): List<TimelineTask> {
  // With no login, no request is made and an empty list is returned.
  if (login == null) { return emptyList() }
  // ISO_DATE on a LocalDate yields the year-month-day form used as a path segment.
  val sDate = date.format(DateTimeFormatter.ISO_DATE)
  val baseUrl = appConfigRepository.resourceBaseUrl()
  val requestUrl = "$baseUrl/v3/timeline/$sDate/patient/$patientId?type_ids=calendar"
  return httpClient.get(requestUrl) {
    login.authenticateRequest(this)
  }.body<WrapperTimelineTask>().entities
}
