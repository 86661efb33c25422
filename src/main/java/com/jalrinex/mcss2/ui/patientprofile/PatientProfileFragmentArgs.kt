/*
 * Carries the single required patientRef argument for the patient profile screen and converts it
 * to and from a Bundle or a SavedStateHandle under the key "patientRef". Writers and readers
 * choose the storage form at runtime by checking which interface PatientRef's class implements,
 * and both sides must use the same key string. Reading fails with IllegalArgumentException when
 * the key is absent or maps to null, so every constructed instance holds a non-null PatientRef.
 */
package com.jalrinex.mcss2.ui.patientprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jalrinex.mcss2.model.patient.PatientRef
import java.io.Serializable

data class PatientProfileFragmentArgs(
  val patientRef: PatientRef
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a PatientRef implementing both is stored as a
    // Parcelable. One implementing neither makes the call throw instead of returning a partial
    // Bundle.
    if (Parcelable::class.java.isAssignableFrom(PatientRef::class.java)) {
      result.putParcelable("patientRef", this.patientRef as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
      result.putSerializable("patientRef", this.patientRef as Serializable)
    } else {
      throw UnsupportedOperationException(PatientRef::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PatientRef::class.java)) {
      result.set("patientRef", this.patientRef as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
      result.set("patientRef", this.patientRef as Serializable)
    } else {
      throw UnsupportedOperationException(PatientRef::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PatientProfileFragmentArgs {
      // Set before reading so that unparcelling a Parcelable PatientRef can load the app's own
      // classes.
      bundle.setClassLoader(PatientProfileFragmentArgs::class.java.classLoader)
      val __patientRef : PatientRef?
      if (bundle.containsKey("patientRef")) {
        if (Parcelable::class.java.isAssignableFrom(PatientRef::class.java) ||
            Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
          __patientRef = bundle.get("patientRef") as PatientRef?
        } else {
          throw UnsupportedOperationException(PatientRef::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, only with a
        // different message.
        if (__patientRef == null) {
          throw IllegalArgumentException("Argument \"patientRef\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientRef\" is missing and does not have an android:defaultValue")
      }
      return PatientProfileFragmentArgs(__patientRef)
    }

    /**
     * Mirrors fromBundle check for check, reading from a SavedStateHandle such as one produced by
     * toSavedStateHandle.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PatientProfileFragmentArgs {
      val __patientRef : PatientRef?
      if (savedStateHandle.contains("patientRef")) {
        if (Parcelable::class.java.isAssignableFrom(PatientRef::class.java) ||
            Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
          __patientRef = savedStateHandle.get<PatientRef?>("patientRef")
        } else {
          throw UnsupportedOperationException(PatientRef::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__patientRef == null) {
          throw IllegalArgumentException("Argument \"patientRef\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientRef\" is missing and does not have an android:defaultValue")
      }
      return PatientProfileFragmentArgs(__patientRef)
    }
  }
}
