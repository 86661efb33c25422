package com.jalrinex.mcss2.model

import com.jalrinex.mcss2.model.observation.Observation
import com.jalrinex.mcss2.model.patient.PermissionType
import com.jalrinex.mcss2.utils.asyncFlowAction
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import java.util.UUID
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

internal class ResourceObservationRepository(
  internal val httpClient: HttpClient,
  internal val authRepository: AuthRepository,
  internal val accountRepository: AccountRepository,
  internal val appConfigRepository: AppConfigRepository,
  private val refresh: Flow<Ref>,
) {

  /**
   * Emits one pending observation list per refresh or login change; a newer one cancels the older.
   */
  fun getTenaObservation(
    patientId: UUID
  ): Flow<Deferred<List<Observation>>> {
    // Every new Ref restarts the fetch for the current login.
    return refresh.transformLatest { _ ->
      emitAll(authRepository.currentLogin.transformLatest { login ->
        emitAll(asyncFlowAction {
          // Waits for the first resolved permission set, not later updates.
          val permissions = accountRepository
            .getPermissions()
            .mapLatest { it.await() }
            .first()

          // Logged out or lacking READ_TENA yields an empty list without any request.
          if (login == null || !permissions.contains(PermissionType.READ_TENA)) {
            return@asyncFlowAction listOf()
          }

          // Only page 1 is fetched, so at most 100 observations are returned.
          val urlString = "${appConfigRepository.resourceBaseUrl()}/v3/tena/$patientId?page=1&pageSize=100"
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
}
