/*
 * Carries the one required navigation argument, patientRef, for the settings dialog. It converts
 * that argument to and from a Bundle and a SavedStateHandle under the same "patientRef" key, so
 * each writer pairs with its reader. Writers choose Parcelable or Serializable storage by checking
 * the PatientRef class. Readers throw IllegalArgumentException when the key is missing or holds
 * null.
 */
package com.jalrinex.mcss2.ui.patientprofile.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jalrinex.mcss2.model.patient.PatientRef
import java.io.Serializable

data class PatientProfileSettingsDialogArgs(
  val patientRef: PatientRef
) : NavArgs {

  @Suppress("CYCLOMATIC_COMPLEXITY_METHOD")
  fun toBundle(): Bundle {
    val __result = Bundle()
    // The check is on the declared PatientRef class, not the instance, so every call takes the
    // same branch. Parcelable wins if the class implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(PatientRef::class.java)) {
      __result.putParcelable("patientRef", this.patientRef as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
      __result.putSerializable("patientRef", this.patientRef as Serializable)
    } else {
      // Reached only if PatientRef implements neither interface; no value is written.
      throw UnsupportedOperationException(PatientRef::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  @Suppress("CYCLOMATIC_COMPLEXITY_METHOD")
  fun toSavedStateHandle(): SavedStateHandle {
    // The returned handle holds only this one key.
    val __result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PatientRef::class.java)) {
      __result.set("patientRef", this.patientRef as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
      __result.set("patientRef", this.patientRef as Serializable)
    } else {
      throw UnsupportedOperationException(PatientRef::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  companion object {
    @JvmStatic
    @Suppress("CYCLOMATIC_COMPLEXITY_METHOD")
    fun fromBundle(bundle: Bundle): PatientProfileSettingsDialogArgs {
      // Setting the class loader lets the Bundle rebuild the app's PatientRef class when it is
      // unparcelled; the default loader may not find it.
      bundle.setClassLoader(PatientProfileSettingsDialogArgs::class.java.classLoader)
      val __patientRef : PatientRef?
      if (bundle.containsKey("patientRef")) {
        if (Parcelable::class.java.isAssignableFrom(PatientRef::class.java) ||
            Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
          // get reads the value however it was stored. A value of another type fails with
          // ClassCastException in the cast.
          __patientRef = bundle.get("patientRef") as PatientRef?
        } else {
          throw UnsupportedOperationException(PatientRef::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected separately from a missing key.
        if (__patientRef == null) {
          throw IllegalArgumentException("Argument \"patientRef\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so a missing key always throws.
        throw IllegalArgumentException("Required argument \"patientRef\" is missing and does not have an android:defaultValue")
      }
      return PatientProfileSettingsDialogArgs(__patientRef)
    }

    @JvmStatic
    @Suppress("CYCLOMATIC_COMPLEXITY_METHOD")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PatientProfileSettingsDialogArgs {
      // Same checks as fromBundle, but the value is read from the handle without setting a class
      // loader.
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
          // The null check gives an explicit error instead of returning an args object with a null
          // reference.
          throw IllegalArgumentException("Argument \"patientRef\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientRef\" is missing and does not have an android:defaultValue")
      }
      return PatientProfileSettingsDialogArgs(__patientRef)
    }
  }
}
