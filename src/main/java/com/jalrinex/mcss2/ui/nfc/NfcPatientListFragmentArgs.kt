/*
 * Holds the single required string argument tagId for the NFC patient list screen and converts it
 * to and from a Bundle or a SavedStateHandle under the key "tagId". Both factory methods reject a
 * missing key and a null value with IllegalArgumentException, so every instance built through them
 * carries a non-null tag.
 */
package com.jalrinex.mcss2.ui.nfc

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class NfcPatientListFragmentArgs(
  val tagId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("tagId", this.tagId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("tagId", this.tagId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NfcPatientListFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read from it.
      bundle.classLoader = NfcPatientListFragmentArgs::class.java.classLoader
      val __tagId : String?
      if (bundle.containsKey("tagId")) {
        __tagId = bundle.getString("tagId")
        // A key that is present but holds null is rejected separately from a missing key, giving a
        // distinct error message.
        if (__tagId == null) {
          throw IllegalArgumentException("Argument \"tagId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tagId\" is missing and does not have an android:defaultValue")
      }
      return NfcPatientListFragmentArgs(__tagId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NfcPatientListFragmentArgs {
      val __tagId : String?
      if (savedStateHandle.contains("tagId")) {
        __tagId = savedStateHandle["tagId"]
        if (__tagId == null) {
          throw IllegalArgumentException("Argument \"tagId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tagId\" is missing and does not have an android:defaultValue")
      }
      return NfcPatientListFragmentArgs(__tagId)
    }
  }
}
