/*
 * Carries the three required arguments of the observation detail screen, a patient id, an
 * observation item id and the observation, and converts them to and from a Bundle and a
 * SavedStateHandle. The writers and readers use the same three string keys, so a Bundle from
 * toBundle reads back with fromBundle, and a handle from toSavedStateHandle reads back with
 * fromSavedStateHandle. Each value is stored as Parcelable if its class implements Parcelable,
 * else as Serializable, else the call throws UnsupportedOperationException. The readers need every
 * key present with a non-null value and throw IllegalArgumentException on the first that is not,
 * in the order patientId, observationItemId, observation.
 */
package com.jalrinex.mcss2.ui.observation.observationdetail

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.jalrinex.mcss2.model.observation.Observation

import java.io.Serializable
import java.util.UUID

/**
 * As a data class, equality and hashCode compare all three fields.
 */
data class ObservationDetailFragmentArgs(
  val patientId: UUID,
  val observationItemId: UUID,
  val observation: Observation
) : NavArgs {
  /**
   * Key names here must stay identical to those read in fromBundle, or reading back throws for a
   * missing argument.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // java.util.UUID implements Serializable but not Parcelable, so the id is stored with
    // putSerializable.
    if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
      result.putParcelable("patientId", this.patientId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
      result.putSerializable("patientId", this.patientId as Serializable)
    } else {
      throw UnsupportedOperationException(UUID::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
      result.putParcelable("observationItemId", this.observationItemId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
      result.putSerializable("observationItemId", this.observationItemId as Serializable)
    } else {
      throw UnsupportedOperationException(UUID::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // For Observation the branch is chosen from whichever interface its class implements, with
    // Parcelable taken first if it implements both.
    if (Parcelable::class.java.isAssignableFrom(Observation::class.java)) {
      result.putParcelable("observation", this.observation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Observation::class.java)) {
      result.putSerializable("observation", this.observation as Serializable)
    } else {
      throw UnsupportedOperationException(Observation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Builds a handle with the same keys and stored values as toBundle, for code that reads
   * arguments from a SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
      result.set("patientId", this.patientId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
      result.set("patientId", this.patientId as Serializable)
    } else {
      throw UnsupportedOperationException(UUID::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
      result.set("observationItemId", this.observationItemId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
      result.set("observationItemId", this.observationItemId as Serializable)
    } else {
      throw UnsupportedOperationException(UUID::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Observation::class.java)) {
      result.set("observation", this.observation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Observation::class.java)) {
      result.set("observation", this.observation as Serializable)
    } else {
      throw UnsupportedOperationException(Observation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ObservationDetailFragmentArgs {
      // Set before any read so that a Parcelable or Serializable value of an app class, such as
      // Observation, is resolved with this app's class loader when the Bundle is unparcelled.
      bundle.classLoader = ObservationDetailFragmentArgs::class.java.classLoader
      val __patientId : UUID?
      if (bundle.containsKey("patientId")) {
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
            Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          // A null stored under the key passes this cast and is rejected just below; a value of
          // another type makes the cast throw ClassCastException.
          __patientId = bundle.get("patientId") as UUID?
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is reported apart from a missing key.
        if (__patientId == null) {
          throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
      }
      val __observationItemId : UUID?
      if (bundle.containsKey("observationItemId")) {
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
            Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          __observationItemId = bundle.get("observationItemId") as UUID?
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__observationItemId == null) {
          throw IllegalArgumentException("Argument \"observationItemId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"observationItemId\" is missing and does not have an android:defaultValue")
      }
      val __observation : Observation?
      if (bundle.containsKey("observation")) {
        if (Parcelable::class.java.isAssignableFrom(Observation::class.java) ||
            Serializable::class.java.isAssignableFrom(Observation::class.java)) {
          __observation = bundle.get("observation") as Observation?
        } else {
          throw UnsupportedOperationException(Observation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__observation == null) {
          throw IllegalArgumentException("Argument \"observation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"observation\" is missing and does not have an android:defaultValue")
      }
      // Each branch above either assigns a non-null value or throws, so all three arguments are
      // non-null here.
      return ObservationDetailFragmentArgs(__patientId, __observationItemId, __observation)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ObservationDetailFragmentArgs {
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
          // This message differs from the Bundle version only by its missing final period.
          throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
      }
      val __observationItemId : UUID?
      if (savedStateHandle.contains("observationItemId")) {
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
            Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          __observationItemId = savedStateHandle.get<UUID?>("observationItemId")
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__observationItemId == null) {
          throw IllegalArgumentException("Argument \"observationItemId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"observationItemId\" is missing and does not have an android:defaultValue")
      }
      val __observation : Observation?
      if (savedStateHandle.contains("observation")) {
        if (Parcelable::class.java.isAssignableFrom(Observation::class.java) ||
            Serializable::class.java.isAssignableFrom(Observation::class.java)) {
          __observation = savedStateHandle.get<Observation?>("observation")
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
      return ObservationDetailFragmentArgs(__patientId, __observationItemId, __observation)
    }
  }
}
