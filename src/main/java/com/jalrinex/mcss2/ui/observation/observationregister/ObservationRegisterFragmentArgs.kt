/*
 * Carries the two required inputs of the observation register screen, an Observation and a patient
 * UUID, between a Bundle or SavedStateHandle and a typed object. toBundle and toSavedStateHandle
 * write both values under the keys "observation" and "patientId", and fromBundle and
 * fromSavedStateHandle read them back under the same keys, so the keys must match on both sides.
 * Each value is stored as Parcelable if its class implements that interface, otherwise as
 * Serializable. Reading throws when a key is absent or holds null.
 */
package com.jalrinex.mcss2.ui.observation.observationregister

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jalrinex.mcss2.model.observation.Observation
import java.io.Serializable
import java.util.UUID
import kotlin.jvm.JvmStatic

data class ObservationRegisterFragmentArgs(
  val observation: Observation,
  val patientId: UUID
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The branch depends only on the declared class, so every call takes the same path. A class
    // that is neither Parcelable nor Serializable makes this throw instead of writing a value.
    if (Parcelable::class.java.isAssignableFrom(Observation::class.java)) {
      result.putParcelable("observation", this.observation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Observation::class.java)) {
      result.putSerializable("observation", this.observation as Serializable)
    } else {
      throw UnsupportedOperationException(Observation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // UUID implements Serializable but not Parcelable, so patientId is always written with
    // putSerializable.
    if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
      result.putParcelable("patientId", this.patientId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
      result.putSerializable("patientId", this.patientId as Serializable)
    } else {
      throw UnsupportedOperationException(UUID::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Writes the same keys with the same type choice as toBundle into a new SavedStateHandle, so
   * fromSavedStateHandle can read the values back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Observation::class.java)) {
      result.set("observation", this.observation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Observation::class.java)) {
      result.set("observation", this.observation as Serializable)
    } else {
      throw UnsupportedOperationException(Observation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
      result.set("patientId", this.patientId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
      result.set("patientId", this.patientId as Serializable)
    } else {
      throw UnsupportedOperationException(UUID::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ObservationRegisterFragmentArgs {
      // Setting the class loader before get lets the bundle unmarshal app classes such as
      // Observation, which the default loader may not find.
      bundle.classLoader = ObservationRegisterFragmentArgs::class.java.classLoader
      val __observation : Observation?
      if (bundle.containsKey("observation")) {
        if (Parcelable::class.java.isAssignableFrom(Observation::class.java) ||
            Serializable::class.java.isAssignableFrom(Observation::class.java)) {
          // A value of another type under this key fails here with ClassCastException.
          __observation = bundle.get("observation") as Observation?
        } else {
          throw UnsupportedOperationException(Observation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // containsKey is also true for a key mapped to null, so an entry that is present but null
        // is reported apart from a missing one.
        if (__observation == null) {
          throw IllegalArgumentException("Argument \"observation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"observation\" is missing and does not have an android:defaultValue")
      }
      val __patientId : UUID?
      if (bundle.containsKey("patientId")) {
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
            Serializable::class.java.isAssignableFrom(UUID::class.java)) {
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
      // Both locals are smart-cast to non-null by the checks above.
      return ObservationRegisterFragmentArgs(__observation, __patientId)
    }

    /**
     * Applies the same missing-key and null checks as fromBundle, but takes the values straight
     * from the handle without setting a class loader.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ObservationRegisterFragmentArgs {
      val __observation : Observation?
      if (savedStateHandle.contains("observation")) {
        if (Parcelable::class.java.isAssignableFrom(Observation::class.java) ||
            Serializable::class.java.isAssignableFrom(Observation::class.java)) {
          __observation = savedStateHandle.get("observation")
        } else {
          throw UnsupportedOperationException(Observation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__observation == null) {
          throw IllegalArgumentException("Argument \"observation\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"observation\" is missing and does not have an android:defaultValue")
      }
      val __patientId : UUID?
      if (savedStateHandle.contains("patientId")) {
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
            Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          __patientId = savedStateHandle.get("patientId")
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
      return ObservationRegisterFragmentArgs(__observation, __patientId)
    }
  }
}
