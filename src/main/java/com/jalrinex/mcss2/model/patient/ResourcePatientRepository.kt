/*
 * Reads and changes patient records over HTTP at the configured resource base URL. Reads are flows
 * that re-run when the current login changes, and the patient list and refresh-driven patient also
 * re-run when the local refresh trigger fires. With no login, reads skip the request and give an
 * empty page, null, an empty list or a failed or unauthorized status. Tag and external-identifier
 * lookups check the account's permissions when no patient matches, to decide whether linking is
 * offered. Writes read only the response status code, map it to success or failure, and then fire
 * the refresh trigger whatever the outcome.
 */
package com.jalrinex.mcss2.model.patient

import com.jalrinex.mcss2.model.AppConfigRepository
import com.jalrinex.mcss2.model.AuthRepository
import com.jalrinex.mcss2.model.Page
import com.jalrinex.mcss2.model.Pager
import com.jalrinex.mcss2.model.RefreshTrigger
import com.jalrinex.mcss2.model.RiskAssessment
import com.jalrinex.mcss2.model.account.AccountRepository
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierRequest
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierStatusResponse
import com.jalrinex.mcss2.model.nfc.NfcStatusResponse
import com.jalrinex.mcss2.utils.asyncFlowAction
import com.jalrinex.mcss2.utils.toStringSafe

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.takeFrom

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest

@Singleton
class ResourcePatientRepository @Inject constructor(
  private val httpClient: HttpClient,
  private val appConfigRepository: AppConfigRepository,
  private val authRepository: AuthRepository,
  private val accountRepository: AccountRepository
) : PatientRepository {

  /**
   * Shared by the list flow and getRefreshTriggeredPatient, which are rebuilt each time it fires.
   * Only the three write methods fire it.
   */
  private val refreshTrigger = RefreshTrigger()

  override fun getPatientsFromLocation(
    locationId: UUID
  ): Flow<Pager<Patient>> {
    return refreshTrigger
      .asFlow
      .flatMapLatest {
        authRepository
          .currentLogin
          .mapLatest { login ->
            Pager<Patient> { pageNumber ->
              if (login == null) return@Pager Page.empty()
              // The location goes in as taxon_id, and external identifiers are requested inline
              // with each patient.
              httpClient.get(
                  "${appConfigRepository.resourceBaseUrl()}/v3/patients" +
                      "?taxon_id=${locationId}" +
                      "&page=${pageNumber}" +
                      "&include_external_identifiers=true"
              ) {
                login.authenticateRequest(this)
              }.body()
            }
          }
      }
  }

  override fun getPatient(
    id: UUID
  ): Flow<Deferred<Patient?>> {
    return authRepository
      .currentLogin
      .flatMapLatest { login ->
        asyncFlowAction {
          if (login == null) return@asyncFlowAction null
          httpClient.get(
              "${appConfigRepository.resourceBaseUrl()}/v3/patient/${id}"
          ) {
            login.authenticateRequest(this)
          }.body()
        }
      }
  }

  override fun getRefreshTriggeredPatient(id: UUID): Flow<Deferred<Patient?>> {
    return refreshTrigger
      .asFlow
      .flatMapLatest {
        // Nesting getPatient inside the trigger means the patient reloads on both a refresh and a
        // login change.
        getPatient(id = id)
      }
  }

  override fun getPatientRiskAssessments(
    patientId: UUID
  ): Flow<Deferred<List<RiskAssessment>>> {
    return authRepository
      .currentLogin
      .flatMapLatest { login ->
        return@flatMapLatest asyncFlowAction {
          if (login == null) return@asyncFlowAction listOf<RiskAssessment>()
          // Risk assessments have no endpoint of their own here. They come from the full patient
          // record, the same call getPatient makes.
          httpClient.get(
            "${appConfigRepository.resourceBaseUrl()}/v3/patient/$patientId"
          ) {
            login.authenticateRequest(this)
          }.body<Patient>().riskAssessments
        }
      }
  }

  override fun findPatientByTagId(tagId: String): Flow<NfcStatusResponse> {
    return authRepository
      .currentLogin
      .mapLatest { login ->
        if (login == null) return@mapLatest NfcStatusResponse.Failed

        // The search sends an empty query filtered by tag_id. Only the first result is used, and
        // any further matches are ignored.
        val patients = httpClient.get(
          "${appConfigRepository.resourceBaseUrl()}" +
              "/v3/patient/search/?query=&tag_id=${tagId}"
        ) {
          login.authenticateRequest(this)
        }.body<List<Patient>>()

        return@mapLatest when (val patient = patients.firstOrNull()) {
          null -> {
            // Takes the first permissions Deferred and awaits it. An unknown tag is offered for
            // linking only if that set holds NFC, otherwise it reports NotFound.
            val permissions = accountRepository
              .getPermissions()
              .mapLatest { it.await() }
              .first()

            when {
              permissions.contains(PermissionType.NFC) -> NfcStatusResponse.CanLink(tagId)
              else -> NfcStatusResponse.NotFound
            }
          }
          else -> NfcStatusResponse.Successful(tagId, patient)
        }
      }
  }

  override fun findPatientByExternalIdentifier(
    request: ExternalIdentifierRequest.Find
  ): Flow<ExternalIdentifierStatusResponse> {
    return authRepository
      .currentLogin
      .mapLatest { login ->
        if (login == null) return@mapLatest ExternalIdentifierStatusResponse.Unauthorized
        // Only a 404 is swallowed, so control falls through to the permission check. Any other
        // client error status is rethrown and ends the flow with that exception.
        try {
          val patient = httpClient.get(
            "${appConfigRepository.resourceBaseUrl()}" +
                "/v3/external-identifier-providers/" +
                "${request.externalProviderId}" +
                "/identifiers/" +
                "${request.externalIdentifierValue}" +
                "/patient"
          ) {
            login.authenticateRequest(this)
          }.body<Patient>()
          return@mapLatest ExternalIdentifierStatusResponse.PatientFound(
            patient = patient
          )
        } catch (throwable: ClientRequestException) {
          // Not found means no patient has this identifier yet; fall through to the link check
          when (throwable.response.status) {
            HttpStatusCode.NotFound -> Unit
            else -> throw throwable
          }
        }
        val permissions = accountRepository
          .getPermissions()
          .mapLatest { it.await() }
          .first()

        return@mapLatest when {
          // Linking is offered only with create permission for the request's provider type.
          // Without it the result is Unauthorized, the same as having no login.
          permissions.containsCreatePermissionOfProviderType(
            type = request.providerType
          ) -> ExternalIdentifierStatusResponse.CanLink(
            externalProviderId = request.externalProviderId,
            externalIdentifierValue = request.externalIdentifierValue
          )
          else -> ExternalIdentifierStatusResponse.Unauthorized
        }
      }
  }

  override suspend fun removeIdentifierForPatient(
    request: ExternalIdentifierRequest.Remove
  ): PatientRequestResponse {
    val login = authRepository.requireCurrentLogin()

    // The refresh fires after the status is mapped, so it runs for failures too.
    return httpClient
      .delete {
        // The URL is set inside the builder, because this delete call passes no URL argument.
        url.takeFrom(
          "${appConfigRepository.resourceBaseUrl()}" +
              "/v3/patients/${request.patientId}" +
              "/external-identifiers/${request.identifier}"
        )
        login.authenticateRequest(this)
        // Read the status of any answer instead of throwing on a non-2xx one.
        expectSuccess = false
      }
      .status
      .value
      .let { statusCode ->
        when(statusCode) {
          // Only 204 counts as success here. For example, a 200 gives Failed(200), while the other
          // writes accept 200 through 204.
          204 -> PatientRequestResponse.Success
          else -> PatientRequestResponse.Failed(statusCode)
        }
      }
      .also { refreshTrigger.triggerRefresh() }
  }

  override suspend fun registerTagForPatient(
    tagId: String,
    patientId: UUID
  ): PatientRequestResponse {
    val login = authRepository.requireCurrentLogin()

    // The range `200 until 205` covers 200 through 204, so 201 succeeds and 205 or any 3xx gives
    // Failed.
    return httpClient
      .put(
        "${appConfigRepository.resourceBaseUrl()}" +
            "/v3/patient/$patientId/tag/$tagId"
      ) {
        login.authenticateRequest(this)
        // Without this, a 4xx or 5xx answer would throw instead of becoming Failed(statusCode).
        expectSuccess = false
      }
      .status
      .value
      .let { statusCode ->
        if (statusCode in 200 until 205) {
          PatientRequestResponse.Success
        } else {
          PatientRequestResponse.Failed(statusCode)
        }
      }
      .also { refreshTrigger.triggerRefresh() }
  }

  override suspend fun registerProviderForPatient(
    createRequest: ExternalIdentifierRequest.Create
  ): PatientRequestResponse {
    val login = authRepository.requireCurrentLogin()

    return httpClient
      .post(
        "${appConfigRepository.resourceBaseUrl()}" +
            "/v3/patients/${createRequest.patientId?.toStringSafe()}" +
            "/external-identifiers"
      ) {
        // The body is sent as JSON, as the content type set on the next line declares.
        setBody<ExternalIdentifierRequest.Create>(createRequest)
        contentType(ContentType.Application.Json)
        login.authenticateRequest(this)
        expectSuccess = false
      }
      .status
      .value
      .let { statusCode ->
        if (statusCode in 200 until 205) {
          PatientRequestResponse.Success
        } else {
          PatientRequestResponse.Failed(statusCode)
        }
      }.also { refreshTrigger.triggerRefresh() }
  }
}
