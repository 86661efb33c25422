/*
 * Streams one observation measurement into the given collector and fetches it again for every
 * login that currentLogin emits. transformLatest cancels the pending fetch when a newer login
 * arrives. The function suspends until currentLogin completes or the caller is cancelled.
 */
package com.jalrinex.mcss2.model

import com.jalrinex.mcss2.model.observation.ObservationItem
import com.jalrinex.mcss2.utils.asyncFlowAction

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfoImpl

import java.util.UUID
import kotlinx.coroutines.Deferred

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun observationItemFlow(
  collector: FlowCollector<Deferred<ObservationItem?>>,
  repository: ResourceObservationRepository,
  patientId: UUID,
  observationId: UUID,
  observationItemId: UUID,
) {
  repository.authRepository
    .currentLogin
    .transformLatest { login ->
      return@transformLatest emitAll(
        flow = asyncFlowAction {
          // Without a login there is nothing to fetch
          if (login == null) {
            return@asyncFlowAction null
          }
          // The patient, observation and item ids together address one measurement, and each is
          // rendered through UUID.toString.
          val urlString = repository.appConfigRepository.resourceBaseUrl() + "/v3/patient/$patientId/observations/$observationId/measurements/$observationItemId"
          val request = HttpRequestBuilder().apply {
            url(urlString)
            login.authenticateRequest(this)
            method = HttpMethod.Get
          }
          val response = HttpStatement(request, repository.httpClient).execute()
          // The type from typeOf gives Ktor both the Kotlin and the Java view of ObservationItem
          // for decoding the body, and the cast is needed because bodyNullable returns Any?.
          val type = typeOf<ObservationItem>()
          response.call.bodyNullable(typeInfoImpl(type.javaType, ObservationItem::class, type)) as ObservationItem
        }
      )
    }
    .collect(collector)
}
