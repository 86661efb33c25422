/*
 * Holds the withdraw inventory screen's two required arguments, a patient UUID and an
 * InventoryRef, and moves them into or out of a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write the values, and the companion's fromBundle and fromSavedStateHandle
 * rebuild an instance from them. Every path uses the keys "patientId" and "inventoryRef". A value
 * is stored as Parcelable or Serializable according to which interface its class implements.
 * Reading throws if either key is missing or holds null.
 */
package com.jalrinex.mcss2.ui.inventory.withdraw

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jalrinex.mcss2.model.inventory.InventoryRef
import java.io.Serializable
import java.util.UUID

/**
 * Value equality from the data class means an instance read back from toBundle's output equals
 * this one whenever InventoryRef's own serialization preserves equality.
 */
public data class WithdrawInventoryFragmentArgs(
  public val patientId: UUID,
  public val inventoryRef: InventoryRef
) : NavArgs {
  /**
   * The code writes both a Parcelable and a Serializable cast for each value, yet the
   * isAssignableFrom check lets only the one matching the class execute. The annotation suppresses
   * the warning the compiler raises for the impossible one.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // UUID is Serializable and not Parcelable, so patientId is always written with
    // putSerializable.
    if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
      result.putParcelable("patientId", this.patientId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
      result.putSerializable("patientId", this.patientId as Serializable)
    } else {
      throw UnsupportedOperationException(UUID::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Parcelable wins over Serializable here, so an InventoryRef implementing both would go
    // through putParcelable.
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

  /**
   * Uses the same keys and the same per-type branch choice as toBundle, so fromSavedStateHandle
   * can restore the instance from this handle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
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
    public fun fromBundle(bundle: Bundle): WithdrawInventoryFragmentArgs {
      // Gives the Bundle this app's class loader so stored app types like InventoryRef can be
      // resolved when it unmarshals them.
      bundle.setClassLoader(WithdrawInventoryFragmentArgs::class.java.classLoader)
      val __patientId : UUID?
      if (bundle.containsKey("patientId")) {
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
            Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          // A value of some other type under this key fails the direct cast with
          // ClassCastException, not IllegalArgumentException.
          __patientId = bundle.get("patientId") as UUID?
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__patientId == null) {
          throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
      }
      // Because patientId is validated first, a Bundle missing both arguments reports only
      // patientId.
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
      // All null paths above throw, so both values are non-null at this point.
      return WithdrawInventoryFragmentArgs(__patientId, __inventoryRef)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        WithdrawInventoryFragmentArgs {
      // Follows fromBundle's order and missing-or-null rules, reading through typed get calls, and
      // sets no class loader.
      val __patientId : UUID?
      if (savedStateHandle.contains("patientId")) {
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
            Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          __patientId = savedStateHandle.get<UUID?>("patientId")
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
          __inventoryRef = savedStateHandle.get<InventoryRef?>("inventoryRef")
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
      return WithdrawInventoryFragmentArgs(__patientId, __inventoryRef)
    }
  }
}
