/*
 * Serves inventory data from the resource API over Ktor, wrapping each read in a flow that
 * rebuilds itself whenever the current login changes. Most reads also restart when the shared
 * refresh trigger fires. Single-value reads run their HTTP call through asyncFlowAction and emit
 * the result as a Deferred. Paged reads emit a Pager that fetches each page on request. Posting a
 * transaction fires the refresh trigger afterwards, so inventory, item and transaction flows that
 * are being collected request their data again; getPatientInventories does not listen to the
 * trigger.
 */
package com.jalrinex.mcss2.model.inventory

import com.jalrinex.mcss2.model.AppConfigRepository
import com.jalrinex.mcss2.model.AuthRepository
import com.jalrinex.mcss2.model.InventoryItem
import com.jalrinex.mcss2.model.InventoryItemList
import com.jalrinex.mcss2.model.Login
import com.jalrinex.mcss2.model.Page
import com.jalrinex.mcss2.model.Pager
import com.jalrinex.mcss2.model.Ref
import com.jalrinex.mcss2.model.RefreshTrigger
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
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

/**
 * Inventory repository using the resource-api
 */
@Singleton
class ResourceInventoryRepository @Inject constructor(
    private val httpClient: HttpClient,
    private val appConfigRepository: AppConfigRepository,
    private val authRepository: AuthRepository,
) : InventoryRepository {
    /**
     * Collected by getInventory, getInventoryItems and getTransactions; only createTransaction
     * fires it, after its response body has been read.
     */
    private val refreshTrigger = RefreshTrigger()
    // The null emitted while logged out is not checked against the element type at runtime.
    @Suppress("UNCHECKED_CAST")
    override fun getInventory(inventoryRef: InventoryRef): Flow<Deferred<PatientInventory>> {
        // transformLatest cancels the previous inner login collection on each refresh signal and
        // starts a new one, so only the latest round's request keeps running.
        return refreshTrigger.asFlow.transformLatest<Ref, Deferred<PatientInventory?>> {
            emitAll(
                authRepository.currentLogin
                    .transformLatest {
                        emitAll(asyncFlowAction {
                            // While logged out this yields null instead of making a request; the
                            // unchecked cast below hides that from the declared type, so a
                            // collector can receive a Deferred whose value is null.
                            if (it == null) return@asyncFlowAction null
                            when (inventoryRef) {
                                is InventoryRef.PatientInventory -> getPatientInventory(
                                    login = it,
                                    patientId = inventoryRef.patientId,
                                    inventoryId = inventoryRef.patientInventoryId
                                )
                                is InventoryRef.TaskInventory -> getTaskInventory(
                                    login = it,
                                    sequenceId = inventoryRef.sequenceId
                                )
                            }
                        })
                    }
            )
        } as Flow<Deferred<PatientInventory>>
    }

    private suspend fun getPatientInventory(
        login: Login,
        patientId: UUID,
        inventoryId: UUID
    ): PatientInventory {
        return httpClient.get("${appConfigRepository.resourceBaseUrl()}/v3/patients/$patientId/inventories/$inventoryId") {
            login.authenticateRequest(this)
        }.body()
    }

    private suspend fun getTaskInventory(login: Login, sequenceId: UUID): PatientInventory {
        return httpClient.get("${appConfigRepository.resourceBaseUrl()}/v3/sequences/$sequenceId/inventory") {
            login.authenticateRequest(this)
        }.body()
    }

    override fun getInventoryItems(taskId: UUID): Flow<Deferred<List<InventoryItem>>> {
        return refreshTrigger.asFlow
            .transformLatest {
                emitAll(
                    authRepository.currentLogin
                        .transformLatest {
                            emitAll(asyncFlowAction {
                                // Without a login the flow emits an empty list rather than making
                                // a request.
                                if (it == null) return@asyncFlowAction emptyList()
                                // Asks for a single page of up to 1000 withdrawals for the task;
                                // no further pages are requested.
                                val response = httpClient.get("${appConfigRepository.resourceBaseUrl()}/v3/inventory/withdrawals?taskID=$taskId&PageSize=1000") {
                                    it.authenticateRequest(this)
                                }
                                response.body<InventoryItemList>().entities
                            })
                        }
                )
            }
    }

    /**
     * Not tied to refreshTrigger, so a new transaction does not rebuild this pager; only a login
     * change emits a new one.
     */
    override fun getPatientInventories(patientId: UUID): Flow<Pager<PatientInventory>> {
        return authRepository.currentLogin
            .mapLatest { login ->
                Pager<PatientInventory> { page ->
                    if (login == null) return@Pager Page.empty()
                    val response =
                        httpClient.get("${appConfigRepository.resourceBaseUrl()}/v3/patients/$patientId/inventories?page=$page") {
                            login.authenticateRequest(this)
                        }
                    // The target type is inferred from the Pager lambda, so the response is
                    // deserialized as a Page of PatientInventory.
                    response.body()
                }
            }
    }

    override suspend fun createTransaction(
        inventoryId: UUID,
        transaction: CreateInventoryTransaction
    ): InventoryTransaction {
        val login = authRepository.requireCurrentLogin()
        val response =
            httpClient.post {
                url.takeFrom("${appConfigRepository.resourceBaseUrl()}/v3/inventories/$inventoryId/transactions")
                // The JSON content type is set before setBody so that Ktor content negotiation
                // serializes the transaction as JSON.
                contentType(ContentType.Application.Json)
                setBody(transaction)
                login.authenticateRequest(this)
            }
        return response
            .body<InventoryTransaction>()
            .also {
                // Runs only after the response body has been deserialized; if the post or the
                // parse throws, no refresh is triggered.
                refreshTrigger.triggerRefresh()
            }
    }

    override fun getTransactions(inventoryId: UUID): Flow<Pager<InventoryTransaction>> {
        // Each refresh emits a fresh Pager for the current login, replacing the one built in the
        // previous round.
        return refreshTrigger.asFlow.transformLatest {
            emitAll(
                authRepository.currentLogin.mapLatest {
                    Pager { page ->
                        if (it == null) return@Pager Page.empty()
                        val response =
                            httpClient.get("${appConfigRepository.resourceBaseUrl()}/v3/inventories/$inventoryId/transactions?page=$page&page_size=5") {
                                it.authenticateRequest(this)
                            }
                        response.body()
                    }
                }
            )
        }
    }
}
