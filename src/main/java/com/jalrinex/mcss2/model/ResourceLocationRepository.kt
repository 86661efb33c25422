package com.jalrinex.mcss2.model

import com.jalrinex.mcss2.utils.asyncFlowAction
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

@Singleton
class ResourceLocationRepository @Inject constructor(
  private val httpClient: HttpClient,
  private val authRepository: AuthRepository,
  private val appConfigRepository: AppConfigRepository,
) : LocationRepository {
  /**
   * Returns the children of [parent], each with [parent] set as its parent, or an empty list when
   * there is no auth method.
   */
  override fun getLocationChildren(parent: Location): Flow<Deferred<List<Location>>> =
    authRepository.currentStrongestAuthMethod.flatMapLatest { authMethod ->
      asyncFlowAction {
        if (authMethod == null) return@asyncFlowAction emptyList()
        return@asyncFlowAction httpClient.get {
          url("${appConfigRepository.resourceBaseUrl()}/v3/taxon/${parent.id}/children")
          authMethod.authenticateRequest(this)
          method = HttpMethod.Get
        }.body<List<Location>>().map { it.copy(parent = parent) }
      }
    }

  /**
   * Returns the top-level organization locations, or an empty list when there is no auth method.
   * Through flatMapLatest, each newly emitted auth method drops the previous inner flow and starts
   * a fresh request.
   */
  override fun getRootLocations(): Flow<Deferred<List<Location>>> =
    authRepository.currentStrongestAuthMethod.flatMapLatest { authMethod ->
      asyncFlowAction {
        if (authMethod == null) return@asyncFlowAction emptyList()
        return@asyncFlowAction httpClient.get {
          // is_root=true limits results to top-level taxa, and type_ids limits them to the
          // organization type.
          url("${appConfigRepository.resourceBaseUrl()}/v3/taxon/search?is_root=true&type_ids=organization")
          authMethod.authenticateRequest(this)
          method = HttpMethod.Get
        }.body<List<Location>>()
      }
    }

  /**
   * Returns a location with the provided [id], or null if there is no login or the request fails
   * with a client error.
   */
  override fun getLocation(id: UUID): Flow<Deferred<Location?>> =
    authRepository.currentLogin.flatMapLatest { currentLogin ->
      asyncFlowAction {
        // This lookup authenticates with the current login rather than the strongest auth method
        // that the other lookups use.
        if (currentLogin == null) return@asyncFlowAction null
        // Only client errors (4xx) become null here; server errors and network failures are not
        // caught.
        try {
          return@asyncFlowAction httpClient.get {
            url("${appConfigRepository.resourceBaseUrl()}/v3/taxons/$id")
            currentLogin.authenticateRequest(this)
            method = HttpMethod.Get
          }.body<Location?>()
        } catch (e: ClientRequestException) {
          return@asyncFlowAction null
        }
      }
    }

  /**
   * Returns the provided [location] as loaded from its parents endpoint, or null if there is no
   * auth method or the server returns no location.
   */
  override fun getLocationWithParents(location: Location): Flow<Deferred<Location?>> =
    authRepository.currentStrongestAuthMethod.flatMapLatest { authMethod ->
      asyncFlowAction {
        if (authMethod == null) return@asyncFlowAction null
        return@asyncFlowAction httpClient.get {
          url("${appConfigRepository.resourceBaseUrl()}/v3/taxon/${location.id}/parents")
          authMethod.authenticateRequest(this)
          method = HttpMethod.Get
        }.body<Location?>()
      }
    }
}
