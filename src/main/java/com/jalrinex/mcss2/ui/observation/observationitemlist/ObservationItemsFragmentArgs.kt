/*
 * Holds the two required arguments of the observation items screen, a patient UUID and an
 * Observation, and moves them into and out of a Bundle or a SavedStateHandle under the keys
 * "patientId" and "observation". The writers prefer Parcelable over Serializable by testing each
 * declared class, and throw UnsupportedOperationException if a type is neither. The readers
 * require each key to be present and non-null, and throw IllegalArgumentException otherwise.
 * Because both directions use the same keys, toBundle pairs with fromBundle and toSavedStateHandle
 * pairs with fromSavedStateHandle.
 */
package com.jalrinex.mcss2.ui.observation.observationitemlist

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.jalrinex.mcss2.model.observation.Observation

import java.util.UUID

data class ObservationItemsFragmentArgs(
  val patientId: UUID,
  val observation: Observation
) : NavArgs {
  @Suppress("CyclomaticComplexMethod")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, not on the value; java.util.UUID implements Serializable
    // but not Parcelable, so patientId always takes the putSerializable branch.
    if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
      result.putParcelable("patientId", this.patientId as Parcelable)
    } else if (java.io.Serializable::class.java.isAssignableFrom(UUID::class.java)) {
      result.putSerializable("patientId", this.patientId as java.io.Serializable)
    } else {
      throw UnsupportedOperationException(UUID::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Which branch stores observation depends only on which of these interfaces Observation
    // declares; if it declares neither, the call ends in the throw below.
    if (Parcelable::class.java.isAssignableFrom(Observation::class.java)) {
      result.putParcelable("observation", this.observation as Parcelable)
    } else if (java.io.Serializable::class.java.isAssignableFrom(Observation::class.java)) {
      result.putSerializable("observation", this.observation as java.io.Serializable)
    } else {
      throw UnsupportedOperationException(Observation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle key for key but stores through set, so the handle holds the same values that
   * fromSavedStateHandle reads back.
   */
  @Suppress("CyclomaticComplexMethod")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
      result.set("patientId", this.patientId as Parcelable)
    } else if (java.io.Serializable::class.java.isAssignableFrom(UUID::class.java)) {
      result.set("patientId", this.patientId as java.io.Serializable)
    } else {
      throw UnsupportedOperationException(UUID::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Observation::class.java)) {
      result.set("observation", this.observation as Parcelable)
    } else if (java.io.Serializable::class.java.isAssignableFrom(Observation::class.java)) {
      result.set("observation", this.observation as java.io.Serializable)
    } else {
      throw UnsupportedOperationException(Observation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ObservationItemsFragmentArgs {
      // Setting this class's loader lets the bundle unmarshal app-defined classes such as
      // Observation, which its default loader may not find.
      bundle.classLoader = ObservationItemsFragmentArgs::class.java.classLoader
      val __patientId : UUID?
      if (bundle.containsKey("patientId")) {
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          // Bundle.get returns an untyped value, so if something other than a UUID is stored under
          // this key, the cast throws ClassCastException.
          __patientId = bundle.get("patientId") as UUID?
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, separately from the missing-key
        // case below, and both end in IllegalArgumentException.
        if (__patientId == null) {
          throw IllegalArgumentException(
              "Argument \"patientId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
      }
      val __observation : Observation?
      if (bundle.containsKey("observation")) {
        if (Parcelable::class.java.isAssignableFrom(Observation::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(Observation::class.java)) {
          // As with patientId, a wrong type under this key fails at the cast, and a null value
          // fails at the check that follows.
          __observation = bundle.get("observation") as Observation?
        } else {
          throw UnsupportedOperationException(Observation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__observation == null) {
          throw IllegalArgumentException(
              "Argument \"observation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"observation\" is missing and does not have an android:defaultValue")
      }
      // Both locals are known to be non-null here, because every null or missing case threw above.
      return ObservationItemsFragmentArgs(__patientId, __observation)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ObservationItemsFragmentArgs {
      // Applies fromBundle's checks in the same order, but reads each value through the typed get
      // instead of a cast and sets no class loader.
      val __patientId : UUID?
      if (savedStateHandle.contains("patientId")) {
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          __patientId = savedStateHandle.get<UUID?>("patientId")
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Null values and missing keys again give IllegalArgumentException, with messages that
        // differ from fromBundle's only by the final period.
        if (__patientId == null) {
          throw IllegalArgumentException(
              "Argument \"patientId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
      }
      val __observation : Observation?
      if (savedStateHandle.contains("observation")) {
        if (Parcelable::class.java.isAssignableFrom(Observation::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(Observation::class.java)) {
          __observation = savedStateHandle.get<Observation?>("observation")
        } else {
          throw UnsupportedOperationException(Observation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__observation == null) {
          throw IllegalArgumentException(
              "Argument \"observation\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"observation\" is missing and does not have an android:defaultValue")
      }
      return ObservationItemsFragmentArgs(__patientId, __observation)
    }
  }
}
