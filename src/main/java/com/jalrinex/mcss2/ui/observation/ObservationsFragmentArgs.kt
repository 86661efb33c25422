/*
 * Carries the single required patientRef navigation argument for the observations screen and
 * converts it to and from a Bundle or a SavedStateHandle. The writers (toBundle,
 * toSavedStateHandle) and the readers (fromBundle, fromSavedStateHandle) share the key
 * "patientRef", so that string must match on both sides. Every path checks at runtime whether
 * PatientRef is Parcelable or Serializable, and throws UnsupportedOperationException if it is
 * neither. The readers also throw IllegalArgumentException when the key is missing or holds null.
 */
package com.jalrinex.mcss2.ui.observation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jalrinex.mcss2.model.patient.PatientRef
import java.io.Serializable

data class ObservationsFragmentArgs(
  val patientRef: PatientRef
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PatientRef::class.java)) {
      result.putParcelable("patientRef", this.patientRef as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
      result.putSerializable("patientRef", this.patientRef as Serializable)
    } else {
      throw UnsupportedOperationException(PatientRef::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PatientRef::class.java)) {
      result.set("patientRef", this.patientRef as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
      result.set("patientRef", this.patientRef as Serializable)
    } else {
      throw UnsupportedOperationException(PatientRef::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ObservationsFragmentArgs {
      // The bundle is given this class's loader before any read, so that unparceling can resolve
      // the app's PatientRef class.
      bundle.classLoader = ObservationsFragmentArgs::class.java.classLoader
      val __patientRef : PatientRef?
      if (bundle.containsKey("patientRef")) {
        if (Parcelable::class.java.isAssignableFrom(PatientRef::class.java) ||
            Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
          // Either interface is accepted here because get returns the stored object as it is. If a
          // value of another type sits under the key, the cast throws ClassCastException.
          __patientRef = bundle.get("patientRef") as PatientRef?
        } else {
          throw UnsupportedOperationException(PatientRef::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is reported separately from a missing key.
        if (__patientRef == null) {
          throw IllegalArgumentException("Argument \"patientRef\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientRef\" is missing and does not have an android:defaultValue")
      }
      return ObservationsFragmentArgs(__patientRef)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ObservationsFragmentArgs {
      val __patientRef : PatientRef?
      if (savedStateHandle.contains("patientRef")) {
        if (Parcelable::class.java.isAssignableFrom(PatientRef::class.java) ||
            Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
          __patientRef = savedStateHandle.get<PatientRef?>("patientRef")
        } else {
          throw UnsupportedOperationException(PatientRef::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__patientRef == null) {
          throw IllegalArgumentException("Argument \"patientRef\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientRef\" is missing and does not have an android:defaultValue")
      }
      return ObservationsFragmentArgs(__patientRef)
    }
  }
}
