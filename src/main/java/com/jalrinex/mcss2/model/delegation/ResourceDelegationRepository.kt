/*
 * Loads delegation data from a resource server over HTTP as flows that repeat their request when
 * the shared refresh trigger fires or the current login changes. Each read nests the login flow
 * inside the refresh flow with transformLatest, so a new refresh or login cancels the inner block
 * still running. Each value is a Deferred built by asyncFlowAction. Signing posts a document, then
 * fires the trigger so the open reads fetch again.
 */
package com.jalrinex.mcss2.model.delegation

import com.jalrinex.mcss2.model.AppConfigRepository
import com.jalrinex.mcss2.model.AuthRepository
import com.jalrinex.mcss2.model.RefreshTrigger
import com.jalrinex.mcss2.model.account.Account
import com.jalrinex.mcss2.utils.asyncFlowAction
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

@Singleton
class ResourceDelegationRepository @Inject constructor(
  private val httpClient: HttpClient,
  private val appConfigRepository: AppConfigRepository,
  private val authRepository: AuthRepository,
) : DelegationRepository {

  /**
   * All three read flows share this trigger. signDelegation fires it after a successful sign.
   */
  private val refreshTrigger = RefreshTrigger()

  override fun getDelegation(id: UUID): Flow<Deferred<Delegation?>> {
    return refreshTrigger.asFlow
      .transformLatest { emitAll(authRepository.currentLogin.transformLatest { login -> emitAll(asyncFlowAction {
        // With no login this yields null and sends no request.
        login?.let {
          httpClient.get("${appConfigRepository.resourceBaseUrl()}/v3/delegation/$id") {
            login.authenticateRequest(this)
          }.body<Delegation>()
        }
      }) }) }
  }

  override fun getDelegationCategories(): Flow<Deferred<List<DelegationCategory>>> {
    return refreshTrigger.asFlow
      .transformLatest { emitAll(authRepository.currentLogin.transformLatest { login -> emitAll(asyncFlowAction {
        // With no login this yields an empty list and sends no request.
        login?.let {
          httpClient.get("${appConfigRepository.resourceBaseUrl()}/v3/delegation/list") {
            login.authenticateRequest(this)
          }.body<List<DelegationCategory>>()
        } ?: emptyList()
      }) }) }
  }

  override suspend fun signDelegation(document: SignDelegationRequestModel): Delegation {
    // The login is read once, before the request. Unlike the reads, this call does not follow
    // later login changes.
    val login = authRepository.requireCurrentLogin()
    return httpClient.post {
      url.takeFrom("${appConfigRepository.resourceBaseUrl()}/v3/delegation/contract/sign")
      contentType(ContentType.Application.Json)
      // The endpoint takes a list, so the one document is wrapped. Only the first element of the
      // reply list is returned, and an empty reply makes first() throw before the refresh.
      setBody<List<SignDelegationRequestModel>>(listOf(document))
      login.authenticateRequest(this)
    }.body<List<Delegation>>()
      .first()
      .also { refreshTrigger.triggerRefresh() }
  }

  override fun getDelegationNotificationCount(): Flow<Deferred<Int>> {
    return refreshTrigger.asFlow
      .transformLatest { emitAll(authRepository.currentLogin.transformLatest { login ->  emitAll(asyncFlowAction {
        login?.let {
          // Missing notifications, a missing count or no login all give 0.
          httpClient.get("${appConfigRepository.resourceBaseUrl()}/v3/account/${login.userId}") {
            login.authenticateRequest(this)
          }.body<Account>()
            .notifications
            ?.delegationNotificationCount ?: 0
        } ?: 0
      }) }) }
  }
}
