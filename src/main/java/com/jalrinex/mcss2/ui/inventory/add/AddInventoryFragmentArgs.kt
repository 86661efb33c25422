/*
 * Packs and unpacks the two required navigation arguments for AddInventoryFragment: a patient UUID
 * and an InventoryRef. toBundle and toSavedStateHandle write them under the keys "patientId" and
 * "inventoryRef". fromBundle and fromSavedStateHandle read them back under the same keys, so those
 * strings must match on both sides. Each value is stored as Parcelable if its type implements that
 * interface, otherwise as Serializable. Reading throws when either key is missing or holds null.
 */
package com.jalrinex.mcss2.ui.inventory.add

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jalrinex.mcss2.model.inventory.InventoryRef
import java.io.Serializable
import java.util.UUID

/**
 * Both properties are non-null, so a fragment that gets an instance can always rely on having a
 * patient id and an inventory reference.
 */
data class AddInventoryFragmentArgs(
  val patientId: UUID,
  val inventoryRef: InventoryRef
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // UUID implements Serializable but not Parcelable, so patientId always takes the
    // putSerializable branch; the suppression covers the Parcelable cast that this check keeps
    // from running.
    if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
      result.putParcelable("patientId", this.patientId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
      result.putSerializable("patientId", this.patientId as Serializable)
    } else {
      throw UnsupportedOperationException(UUID::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // InventoryRef gets the same check; if it implements neither interface, the method throws
    // instead of returning the Bundle.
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

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Uses the same keys and type checks as toBundle, so fromSavedStateHandle can read back a
    // handle built here.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
      result.set("patientId", this.patientId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
      result.set("patientId", this.patientId as Serializable)
    } else {
      throw UnsupportedOperationException(UUID::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(InventoryRef::class.java)) {
      result.set("inventoryRef", this.inventoryRef as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InventoryRef::class.java)) {
      result.set("inventoryRef", this.inventoryRef as Serializable)
    } else {
      throw UnsupportedOperationException(InventoryRef::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddInventoryFragmentArgs {
      // Sets the class loader before reading so that app-defined classes such as InventoryRef can
      // be unmarshalled; without it, reading them from a parcelled Bundle can fail with
      // ClassNotFoundException.
      bundle.classLoader = AddInventoryFragmentArgs::class.java.classLoader
      val __patientId : UUID?
      if (bundle.containsKey("patientId")) {
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
            Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          // If the key holds a value of another type, the cast throws ClassCastException rather
          // than the IllegalArgumentException used for missing or null values.
          __patientId = bundle.get("patientId") as UUID?
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected like a missing one, because neither
        // argument has a default value.
        if (__patientId == null) {
          throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
      }
      val __inventoryRef : InventoryRef?
      if (bundle.containsKey("inventoryRef")) {
        if (Parcelable::class.java.isAssignableFrom(InventoryRef::class.java) ||
            Serializable::class.java.isAssignableFrom(InventoryRef::class.java)) {
          __inventoryRef = bundle.get("inventoryRef") as InventoryRef?
        } else {
          throw UnsupportedOperationException(InventoryRef::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__inventoryRef == null) {
          throw IllegalArgumentException("Argument \"inventoryRef\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"inventoryRef\" is missing and does not have an android:defaultValue")
      }
      return AddInventoryFragmentArgs(__patientId, __inventoryRef)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AddInventoryFragmentArgs {
      val __patientId : UUID?
      if (savedStateHandle.contains("patientId")) {
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
            Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          // The typed get takes UUID? from the declared variable; the missing and null cases below
          // throw IllegalArgumentException just as fromBundle does.
          __patientId = savedStateHandle["patientId"]
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__patientId == null) {
          throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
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
          throw IllegalArgumentException("Argument \"inventoryRef\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"inventoryRef\" is missing and does not have an android:defaultValue")
      }
      // Both locals passed their null checks, so smart casts let them fill the non-null
      // constructor parameters.
      return AddInventoryFragmentArgs(__patientId, __inventoryRef)
    }
  }
}
