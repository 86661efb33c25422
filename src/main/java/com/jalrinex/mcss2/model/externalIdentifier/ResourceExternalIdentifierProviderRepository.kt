/*
 * Loads the external identifier providers for the current login from the resource server, and
 * holds intent data in memory. The provider flow restarts whenever the current login changes. A
 * null login yields an empty list without any request. Otherwise an authenticated GET returns a
 * page whose entities are filtered to the providers supported on this platform. The resulting flow
 * is passed through shareCacheSingleton.
 */
package com.jalrinex.mcss2.model.externalIdentifier

import com.jalrinex.mcss2.model.AppConfigRepository
import com.jalrinex.mcss2.model.AuthRepository
import com.jalrinex.mcss2.model.Page
import com.jalrinex.mcss2.utils.asyncFlowAction
import com.jalrinex.mcss2.utils.shareCacheSingleton
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Provides [getExternalIdentityProviders] functionality
 */
@Singleton
class ResourceExternalIdentifierProviderRepository @Inject constructor(
    private val authRepository: AuthRepository,
    private val httpClient: HttpClient,
    private val appConfigRepository: AppConfigRepository
) : ExternalIdentifierProviderRepository {
    /**
     * This is null until setExternalIdentifierIntentData is called. Because it lives only on this
     * singleton, it is not persisted.
     */
    private var intentData: ExternalIdentifierIntentData? = null

    override fun getExternalIdentifierIntentData(): ExternalIdentifierIntentData? = intentData

    override fun setExternalIdentifierIntentData(data: ExternalIdentifierIntentData) {
        intentData = data
    }


    /**
     * flatMapLatest cancels the request for the previous login as soon as a new login value
     * arrives, so a slow reply is not emitted for an account that has since changed.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getExternalIdentityProviders(): Flow<Deferred<List<ExternalIdentifierProvider>>> =
        authRepository
            .currentLogin.flatMapLatest { l ->
                asyncFlowAction {
                    when (l) {
                        null -> {
                            emptyList()
                        }

                        else -> {
                            httpClient
                                .get(
                                    urlString = "${
                                        appConfigRepository.resourceBaseUrl()
                                    }/v3/external-identifier-providers"
                                ) {
                                    // The login adds its own credentials to the request builder.
                                    l.authenticateRequest(this)
                                }.body<Page<ExternalIdentifierProvider>>()
                                .entities
                                .filter {
                                    // Entities whose platform check fails are dropped, so the list
                                    // can be empty even when the server returns providers.
                                    it.isPlatformSupported()
                                }
                        }
                    }
                }
            }.shareCacheSingleton()
}
