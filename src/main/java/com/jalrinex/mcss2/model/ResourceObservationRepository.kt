/*
 * Fetches patient observations, observation items, daily summaries and TENA observations from the
 * resource service, and posts new measurements or cancellations back to it. Every read starts from
 * the shared refresh trigger's flow, so each trigger emission restarts the read and hands
 * collectors a fresh Deferred result. Each write needs the current login, sends one authenticated
 * request, decodes the returned ObservationItem and only then fires the trigger. That makes every
 * active read on this singleton fetch again after a successful write.
 */
package com.jalrinex.mcss2.model

import com.jalrinex.mcss2.model.account.AccountRepository
import com.jalrinex.mcss2.model.observation.CreateTenaObservation
import com.jalrinex.mcss2.model.observation.Observation
import com.jalrinex.mcss2.model.observation.ObservationCreateModel
import com.jalrinex.mcss2.model.observation.ObservationDailySummary
import com.jalrinex.mcss2.model.observation.ObservationItem
import com.jalrinex.mcss2.model.patient.PermissionType
import com.jalrinex.mcss2.utils.asyncFlowAction
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import java.time.LocalDateTime
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

@Singleton
class ResourceObservationRepository @Inject constructor(
  internal val httpClient: HttpClient,
  internal val appConfigRepository: AppConfigRepository,
  internal val authRepository: AuthRepository,
  internal val accountRepository: AccountRepository,
) : ObservationRepository {

    /**
     * Shared by all reads and writes of this singleton. A single triggerRefresh restarts every
     * flow currently collected from getObservations, getObservationItems, getObservationItem,
     * getObservationDailySummaries and getTenaObservation.
     */
    private val refreshTrigger =
        RefreshTrigger()

    /**
     * The work is delegated to ObservationsFlatMapLatest, invoked with the downstream collector
     * and the emitted Ref.
     */
    override fun getObservations(patientId: UUID): Flow<Deferred<List<Observation>>> =
        refreshTrigger
            .asFlow
            .transformLatest {
                // This block runs again on each trigger emission. transformLatest cancels the
                // previous inner flow when a new emission arrives.
                ObservationsFlatMapLatest(this@ResourceObservationRepository, patientId)(this, it)
            }

    override fun getObservationItems(
        patientId: UUID,
        observationId: UUID,
    ): Flow<Pager<ObservationItem>> =
        refreshTrigger
            .asFlow
            .transformLatest {
                // Unlike the other reads, this one emits Pager values rather than Deferred
                // results.
                ObservationItemsFlatMapLatest(
                    this@ResourceObservationRepository,
                    patientId,
                    observationId,
                )(this, it)
            }

    // observationItemFlow emits null while logged out; the element type is not checked at runtime.
    @Suppress("UNCHECKED_CAST")
    override fun getObservationItem(
        patientId: UUID,
        observationId: UUID,
        observationItemId: UUID,
    ): Flow<Deferred<ObservationItem>> = refreshTrigger
        .asFlow.transformLatest<Ref, Deferred<ObservationItem?>> {
            observationItemFlow(
                this,
                this@ResourceObservationRepository,
                patientId = patientId,
                observationId = observationId,
                observationItemId = observationItemId,
            )
        } as Flow<Deferred<ObservationItem>>

    /**
     * The from time is captured once when the flow is built; a refresh reuses the same start
     * point.
     */
    override fun getObservationDailySummaries(
        patientId: UUID,
        observationId: UUID,
        from: LocalDateTime,
    ): Flow<Deferred<Page<ObservationDailySummary>>> = refreshTrigger
        .asFlow
        .transformLatest {
            observationDailySummariesFlow(
                this,
                this@ResourceObservationRepository,
                patientId = patientId,
                observationId = observationId,
                from = from,
            )
        }

  /**
   * Two levels of transformLatest apply here. A refresh or a login change each cancel the fetch in
   * progress and start a new one.
   */
  override fun getTenaObservation(
    patientId: UUID
  ): Flow<Deferred<List<Observation>>> {
    // Every new Ref restarts the fetch for the current login.
    return refreshTrigger.asFlow.transformLatest { _ ->
      emitAll(authRepository.currentLogin.transformLatest { login ->
        emitAll(asyncFlowAction {
          // Permissions are read fresh on every fetch. mapLatest awaits each permission Deferred,
          // and first() takes the first list that completes, then stops collecting.
          val permissions = accountRepository
            .getPermissions()
            .mapLatest { it.await() }
            .first()

          // Logged out or missing READ_TENA both yield an empty list without any network call.
          if (login == null || !permissions.contains(PermissionType.READ_TENA)) {
            return@asyncFlowAction listOf()
          }

          // Only page 1 with pageSize 100 is requested, so later pages are never fetched.
          val urlString = "${appConfigRepository.resourceBaseUrl()}/v3/tena/$patientId?page=1&pageSize=100"
          // The request is built by hand as an HttpStatement and executed. The Page body is
          // decoded and only its entities are returned.
          HttpStatement(
            HttpRequestBuilder().apply {
              url(urlString)
              login.authenticateRequest(this)
              method = HttpMethod.Get
            },
            httpClient,
          ).execute().body<Page<Observation>>().entities
        })
      })
    }
  }

    override suspend fun signObservation(
        patientId: UUID,
        observationId: UUID,
        create: ObservationCreateModel,
    ): ObservationItem {
        // The login is taken before the request is built so its credentials can be applied inside
        // the builder.
        val login = authRepository.requireCurrentLogin()
        val response = httpClient.request {
            url.takeFrom("${appConfigRepository.resourceBaseUrl()}/v3/patient/$patientId/observations/$observationId/measurements")
            contentType(ContentType.Application.Json)
            setBody(create)
            login.authenticateRequest(this)
            method = HttpMethod.Post
        }.body<ObservationItem>()
        // The refresh runs only after the response body decodes. If the request or decoding
        // throws, readers are not restarted.
        refreshTrigger.triggerRefresh()
        return response
    }

    /**
     * Follows the same order as signObservation: authenticated POST, decode the item, then
     * refresh. This endpoint is keyed by the TENA period rather than by patient and observation.
     */
    override suspend fun signTenaObservation(tenaPeriodId: UUID, create: CreateTenaObservation): ObservationItem {
        val login = authRepository.requireCurrentLogin()
        return httpClient.request {
            url.takeFrom("${appConfigRepository.resourceBaseUrl()}/v3/tena/$tenaPeriodId/item")
            contentType(ContentType.Application.Json)
            setBody(create)
            login.authenticateRequest(this)
            method = HttpMethod.Post
        }.body<ObservationItem>().also {
            refreshTrigger.triggerRefresh()
        }
    }

    override suspend fun markAsFaulty(
        patientId: UUID,
        observationId: UUID,
        itemId: UUID,
    ): ObservationItem {
        val login = authRepository.requireCurrentLogin()
        return httpClient.request {
            // A PUT with no body to the measurement's cancel path. The updated item is returned
            // and, as with the sign calls, the refresh follows only a successful decode.
            url.takeFrom("${appConfigRepository.resourceBaseUrl()}/v3/patient/$patientId/observations/$observationId/measurements/$itemId/cancel")
            login.authenticateRequest(this)
            method = HttpMethod.Put
        }.body<ObservationItem>().also {
            refreshTrigger.triggerRefresh()
        }
    }
}
