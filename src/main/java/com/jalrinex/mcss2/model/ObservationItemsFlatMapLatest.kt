/*
 * Turns each change of the current login into a new pager of one patient's observation items. The
 * pager's loader fetches a requested page number from the resource API with that login's
 * credentials.
 */
package com.jalrinex.mcss2.model

import com.jalrinex.mcss2.model.observation.ObservationItem
import io.ktor.client.call.body
import io.ktor.client.request.get
import java.util.UUID
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

@OptIn(ExperimentalCoroutinesApi::class)
class ObservationItemsFlatMapLatest(
  private val repository: ResourceObservationRepository,
  private val patientId: UUID,
  private val observationId: UUID,
) {
  suspend operator fun invoke(
    collector: FlowCollector<Pager<ObservationItem>>,
    ref: Ref,
  ) {
    // mapLatest gives a new pager for every login emission. Each pager keeps the login it was
    // built with, so its page loads use that login. A null login yields empty pages and sends no
    // request.
    collector.emitAll(repository.authRepository.currentLogin
      .mapLatest { login ->
        Pager<ObservationItem> { page ->
          if (login == null) return@Pager Page.empty()
          val url = buildString {
            append(repository.appConfigRepository.resourceBaseUrl())
            append("/v3/patients/")
            append(patientId)
            append("/observations/")
            append(observationId)
            append("/observation-items")
            append("?page=")
            // The pager supplies the page number, and five items are requested per page.
            append(page)
            append("&page_size=5")
            append("&order_by=-coalesce_performed_at_created_at")
          }
          // The response body is decoded directly into the page type the pager returns.
          repository.httpClient.get(url) { login.authenticateRequest(this) }.body()
        }
      })
  }
}
