/*
 * Builds the navigation actions that leave the inventory detail screen. Three private data classes
 * each pair a fixed action id with a patient UUID and an InventoryRef, and the companion object is
 * the only way to create them. Reading arguments packs both values into a Bundle under the keys
 * "patientId" and "inventoryRef". The global actions are passed straight through to
 * MobileNavigationDirections.
 */
package com.jalrinex.mcss2.ui.inventory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalrinex.mcss2.MobileNavigationDirections
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.inventory.InventoryRef
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef
import java.io.Serializable
import java.util.UUID

/**
 * The private constructor keeps the outer class from being created, so callers go through the
 * companion functions only.
 */
class InventoryDetailFragmentDirections private constructor() {
  /**
   * As a data class, two directions with equal patientId and inventoryRef compare equal, and the
   * action id does not take part in equals.
   */
  private data class ActionInventoryDetailFragmentToControlCountInventoryFragment(
    val patientId: UUID,
    val inventoryRef: InventoryRef
  ) : NavDirections {
    override val actionId: Int = R.id.action_inventoryDetailFragment_to_controlCountInventoryFragment

    /**
     * The casts below are reached only after isAssignableFrom has confirmed the type, so the cast
     * warning is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // java.util.UUID implements Serializable but not Parcelable, so this check fails and
      // patientId is stored through putSerializable.
      if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putParcelable("patientId", this.patientId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putSerializable("patientId", this.patientId as Serializable)
      } else {
        // This throw happens when arguments is read, not when the directions object is created.
        throw UnsupportedOperationException(UUID::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Parcelable is checked first, so a type implementing both interfaces goes in through
      // putParcelable, and the receiving screen must read it with the matching getter.
      if (Parcelable::class.java.isAssignableFrom(InventoryRef::class.java)) {
        result.putParcelable("inventoryRef", this.inventoryRef as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InventoryRef::class.java)) {
        result.putSerializable("inventoryRef", this.inventoryRef as Serializable)
      } else {
        throw UnsupportedOperationException(InventoryRef::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * This has the same argument layout as the control-count action, and only actionId differs, so
   * the key strings must stay equal to the argument names the add-inventory destination reads.
   */
  private data class ActionInventoryDetailToAddInventoryFragment(
    val patientId: UUID,
    val inventoryRef: InventoryRef
  ) : NavDirections {
    override val actionId: Int = R.id.action_inventoryDetail_to_addInventoryFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putParcelable("patientId", this.patientId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putSerializable("patientId", this.patientId as Serializable)
      } else {
        throw UnsupportedOperationException(UUID::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(InventoryRef::class.java)) {
        result.putParcelable("inventoryRef", this.inventoryRef as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InventoryRef::class.java)) {
        result.putSerializable("inventoryRef", this.inventoryRef as Serializable)
      } else {
        throw UnsupportedOperationException(InventoryRef::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * This has the same packing as the other two actions, and its action id points to the withdraw
   * destination.
   */
  private data class ActionInventoryDetailToWithdrawInventoryFragment(
    val patientId: UUID,
    val inventoryRef: InventoryRef
  ) : NavDirections {
    override val actionId: Int = R.id.action_inventoryDetail_to_withdrawInventoryFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putParcelable("patientId", this.patientId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putSerializable("patientId", this.patientId as Serializable)
      } else {
        throw UnsupportedOperationException(UUID::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(InventoryRef::class.java)) {
        result.putParcelable("inventoryRef", this.inventoryRef as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InventoryRef::class.java)) {
        result.putSerializable("inventoryRef", this.inventoryRef as Serializable)
      } else {
        throw UnsupportedOperationException(InventoryRef::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * The return type is NavDirections, which keeps the private data class hidden from callers.
     */
    fun actionInventoryDetailFragmentToControlCountInventoryFragment(patientId: UUID,
        inventoryRef: InventoryRef): NavDirections =
        ActionInventoryDetailFragmentToControlCountInventoryFragment(patientId, inventoryRef)

    fun actionInventoryDetailToWithdrawInventoryFragment(patientId: UUID,
        inventoryRef: InventoryRef): NavDirections =
        ActionInventoryDetailToWithdrawInventoryFragment(patientId, inventoryRef)

    fun actionInventoryDetailToAddInventoryFragment(patientId: UUID,
        inventoryRef: InventoryRef): NavDirections =
        ActionInventoryDetailToAddInventoryFragment(patientId, inventoryRef)

    /**
     * These delegates let this screen start the graph-wide actions without importing
     * MobileNavigationDirections.
     */
    fun actionGlobalNavigationLogin(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationLogin()

    fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId)

    /**
     * finderRef may be null, and it is passed on unchanged.
     */
    fun actionGlobalNavigationExternalIdentifierFindPatient(providerData:
        ExternalIdentifierIntentData, finderRef: FinderRef?): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData,
        finderRef)

    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationPatientProfile(patientRef)
  }
}
