/*
 * Streams the first page of an observation's daily summaries into the given collector and fetches
 * again whenever the login changes. Each value of currentLogin starts a new asyncFlowAction, and
 * its output is forwarded to the collector. transformLatest cancels the work for the previous
 * login before it starts the next one. The function suspends until currentLogin completes or the
 * caller is cancelled.
 */
package com.jalrinex.mcss2.model

import com.jalrinex.mcss2.model.observation.ObservationDailySummary
import com.jalrinex.mcss2.utils.asyncFlowAction

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfoImpl

import java.time.LocalDateTime
import java.util.UUID
import kotlinx.coroutines.Deferred

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun observationDailySummariesFlow(
  collector: FlowCollector<Deferred<Page<ObservationDailySummary>>>,
  repository: ResourceObservationRepository,
  patientId: UUID,
  observationId: UUID,
  from: LocalDateTime,
) {
  repository.authRepository
    .currentLogin
    .transformLatest { login ->
      emitAll(
        flow = asyncFlowAction {
          // Without a login there is nothing to fetch
          if (login == null) {
            return@asyncFlowAction Page.empty()
          }
          // Only page one is requested, with at most three entries, ordered by the order_by key
          // and starting at from, which LocalDateTime.toString renders in ISO-8601 form.
          val urlString =
            repository.appConfigRepository.resourceBaseUrl() +
              "/v3/patient/$patientId/observations/$observationId/daily-summaries?order_by=-coalesce_performed_at_created_at&from=$from&page=1&page_size=3"
          val request = HttpRequestBuilder().apply {
            url(urlString)
            login.authenticateRequest(this)
            method = HttpMethod.Get
          }
          val response = HttpStatement(request, repository.httpClient).execute()
          // typeOf keeps Page's generic argument, so the body is decoded as a Page of
          // ObservationDailySummary rather than as a raw Page.
          val type = typeOf<Page<ObservationDailySummary>>()
          response.call.bodyNullable(typeInfoImpl(type.javaType, Page::class, type)) as Page<ObservationDailySummary>
        },
      )
    }
    .collect(collector)
}
