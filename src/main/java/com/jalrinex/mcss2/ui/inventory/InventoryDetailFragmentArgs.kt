/*
 * Converts the two required navigation arguments, a patient UUID and an InventoryRef, between a
 * typed data class and either a Bundle or a SavedStateHandle. The two from-methods read the keys
 * "patientId" and "inventoryRef", and the two to-methods write them under the same names, so the
 * key strings must stay identical in all four for a round trip to work. Every read throws
 * IllegalArgumentException when a key is absent or holds null. Every read and write first checks
 * the declared type for Parcelable or Serializable.
 */
package com.jalrinex.mcss2.ui.inventory

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jalrinex.mcss2.model.inventory.InventoryRef
import java.io.Serializable
import java.util.UUID

/**
 * Both fields are non-null, so any instance built by the from-methods has already passed the
 * missing-key and null checks; being a data class, two instances are equal when both ids match.
 */
data class InventoryDetailFragmentArgs(
        val patientId: UUID,
        val inventoryRef: InventoryRef
) : NavArgs {
    companion object {
        /**
         * Checks patientId before inventoryRef, so if both keys are missing the thrown message
         * names patientId.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromBundle(bundle: Bundle): InventoryDetailFragmentArgs {
            // Sets the app's class loader on the Bundle before reading so that app classes stored
            // in it, such as InventoryRef, can be unmarshalled; otherwise the lookup of those
            // classes can fail.
            bundle.setClassLoader(InventoryDetailFragmentArgs::class.java.classLoader)
            val __patientId : UUID?
            if (bundle.containsKey("patientId")) {
                // java.util.UUID implements Serializable, so this check passes for patientId; the
                // throw is only reachable for a type implementing neither interface.
                if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
                        Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                    // The cast is to the nullable type so that a key present with a null value
                    // reaches the explicit null check below; a value of some other type fails here
                    // with ClassCastException.
                    __patientId = bundle.get("patientId") as UUID?
                } else {
                    throw UnsupportedOperationException(UUID::class.java.name + " must implement " +
                            "Parcelable or Serializable or must be an Enum.")
                }
                // containsKey is true even when the stored value is null, so presence and non-null
                // are checked separately.
                if (__patientId == null) {
                    throw IllegalArgumentException("Argument \"patientId\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing " +
                        "and does not have an android:defaultValue")
            }
            val __inventoryRef : InventoryRef?
            if (bundle.containsKey("inventoryRef")) {
                // Whether this passes depends only on the interfaces InventoryRef declares.
                if (Parcelable::class.java.isAssignableFrom(InventoryRef::class.java) ||
                        Serializable::class.java.isAssignableFrom(InventoryRef::class.java)) {
                    __inventoryRef = bundle.get("inventoryRef") as InventoryRef?
                } else {
                    throw UnsupportedOperationException(InventoryRef::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__inventoryRef == null) {
                    throw IllegalArgumentException("Argument \"inventoryRef\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"inventoryRef\" is " +
                        "missing and does not have an android:defaultValue")
            }
            return InventoryDetailFragmentArgs(__patientId, __inventoryRef)
        }

        /**
         * Applies the same missing-key and null rules as fromBundle, reading through the handle's
         * typed get with the type inferred from the local variable; the class loader step is not
         * used here.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InventoryDetailFragmentArgs {
            val __patientId : UUID?
            if (savedStateHandle.contains("patientId")) {
                if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
                        Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                    __patientId = savedStateHandle["patientId"]
                } else {
                    throw UnsupportedOperationException(UUID::class.java.name + " must implement " +
                            "Parcelable or Serializable or must be an Enum.")
                }
                if (__patientId == null) {
                    throw IllegalArgumentException("Argument \"patientId\" is marked as " +
                            "non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing " +
                        "and does not have an android:defaultValue")
            }
            val __inventoryRef : InventoryRef?
            if (savedStateHandle.contains("inventoryRef")) {
                if (Parcelable::class.java.isAssignableFrom(InventoryRef::class.java) ||
                        Serializable::class.java.isAssignableFrom(InventoryRef::class.java)) {
                    __inventoryRef = savedStateHandle["inventoryRef"]
                } else {
                    throw UnsupportedOperationException(InventoryRef::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__inventoryRef == null) {
                    throw IllegalArgumentException("Argument \"inventoryRef\" is marked as " +
                            "non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"inventoryRef\" is " +
                        "missing and does not have an android:defaultValue")
            }
            return InventoryDetailFragmentArgs(__patientId, __inventoryRef)
        }
    }
    /**
     * Prefers putParcelable when a type implements Parcelable and falls back to putSerializable
     * otherwise. For example, patientId, a UUID that is Serializable and not Parcelable, is stored
     * with putSerializable, and fromBundle reads it back through bundle.get.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
            // The cast matches the branch just chosen, so it cannot fail for a type that passed
            // the check.
            __result.putParcelable("patientId", this.patientId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
            __result.putSerializable("patientId", this.patientId as Serializable)
        } else {
            throw UnsupportedOperationException(UUID::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(InventoryRef::class.java)) {
            __result.putParcelable("inventoryRef", this.inventoryRef as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InventoryRef::class.java)) {
            __result.putSerializable("inventoryRef", this.inventoryRef as Serializable)
        } else {
            throw UnsupportedOperationException(InventoryRef::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    /**
     * Builds a fresh handle containing only these two entries under the same keys
     * fromSavedStateHandle expects, so passing the result back through that method yields an equal
     * instance.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
            // Parcelable and Serializable values are both stored through the same set call; the
            // branches differ only in the declared type of the cast.
            __result.set("patientId", this.patientId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
            __result.set("patientId", this.patientId as Serializable)
        } else {
            throw UnsupportedOperationException(UUID::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(InventoryRef::class.java)) {
            __result.set("inventoryRef", this.inventoryRef as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InventoryRef::class.java)) {
            __result.set("inventoryRef", this.inventoryRef as Serializable)
        } else {
            throw UnsupportedOperationException(InventoryRef::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The handle is returned without either key left unset, because any type that fails both
        // checks throws before this line.
        return __result
    }
}
