/*
 * Carries the two strings the patient-list dialog is opened with, a provider id and an identifier
 * value, and moves them in and out of a Bundle or a SavedStateHandle under the keys "providerId"
 * and "identifierValue". The to-methods write both keys. The from-methods read the same keys back
 * and require each one to be present and non-null. A round trip through either container therefore
 * gives back an equal data class.
 */
package com.jalrinex.mcss2.ui.externalIdentifier

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ExternalIdentifierPatientListDialogArgs(
  val providerId: String,
  val identifierValue: String
) : NavArgs {
  /**
   * Both values go in as plain strings under the keys that fromBundle reads with getString, so its
   * output passes straight back through fromBundle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("providerId", this.providerId)
    result.putString("identifierValue", this.identifierValue)
    return result
  }

  /**
   * Uses the same key names as the Bundle form, so fromSavedStateHandle accepts what this builds.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("providerId", this.providerId)
    result.set("identifierValue", this.identifierValue)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExternalIdentifierPatientListDialogArgs {
      // Sets the loader before any read so that values are unmarshalled with this class's loader.
      bundle.setClassLoader(ExternalIdentifierPatientListDialogArgs::class.java.classLoader)
      val __providerId : String?
      if (bundle.containsKey("providerId")) {
        __providerId = bundle.getString("providerId")
        // A key that is present but holds null fails here, separately from a missing key, so the
        // two cases give different messages.
        if (__providerId == null) {
          throw IllegalArgumentException("Argument \"providerId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"providerId\" is missing and does not have an android:defaultValue")
      }
      val __identifierValue : String?
      if (bundle.containsKey("identifierValue")) {
        __identifierValue = bundle.getString("identifierValue")
        if (__identifierValue == null) {
          throw IllegalArgumentException("Argument \"identifierValue\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"identifierValue\" is missing and does not have an android:defaultValue")
      }
      return ExternalIdentifierPatientListDialogArgs(__providerId, __identifierValue)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ExternalIdentifierPatientListDialogArgs {
      // The checks match fromBundle, except that there is no class loader step.
      val __providerId : String?
      if (savedStateHandle.contains("providerId")) {
        // Because contains was checked first, a null here means a null was stored, not that the
        // key is absent.
        __providerId = savedStateHandle["providerId"]
        if (__providerId == null) {
          throw IllegalArgumentException("Argument \"providerId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"providerId\" is missing and does not have an android:defaultValue")
      }
      val __identifierValue : String?
      if (savedStateHandle.contains("identifierValue")) {
        __identifierValue = savedStateHandle["identifierValue"]
        if (__identifierValue == null) {
          throw IllegalArgumentException("Argument \"identifierValue\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"identifierValue\" is missing and does not have an android:defaultValue")
      }
      return ExternalIdentifierPatientListDialogArgs(__providerId, __identifierValue)
    }
  }
}
