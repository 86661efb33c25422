/*
 * Carries the screen's one required argument, a PatientRef stored under the key "patientRef", to
 * and from a Bundle or a SavedStateHandle. When writing, Parcelable storage is used if PatientRef
 * implements Parcelable, else Serializable, and UnsupportedOperationException is thrown if it
 * implements neither. The readers run the same type test. Both readers throw
 * IllegalArgumentException when the key is absent or maps to null, so a built instance always has
 * a non-null patientRef. The key string must match on both sides, since each looks the value up by
 * name.
 */
package com.jalrinex.mcss2.ui.riskassessment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jalrinex.mcss2.model.patient.PatientRef
import java.io.Serializable

data class RiskAssessmentFragmentArgs(
    val patientRef: PatientRef
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not the instance, so every call takes the same
        // branch. Parcelable is tried first, so a type implementing both interfaces is stored as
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
            result["patientRef"] = this.patientRef as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
            result["patientRef"] = this.patientRef as Serializable
        } else {
            throw UnsupportedOperationException(PatientRef::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RiskAssessmentFragmentArgs {
            // Set before reading so that the bundle can resolve the app's own classes when it
            // unparcels the PatientRef.
            bundle.classLoader = RiskAssessmentFragmentArgs::class.java.classLoader
            // A missing key and a key mapped to null are told apart: the first fails here, the
            // second at the null check below.
            if (!bundle.containsKey("patientRef")) {
                throw IllegalArgumentException("Required argument \"patientRef\" is missing and does not have an android:defaultValue")
            } else {
                val patientRef : PatientRef?
                if (Parcelable::class.java.isAssignableFrom(PatientRef::class.java)
                        || Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
                    // Both storage forms are read back through the same untyped get and cast, so
                    // this branch only guards against a type with neither interface.
                    patientRef = bundle.get("patientRef") as PatientRef?
                } else {
                    throw UnsupportedOperationException(PatientRef::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (patientRef == null) {
                    throw IllegalArgumentException("Argument \"patientRef\" is marked as non-null but was passed a null value.")
                } else {
                    return RiskAssessmentFragmentArgs(patientRef)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RiskAssessmentFragmentArgs {
            // Same contract as fromBundle, but without the class loader step.
            if (!savedStateHandle.contains("patientRef")) {
                throw IllegalArgumentException("Required argument \"patientRef\" is missing and does not have an android:defaultValue")
            } else {
                val patientRef : PatientRef?
                if (Parcelable::class.java.isAssignableFrom(PatientRef::class.java)
                        || Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
                    patientRef = savedStateHandle["patientRef"] as PatientRef?
                } else {
                    throw UnsupportedOperationException(PatientRef::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (patientRef == null) {
                    throw IllegalArgumentException("Argument \"patientRef\" is marked as non-null but was passed a null value")
                } else {
                    return RiskAssessmentFragmentArgs(patientRef)
                }
            }
        }
    }
}
