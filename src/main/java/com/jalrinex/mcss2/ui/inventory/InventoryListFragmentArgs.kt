/*
 * Holds the one required patientRef argument for the inventory list screen and converts it to and
 * from a Bundle or a SavedStateHandle. Both writers use the key "patientRef" and choose Parcelable
 * or Serializable storage by checking the PatientRef class at runtime. Both readers accept either
 * form under that key. Both readers throw IllegalArgumentException when the key is missing or its
 * value is null, so every instance they return holds a non-null patientRef.
 */
package com.jalrinex.mcss2.ui.inventory

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jalrinex.mcss2.model.patient.PatientRef
import java.io.Serializable

data class InventoryListFragmentArgs(
    val patientRef: PatientRef
) : NavArgs {
    /**
     * The check looks at the declared class, not the instance, and tries Parcelable first, so a
     * type that implements both interfaces is stored as Parcelable. If PatientRef implements
     * neither, the method throws UnsupportedOperationException and returns no Bundle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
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

    /**
     * Uses the same key and the same branch order as toBundle, so fromSavedStateHandle can read
     * the value back however it was stored.
     */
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
        fun fromBundle(bundle: Bundle): InventoryListFragmentArgs {
            // Setting the class loader lets the Bundle rebuild a Parcelable PatientRef from the
            // class loader that loaded this app class.
            bundle.classLoader = InventoryListFragmentArgs::class.java.classLoader
            val __patientRef : PatientRef?
            if (bundle.containsKey("patientRef")) {
                if (Parcelable::class.java.isAssignableFrom(PatientRef::class.java) ||
                        Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
                    // get returns whatever was stored under the key. A value of another type fails
                    // this cast with ClassCastException instead of being treated as missing.
                    __patientRef = bundle.get("patientRef") as PatientRef?
                } else {
                    throw UnsupportedOperationException(PatientRef::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected like a missing key, only with a
                // different message.
                if (__patientRef == null) {
                    throw IllegalArgumentException("Argument \"patientRef\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientRef\" is missing and does not have an android:defaultValue")
            }
            return InventoryListFragmentArgs(__patientRef)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InventoryListFragmentArgs {
            val __patientRef : PatientRef?
            if (savedStateHandle.contains("patientRef")) {
                if (Parcelable::class.java.isAssignableFrom(PatientRef::class.java) ||
                        Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
                    // The generic get performs the same unchecked cast as fromBundle, with no
                    // class loader step.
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
            return InventoryListFragmentArgs(__patientRef)
        }
    }
}
