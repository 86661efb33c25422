package com.jalrinex.mcss2.model.inventory

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * An abstract representation of an id of an inventory.
 */
sealed class InventoryRef(
    val inventoryId: UUID
) : Parcelable {

  /**
   * An implementation of an [PatientInventory] of an [InventoryRef].
   *
   * @property patientInventoryId The internal id of the [PatientInventory].
   * @property patientId The internal id of the patient.
   */
  @Parcelize
  data class PatientInventory(
      val patientInventoryId: UUID,
      val patientId: UUID
  ): InventoryRef(patientInventoryId), Parcelable

  /**
   * An implementation of an [TaskInventory] of an [InventoryRef].
   *
   * @property sequenceId The internal id of the sequence.
   * @property taskInventoryId The internal id of the [TaskInventory].
   */
  @Parcelize
  data class TaskInventory(
      val sequenceId: UUID,
      val taskInventoryId: UUID
  ): InventoryRef(taskInventoryId), Parcelable
}
