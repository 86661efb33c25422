/*
 * Converts the single required PatientRef navigation argument between a typed object and either a
 * Bundle or a SavedStateHandle, always under the key "patientRef". The write methods and the read
 * methods must use that same key, or reading back fails as missing. Each path checks PatientRef's
 * class at runtime and prefers Parcelable over Serializable. If PatientRef is neither, every path
 * throws UnsupportedOperationException. Reading throws IllegalArgumentException when the key is
 * absent or holds null.
 */
package com.jalrinex.mcss2.ui.patientprofile.needbasedtask

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jalrinex.mcss2.model.patient.PatientRef
import java.io.Serializable

data class NeedBasedTasksFragmentArgs(
  val patientRef: PatientRef
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a PatientRef implementing both interfaces is stored as a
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

  @Suppress("CAST_NEVER_SUCCEEDS")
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
    fun fromBundle(bundle: Bundle): NeedBasedTasksFragmentArgs {
      // The Bundle needs this class's loader to unparcel the app-defined PatientRef type.
      bundle.setClassLoader(NeedBasedTasksFragmentArgs::class.java.classLoader)
      val __patientRef : PatientRef?
      if (bundle.containsKey("patientRef")) {
        if (Parcelable::class.java.isAssignableFrom(PatientRef::class.java) ||
            Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
          // The cast is to a nullable type, so a stored null passes here and is rejected just
          // below. A value of some other type under this key would throw ClassCastException.
          __patientRef = bundle.get("patientRef") as PatientRef?
        } else {
          throw UnsupportedOperationException(PatientRef::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null counts as an error, not as a missing value.
        if (__patientRef == null) {
          throw IllegalArgumentException("Argument \"patientRef\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientRef\" is missing and does not have an android:defaultValue")
      }
      return NeedBasedTasksFragmentArgs(__patientRef)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NeedBasedTasksFragmentArgs {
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
      return NeedBasedTasksFragmentArgs(__patientRef)
    }
  }
}
