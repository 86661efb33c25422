/*
 * Serves fixed in-memory inventory data through the InventoryRepository interface, adding an
 * artificial delay and injected failures. getInventory chooses one of two preset instances by the
 * subtype of the ref. getPatientInventories emits a single Pager whose lambda builds each page
 * only when it is asked for. Two flags, shared by every Pager this instance emits, make the first
 * request for page 1 and the first request for page 2 throw ConnectException. Collecting the flow
 * again does not reset these flags.
 */
package com.jalrinex.mcss2.model.inventory

import com.jalrinex.mcss2.model.InventoryItem
import com.jalrinex.mcss2.model.Page
import com.jalrinex.mcss2.model.Pager
import java.math.BigDecimal
import java.net.ConnectException
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MockedInventoryRepository @Inject constructor() : InventoryRepository {
    /**
     * The ids are random for each repository instance, so every call on the same instance returns
     * the same object with the same id.
     */
    val taskInventory = PatientInventory(UUID.randomUUID(), BigDecimal("3.0"),
        "Medicine for task", "ml")
    val patientInventory = PatientInventory(UUID.randomUUID(), BigDecimal("4.0"),
        "Alvedon for patient", "ml")
    /**
     * These flags are only ever set from true to false, so each injected failure happens once for
     * the lifetime of this instance.
     */
    private var pageOneFirstError = true
    private var pageTwoFirstError = true

    /**
     * Each collection emits exactly one Deferred. coroutineScope supplies the scope that async
     * needs, and the async block only returns a field.
     */
    override fun getInventory(inventoryRef: InventoryRef): Flow<Deferred<PatientInventory>> = flow {
        when(inventoryRef) {
            is InventoryRef.TaskInventory -> coroutineScope {
                emit(async { taskInventory })
            }
            is InventoryRef.PatientInventory -> coroutineScope {
                emit(async { patientInventory })
            }
        }
    }

    override fun getInventoryItems(taskId: UUID): Flow<Deferred<List<InventoryItem>>> {
        TODO("Not yet implemented")
    }

    /**
     * patientId is ignored, so every patient receives the same pages.
     */
    override fun getPatientInventories(patientId: UUID): Flow<Pager<PatientInventory>> = flow {
        // The 2000 ms delay applies to every page request, including the ones that then fail.
        emit(Pager { nextPage ->
            delay(2000)
            // The first load of pages 1 and 2 fails once with a ConnectException.
            if (nextPage == 1 && pageOneFirstError) {
                // The flag is cleared before the throw so a retry of the same page succeeds. For
                // example, requesting page 1 throws, and requesting page 1 again returns eight
                // items.
                pageOneFirstError = false
                throw ConnectException()
            }

            if (nextPage == 2 && pageTwoFirstError) {
                pageTwoFirstError = false
                throw ConnectException()
            }

            // Any page number other than 1 or 2, including 0 or a negative number, falls through
            // to else and gets four items. The other Page arguments are the same for every page.
            when (nextPage) {
                1 -> Page(nextPage, 8, 20, listOf(
                    PatientInventory(UUID.randomUUID(), BigDecimal("92.000"), "En insats med lång text för att testa lite.", null),
                    PatientInventory(UUID.randomUUID(), BigDecimal("1.0000"), "Blåbär", null),
                    PatientInventory(UUID.randomUUID(), BigDecimal("1.0000"), "Blåbär", null),
                    PatientInventory(UUID.randomUUID(), BigDecimal("1.0000"), "Blåbär", null),
                    PatientInventory(UUID.randomUUID(), BigDecimal("1.0000"), "Blåbär", null),
                    PatientInventory(UUID.randomUUID(), BigDecimal("1.0000"), "Blåbär", null),
                    PatientInventory(UUID.randomUUID(), BigDecimal("1.0000"), "Blåbär", null),
                    PatientInventory(UUID.randomUUID(), BigDecimal("1.0000"), "Blåbär", null),
                ))
                2 -> Page(nextPage, 8, 20, listOf(
                    PatientInventory(UUID.randomUUID(), BigDecimal("1.0000"), "Smultron", null),
                    PatientInventory(UUID.randomUUID(), BigDecimal("1.0000"), "Smultron", null),
                    PatientInventory(UUID.randomUUID(), BigDecimal("1.0000"), "Smultron", null),
                    PatientInventory(UUID.randomUUID(), BigDecimal("1.0000"), "Smultron", null),
                    PatientInventory(UUID.randomUUID(), BigDecimal("1.0000"), "Smultron", null),
                    PatientInventory(UUID.randomUUID(), BigDecimal("1.0000"), "Smultron", null),
                    PatientInventory(UUID.randomUUID(), BigDecimal("1.0000"), "Smultron", null),
                    PatientInventory(UUID.randomUUID(), BigDecimal("1.0000"), "Smultron", null),
                ))
                else -> Page(nextPage, 8, 20, listOf(
                    PatientInventory(UUID.randomUUID(), BigDecimal("1.0000"), "Apelsin", null),
                    PatientInventory(UUID.randomUUID(), BigDecimal("1.0000"), "Apelsin", null),
                    PatientInventory(UUID.randomUUID(), BigDecimal("1.0000"), "Apelsin", null),
                    PatientInventory(UUID.randomUUID(), BigDecimal("1.0000"), "Apelsin", null),
                ))
            }
        })
    }

    override suspend fun createTransaction(
        inventoryId: UUID,
        transaction: CreateInventoryTransaction
    ): InventoryTransaction {
        TODO("Not yet implemented")
    }

    override fun getTransactions(inventoryId: UUID): Flow<Pager<InventoryTransaction>> {
        TODO("Not yet implemented")
    }
}
