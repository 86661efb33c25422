/*
 * Holds the one required Delegation argument for the sign-delegation dialog and moves it into and
 * out of a Bundle or a SavedStateHandle under the key "delegation". Writes choose putParcelable or
 * putSerializable by checking at runtime which interface Delegation implements, and reads accept
 * either form. toBundle pairs with fromBundle, and toSavedStateHandle with fromSavedStateHandle,
 * since both sides must use the same key. A missing key or a null value throws
 * IllegalArgumentException, and a Delegation that implements neither interface makes every
 * conversion throw UnsupportedOperationException.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation.signdelegation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jalrinex.mcss2.model.delegation.Delegation
import java.io.Serializable

data class SignDelegationDialogFragmentArgs(
  val delegation: Delegation
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a Delegation that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Delegation::class.java)) {
      result.putParcelable("delegation", this.delegation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Delegation::class.java)) {
      result.putSerializable("delegation", this.delegation as Serializable)
    } else {
      throw UnsupportedOperationException(Delegation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and the same interface checks as toBundle, so fromSavedStateHandle can read
   * back what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Delegation::class.java)) {
      result.set("delegation", this.delegation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Delegation::class.java)) {
      result.set("delegation", this.delegation as Serializable)
    } else {
      throw UnsupportedOperationException(Delegation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SignDelegationDialogFragmentArgs {
      // Uses this class's loader so the Bundle can find the Delegation class when it restores the
      // stored value.
      bundle.setClassLoader(SignDelegationDialogFragmentArgs::class.java.classLoader)
      val __delegation : Delegation?
      if (bundle.containsKey("delegation")) {
        if (Parcelable::class.java.isAssignableFrom(Delegation::class.java) ||
            Serializable::class.java.isAssignableFrom(Delegation::class.java)) {
          // Reads with the untyped get, so either a Parcelable or a Serializable entry is
          // accepted; the nullable cast lets a stored null reach the check below.
          __delegation = bundle.get("delegation") as Delegation?
        } else {
          throw UnsupportedOperationException(Delegation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can be present and still hold null, which the non-null property cannot accept.
        if (__delegation == null) {
          throw IllegalArgumentException("Argument \"delegation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"delegation\" is missing and does not have an android:defaultValue")
      }
      return SignDelegationDialogFragmentArgs(__delegation)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignDelegationDialogFragmentArgs
        {
      val __delegation : Delegation?
      if (savedStateHandle.contains("delegation")) {
        if (Parcelable::class.java.isAssignableFrom(Delegation::class.java) ||
            Serializable::class.java.isAssignableFrom(Delegation::class.java)) {
          __delegation = savedStateHandle.get<Delegation?>("delegation")
        } else {
          throw UnsupportedOperationException(Delegation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__delegation == null) {
          throw IllegalArgumentException("Argument \"delegation\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"delegation\" is missing and does not have an android:defaultValue")
      }
      return SignDelegationDialogFragmentArgs(__delegation)
    }
  }
}
