/*
 * Loads the withdrawal options for whichever login is current and fetches them again whenever the
 * login changes. Each result reaches collectors as a Deferred inside a flow; there is no separate
 * refresh trigger.
 */
package com.jalrinex.mcss2.model

import com.jalrinex.mcss2.utils.asyncFlowAction
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

@Singleton
class ResourceWithdrawalOptionsRepository
@Inject
constructor(
  internal val httpClient: HttpClient,
  internal val appConfigRepository: AppConfigRepository,
  private val authRepository: AuthRepository,
) : WithdrawalOptionsRepository {

  override fun getWithdrawalOptions(): Flow<Deferred<List<WithdrawalOption>>> {
    // transformLatest cancels a fetch still running for the previous login as soon as a new login
    // value arrives.
    return authRepository.currentLogin.transformLatest { login ->
      emitAll(asyncFlowAction {

        // A null login means logged out; collectors get an empty list and no request is made.
        if (login == null) {
          return@asyncFlowAction listOf()
        }
        val urlString =
          "${appConfigRepository.resourceBaseUrl()}/v3/withdrawal-options?page=1&page_size=100"
        HttpStatement(
          HttpRequestBuilder().apply {
            url(urlString)
            login.authenticateRequest(this)
            method = HttpMethod.Get
          },
          httpClient,
        )
          .execute()
          .body<Page<WithdrawalOption>>()
          .entities
      })
    }
  }
}
