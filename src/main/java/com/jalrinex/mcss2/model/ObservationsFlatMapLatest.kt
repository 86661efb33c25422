/*
 * Fetches one patient's observations each time the current login changes, and emits them as a
 * deferred list.
 */
package com.jalrinex.mcss2.model

import com.jalrinex.mcss2.model.observation.Observation
import com.jalrinex.mcss2.utils.asyncFlowAction
import io.ktor.client.call.body
import io.ktor.client.request.get
import java.util.UUID
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class ObservationsFlatMapLatest(
  private val repository: ResourceObservationRepository,
  private val patientId: UUID,
) {
  suspend operator fun invoke(
    collector: FlowCollector<Deferred<List<Observation>>>,
    ref: Ref,
  ) {
    // transformLatest cancels the block still running for an earlier login when a newer login
    // arrives.
    collector.emitAll(repository.authRepository.currentLogin
      .transformLatest { login ->
        emitAll(asyncFlowAction {
          // With no login, the action resolves to an empty list without any network call.
          if (login == null) return@asyncFlowAction emptyList()
          repository.httpClient.get(buildString {
            append(repository.appConfigRepository.resourceBaseUrl())
            append("/v3/patient/")
            append(patientId)
            append("/observations")
            // Only page one is requested, with size 100 and latest items included, and only its
            // entities are kept.
            append("?page=1")
            append("&pageSize=100")
            append("&include_latest_item=true")
          }) { login.authenticateRequest(this) }.body<Page<Observation>>().entities
        })
      })
  }
}
