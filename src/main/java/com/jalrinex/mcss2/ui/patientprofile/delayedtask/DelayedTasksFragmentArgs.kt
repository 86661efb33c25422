/*
 * Converts the single required patientRef argument between a typed object and either a navigation
 * Bundle or a SavedStateHandle, always under the key "patientRef". The two writers pick Parcelable
 * or Serializable storage by checking PatientRef's class at runtime. The two readers look up the
 * same key and throw if it is missing or holds null. The key string must match between writers and
 * readers for a round trip to work.
 */
package com.jalrinex.mcss2.ui.patientprofile.delayedtask

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jalrinex.mcss2.model.patient.PatientRef
import java.io.Serializable

/**
 * Because this is a data class, two instances holding equal patientRef values compare equal.
 */
data class DelayedTasksFragmentArgs(
    val patientRef: PatientRef
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a PatientRef implementing both interfaces is stored as
        // Parcelable; the test depends only on the class, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(PatientRef::class.java)) {
            result.putParcelable("patientRef", this.patientRef as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
            result.putSerializable("patientRef", this.patientRef as Serializable)
        } else {
            // Reached only when PatientRef implements neither interface, in which case no bundle
            // is produced.
            throw UnsupportedOperationException(PatientRef::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This uses the same branch order and key as toBundle, so fromSavedStateHandle reads back
        // what is written here.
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
        fun fromBundle(bundle: Bundle): DelayedTasksFragmentArgs {
            // The class loader is set before any value is read so that unparceling can resolve the
            // app's PatientRef class.
            bundle.setClassLoader(DelayedTasksFragmentArgs::class.java.classLoader)
            val __patientRef : PatientRef?
            if (bundle.containsKey("patientRef")) {
                if (Parcelable::class.java.isAssignableFrom(PatientRef::class.java) ||
                        Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
                    // get returns the stored object whether it was written as Parcelable or
                    // Serializable, and the nullable cast lets a stored null reach the check below
                    // instead of failing here.
                    __patientRef = bundle.get("patientRef") as PatientRef?
                } else {
                    throw UnsupportedOperationException(PatientRef::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is reported separately from a missing key.
                if (__patientRef == null) {
                    throw IllegalArgumentException("Argument \"patientRef\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                // There is no default, so an absent key always fails rather than producing an
                // argument object.
                throw IllegalArgumentException("Required argument \"patientRef\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return DelayedTasksFragmentArgs(__patientRef)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DelayedTasksFragmentArgs {
            val __patientRef : PatientRef?
            if (savedStateHandle.contains("patientRef")) {
                if (Parcelable::class.java.isAssignableFrom(PatientRef::class.java) ||
                        Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
                    // Unlike fromBundle, no class loader is set before this read.
                    __patientRef = savedStateHandle.get<PatientRef>("patientRef")
                } else {
                    throw UnsupportedOperationException(PatientRef::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__patientRef == null) {
                    throw IllegalArgumentException("Argument \"patientRef\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientRef\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return DelayedTasksFragmentArgs(__patientRef)
        }
    }
}
