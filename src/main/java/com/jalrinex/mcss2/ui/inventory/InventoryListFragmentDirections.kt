/*
 * Builds the NavDirections a caller can follow from the inventory list. One is a local action to
 * the inventory detail screen; the other four are global actions passed straight to
 * MobileNavigationDirections. The private constructor leaves the companion functions as the only
 * way in. The detail action's type is private, so callers see it only as NavDirections. Its
 * arguments Bundle is rebuilt on every read, with each value stored under its own key after a
 * runtime Parcelable-then-Serializable check.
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

class InventoryListFragmentDirections private constructor() {
    /**
     * Because this is a data class, two instances with equal patientId and inventoryRef are equal.
     */
    private data class ActionInventoryListFragmentToInventoryDetailFragment(
        val patientId: UUID,
        val inventoryRef: InventoryRef
    ) : NavDirections {
        /**
         * The resource id must match the action declared in the navigation graph, or navigating
         * with these directions fails.
         */
        override val actionId: Int = R.id.action_inventoryListFragment_to_inventoryDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // java.util.UUID implements Serializable but not Parcelable, so patientId always
                // takes the putSerializable branch.
                if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
                    result.putParcelable("patientId", this.patientId as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                    result.putSerializable("patientId", this.patientId as Serializable)
                } else {
                    throw UnsupportedOperationException(UUID::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // InventoryRef goes through the same check, so which branch it takes depends on
                // the interfaces its class declares.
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
        fun actionInventoryListFragmentToInventoryDetailFragment(patientId: UUID,
                inventoryRef: InventoryRef): NavDirections =
                ActionInventoryListFragmentToInventoryDetailFragment(patientId, inventoryRef)

        /**
         * The global actions add nothing locally and return exactly what
         * MobileNavigationDirections builds.
         */
        fun actionGlobalNavigationLogin(): NavDirections =
                MobileNavigationDirections.actionGlobalNavigationLogin()

        fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections =
                MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId)

        /**
         * A null finderRef is passed through unchanged.
         */
        fun actionGlobalNavigationExternalIdentifierFindPatient(
          providerData: ExternalIdentifierIntentData,
          finderRef: FinderRef?
        ): NavDirections =
                MobileNavigationDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData,
                finderRef)

        fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
                MobileNavigationDirections.actionGlobalNavigationPatientProfile(patientRef)
    }
}
