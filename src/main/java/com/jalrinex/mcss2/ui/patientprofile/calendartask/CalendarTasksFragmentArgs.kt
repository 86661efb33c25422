/*
 * Holds the one required patientRef navigation argument for the calendar tasks screen and moves it
 * between this class, a Bundle and a SavedStateHandle, always under the key "patientRef". toBundle
 * and toSavedStateHandle write the value, while fromBundle and fromSavedStateHandle read it back
 * and reject a missing or null value with IllegalArgumentException. Whether it is stored as
 * Parcelable or Serializable is decided by checking PatientRef's class at runtime on every call.
 */
package com.jalrinex.mcss2.ui.patientprofile.calendartask

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jalrinex.mcss2.model.patient.PatientRef
import java.io.Serializable

data class CalendarTasksFragmentArgs(
  val patientRef: PatientRef
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // For example, if PatientRef is Parcelable, the value goes in with putParcelable even if it is
    // also Serializable. Only a class that is neither reaches the UnsupportedOperationException.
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
    fun fromBundle(bundle: Bundle): CalendarTasksFragmentArgs {
      // Needed before the get below so that a Parcelable value is rebuilt with a class loader that
      // can find PatientRef.
      bundle.setClassLoader(CalendarTasksFragmentArgs::class.java.classLoader)
      val __patientRef : PatientRef?
      if (bundle.containsKey("patientRef")) {
        if (Parcelable::class.java.isAssignableFrom(PatientRef::class.java) ||
            Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
          // The read itself is untyped, so the cast to PatientRef? throws ClassCastException if
          // some other type was stored under the same key.
          __patientRef = bundle.get("patientRef") as PatientRef?
        } else {
          throw UnsupportedOperationException(PatientRef::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__patientRef == null) {
          throw IllegalArgumentException("Argument \"patientRef\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientRef\" is missing and does not have an android:defaultValue")
      }
      return CalendarTasksFragmentArgs(__patientRef)
    }

    /**
     * Same checks and exceptions as fromBundle, applied to a SavedStateHandle. No class loader is
     * set on this path.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CalendarTasksFragmentArgs {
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
      return CalendarTasksFragmentArgs(__patientRef)
    }
  }
}
