/*
 * Holds the required patientRef argument for the article list screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "patientRef". The write paths store it as Parcelable
 * first and fall back to Serializable, chosen from PatientRef's class. The read paths accept
 * either form and cast it back. Reading throws IllegalArgumentException when the key is absent or
 * maps to null, so every caller must supply a non-null reference.
 */
package com.jalrinex.mcss2.ui.articlelist

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jalrinex.mcss2.model.patient.PatientRef
import java.io.Serializable

data class ArticleListFragmentArgs(
  val patientRef: PatientRef
) : NavArgs {
  @Suppress("CHECKSTYLE.IndentationCheck")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs against the class, not the instance, so every call takes the same branch, and
    // Parcelable wins if PatientRef implements both.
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

  @Suppress("CHECKSTYLE.IndentationCheck")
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
    @Suppress("CHECKSTYLE.IndentationCheck")
    fun fromBundle(bundle: Bundle): ArticleListFragmentArgs {
      // Set before reading so the Bundle can unparcel an app-defined class such as PatientRef
      // rather than relying on the default loader.
      bundle.setClassLoader(ArticleListFragmentArgs::class.java.classLoader)
      val __patientRef : PatientRef?
      if (bundle.containsKey("patientRef")) {
        if (Parcelable::class.java.isAssignableFrom(PatientRef::class.java) ||
            Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
          // A value of some other type stored under this key fails here with ClassCastException.
          __patientRef = bundle.get("patientRef") as PatientRef?
        } else {
          throw UnsupportedOperationException(PatientRef::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected apart from a missing key, so the two
        // cases give distinct messages.
        if (__patientRef == null) {
          throw IllegalArgumentException("Argument \"patientRef\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientRef\" is missing and does not have an android:defaultValue")
      }
      return ArticleListFragmentArgs(__patientRef)
    }

    @JvmStatic
    @Suppress("CHECKSTYLE.IndentationCheck")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArticleListFragmentArgs {
      val __patientRef : PatientRef?
      if (savedStateHandle.contains("patientRef")) {
        if (Parcelable::class.java.isAssignableFrom(PatientRef::class.java) ||
            Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
          // Mirrors fromBundle so the same arguments can be rebuilt from a SavedStateHandle, with
          // the same null and missing-key failures.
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
      return ArticleListFragmentArgs(__patientRef)
    }
  }
}
