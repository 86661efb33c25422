/*
 * Carries the one required argument of the delegation detail screen, a UUID stored under the key
 * "delegationId", to and from a Bundle or a SavedStateHandle. The write methods and the read
 * methods use the same key, so a value written by one is read by its counterpart. Because UUID
 * implements Serializable and not Parcelable, each method takes its Serializable branch. Both
 * readers reject a missing key or a null value with IllegalArgumentException rather than returning
 * a default.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.UUID

/**
 * The id of the delegation to show. Required and non-null.
 */
data class DelegationDetailFragmentArgs(
  val delegationId: UUID
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
      result.putParcelable("delegationId", this.delegationId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
      // Reached for UUID; fromBundle reads this back through bundle.get.
      result.putSerializable("delegationId", this.delegationId as Serializable)
    } else {
      throw UnsupportedOperationException(UUID::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle for a SavedStateHandle, writing the same key that fromSavedStateHandle
   * checks.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
      result.set("delegationId", this.delegationId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
      result.set("delegationId", this.delegationId as Serializable)
    } else {
      throw UnsupportedOperationException(UUID::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DelegationDetailFragmentArgs {
      // Set before reading so that values unparcelled from the bundle are loaded with this app's
      // class loader.
      bundle.classLoader = DelegationDetailFragmentArgs::class.java.classLoader
      val __delegationId : UUID?
      if (bundle.containsKey("delegationId")) {
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
            Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          // A non-null value of another type under this key fails this cast with
          // ClassCastException.
          __delegationId = bundle.get("delegationId") as UUID?
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key exists but holds null, as after putSerializable(key, null).
        if (__delegationId == null) {
          throw IllegalArgumentException("Argument \"delegationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"delegationId\" is missing and does not have an android:defaultValue")
      }
      return DelegationDetailFragmentArgs(__delegationId)
    }

    /**
     * Same checks as fromBundle; a SavedStateHandle needs no class loader.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DelegationDetailFragmentArgs {
      val __delegationId : UUID?
      if (savedStateHandle.contains("delegationId")) {
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
            Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          __delegationId = savedStateHandle.get<UUID?>("delegationId")
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__delegationId == null) {
          throw IllegalArgumentException("Argument \"delegationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"delegationId\" is missing and does not have an android:defaultValue")
      }
      return DelegationDetailFragmentArgs(__delegationId)
    }
  }
}
