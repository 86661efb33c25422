package com.jalrinex.mcss2.model.inventory

import com.jalrinex.mcss2.model.InventoryItem
import com.jalrinex.mcss2.model.Pager
import java.util.UUID
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

/**
 * A repository of inventories.
 */
interface InventoryRepository {
  /**
   * Creates an [InventoryTransaction] from a [CreateInventoryTransaction] in the inventory with [inventoryId].
   */
  suspend fun createTransaction(
      inventoryId: UUID,
      transaction: CreateInventoryTransaction
  ): InventoryTransaction

  /**
   * A [PatientInventory] from an [InventoryRef].
   */
  fun getInventory(inventoryRef: InventoryRef): Flow<Deferred<PatientInventory>>

  /**
   * A [List] of [InventoryItems][InventoryItem] of a task.
   */
  fun getInventoryItems(taskId: UUID): Flow<Deferred<List<InventoryItem>>>

  /**
   * An all patient inventories by a [patientId].
   */
  fun getPatientInventories(patientId: UUID): Flow<Pager<PatientInventory>>

  /**
   * A [List] of [InventoryTransactions][InventoryTransaction].
   */
  fun getTransactions(inventoryId: UUID): Flow<Pager<InventoryTransaction>>
}
