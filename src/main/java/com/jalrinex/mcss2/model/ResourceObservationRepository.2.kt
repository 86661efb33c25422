package com.jalrinex.mcss2.model

import com.jalrinex.mcss2.model.account.AccountRepository
import com.jalrinex.mcss2.model.observation.CreateTenaObservation
import com.jalrinex.mcss2.model.observation.Observation
import com.jalrinex.mcss2.model.observation.ObservationCreateModel
import com.jalrinex.mcss2.model.observation.ObservationDailySummary
import com.jalrinex.mcss2.model.observation.ObservationItem
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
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
import kotlinx.coroutines.flow.flatMapLatest

@Singleton
class ResourceObservationRepository @Inject constructor(
    private val httpClient: HttpClient,
    private val appConfigRepository: AppConfigRepository,
    private val authRepository: AuthRepository,
    private val accountRepository: AccountRepository,
) : ObservationRepository {

    /**
     * Shared by every read flow in this repository, so any successful write re-emits all of them,
     * not only the flow for the observation that changed.
     */
    private val refreshTrigger =
        RefreshTrigger()

    override fun getObservations(patientId: UUID): Flow<Deferred<List<Observation>>> =
        refreshTrigger
            .getAsFlow()
            .flatMapLatest {
                // This block runs again on each trigger emission, so the account key is read
                // afresh on every refresh. flatMapLatest cancels the previous inner flow when a
                // new emission arrives.
                frequentlyRequested(accountRepository.accountKey) {
                    authenticated<ObservationsByPatient>(authRepository) {
                        observationsByPatient(patientId)
                    }
                }
            }

    override fun getObservationItems(
        patientId: UUID,
        observationId: UUID,
    ): Flow<Pager<ObservationItem>> =
        refreshTrigger
            .getAsFlow()
            .flatMapLatest {
                resourcePagingFlow<ObservationItemPagingSource> {
                    observationItemPagingSource(
                        patientId,
                        observationId,
                    )
                }
            }

    override fun getObservationItem(
        patientId: UUID,
        observationId: UUID,
        observationItemId: UUID,
    ): Flow<Deferred<ObservationItem>> = refreshTrigger
        .getAsFlow().flatMapLatest {
            frequentlyRequested(accountRepository.accountKey) {
                authenticated<ObservationItemById>(authRepository) {
                    observationItemById(
                        patientId = patientId,
                        observationId = observationId,
                        observationItemId = observationItemId,
                    )
                }
            }
        }

    override fun getObservationDailySummaries(
        patientId: UUID,
        observationId: UUID,
        from: LocalDateTime,
    ): Flow<Deferred<Page<ObservationDailySummary>>> = refreshTrigger
        .getAsFlow()
        .flatMapLatest {
            // Unlike the other reads, this one is not wrapped in frequentlyRequested.
            authenticated<ObservationDailySummaries>(authRepository) {
                observationDailySummaries(
                    patientId = patientId,
                    observationId = observationId,
                    from = from,
                )
            }
        }

    override fun getTenaObservation(patientId: UUID): Flow<Deferred<List<Observation>>> =
        refreshTrigger
            .getAsFlow()
            .flatMapLatest {
                frequentlyRequested(accountRepository.accountKey) {
                    authenticated<TenaObservation>(authRepository) {
                        tenaObservation(patientId)
                    }
                }
            }

    override suspend fun signObservation(
        patientId: UUID,
        observationId: UUID,
        create: ObservationCreateModel,
    ): ObservationItem {
        // The login is taken once per call, before the request is built; authenticateRequest
        // applies its credentials to this request only.
        val login = authRepository.requireCurrentLogin()
        val response = httpClient.request {
            url.takeFrom("${appConfigRepository.resourceBaseUrl()}/v3/patient/$patientId/observations/$observationId/measurements")
            contentType(ContentType.Application.Json)
            setBody(create)
            login.authenticateRequest(this)
            method = HttpMethod.Post
        }.body<ObservationItem>()
        // Runs only after the response body has been decoded, so if the request or decoding
        // throws, no refresh is triggered and the exception reaches the caller.
        refreshTrigger.triggerRefresh()
        return response
    }

    override suspend fun signTenaObservation(tenaPeriodId: UUID, create: CreateTenaObservation): ObservationItem {
        val login = authRepository.requireCurrentLogin()
        return httpClient.request {
            url.takeFrom("${appConfigRepository.resourceBaseUrl()}/v3/tena/$tenaPeriodId/item")
            contentType(ContentType.Application.Json)
            setBody(create)
            login.authenticateRequest(this)
            method = HttpMethod.Post
        }.body<ObservationItem>().also {
            // As in signObservation, the refresh fires only once a decoded ObservationItem has
            // been returned.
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
            // This PUT carries no body; the target is identified only by the three ids in the
            // path.
            url.takeFrom("${appConfigRepository.resourceBaseUrl()}/v3/patient/$patientId/observations/$observationId/measurements/$itemId/cancel")
            login.authenticateRequest(this)
            method = HttpMethod.Put
        }.body<ObservationItem>().also {
            refreshTrigger.triggerRefresh()
        }
    }
}
