/*
 * Carries the patient finder dialog's two navigation arguments, a required provider data value and
 * a nullable finder reference, and converts them to and from a Bundle or a SavedStateHandle under
 * the keys "providerData" and "finderRef". The writers store each value as Parcelable when its
 * declared class implements Parcelable, otherwise as Serializable, and throw
 * UnsupportedOperationException if it implements neither. The readers look up the same keys, so
 * any key renamed on one side must be renamed on the other. Both readers require both keys to be
 * present, but only finderRef may hold null.
 */
package com.jalrinex.mcss2.ui.externalIdentifier

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import java.io.Serializable

/**
 * providerData is non-null and finderRef is nullable; the readers below enforce this split.
 */
data class PatientFinderDialogArgs(
  val providerData: ExternalIdentifierIntentData,
  val finderRef: FinderRef?
) : NavArgs {
  @Suppress("CHECKRESULT")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, not the runtime value, and Parcelable is tried first, so
    // a type that implements both interfaces is always stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ExternalIdentifierIntentData::class.java)) {
      result.putParcelable("providerData", this.providerData as Parcelable)
    } else if(Serializable::class.java.isAssignableFrom(ExternalIdentifierIntentData::class.java)) {
      result.putSerializable("providerData", this.providerData as Serializable)
    } else {
      throw UnsupportedOperationException(ExternalIdentifierIntentData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(FinderRef::class.java)) {
      // The nullable cast lets a null finderRef be written as a null entry, so the key still
      // exists and fromBundle accepts it.
      result.putParcelable("finderRef", this.finderRef as Parcelable?)
    } else if(Serializable::class.java.isAssignableFrom(FinderRef::class.java)) {
      result.putSerializable("finderRef", this.finderRef as Serializable?)
    } else {
      throw UnsupportedOperationException(FinderRef::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CHECKRESULT")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ExternalIdentifierIntentData::class.java)) {
      // These are the same keys that toBundle uses, so fromSavedStateHandle can read what either
      // writer produced.
      result.set("providerData", this.providerData as Parcelable)
    } else if(Serializable::class.java.isAssignableFrom(ExternalIdentifierIntentData::class.java)) {
      result.set("providerData", this.providerData as Serializable)
    } else {
      throw UnsupportedOperationException(ExternalIdentifierIntentData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(FinderRef::class.java)) {
      result.set("finderRef", this.finderRef as Parcelable?)
    } else if(Serializable::class.java.isAssignableFrom(FinderRef::class.java)) {
      result.set("finderRef", this.finderRef as Serializable?)
    } else {
      throw UnsupportedOperationException(FinderRef::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PatientFinderDialogArgs {
      // Setting the class loader lets the Bundle find the app's own Parcelable classes when it
      // unparcels them.
      bundle.classLoader = PatientFinderDialogArgs::class.java.classLoader
      val __providerData : ExternalIdentifierIntentData?
      if (bundle.containsKey("providerData")) {
        if (Parcelable::class.java.isAssignableFrom(ExternalIdentifierIntentData::class.java) ||
            Serializable::class.java.isAssignableFrom(ExternalIdentifierIntentData::class.java)) {
          // Bundle.get is untyped, so a value of the wrong type under this key fails here with a
          // ClassCastException.
          __providerData = bundle.get("providerData") as ExternalIdentifierIntentData?
        } else {
          throw UnsupportedOperationException(ExternalIdentifierIntentData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can be present with a null value, and that is rejected because the constructor
        // takes a non-null providerData.
        if (__providerData == null) {
          throw IllegalArgumentException("Argument \"providerData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"providerData\" is missing and does not have an android:defaultValue")
      }
      val __finderRef : FinderRef?
      if (bundle.containsKey("finderRef")) {
        if (Parcelable::class.java.isAssignableFrom(FinderRef::class.java) ||
            Serializable::class.java.isAssignableFrom(FinderRef::class.java)) {
          __finderRef = bundle.get("finderRef") as FinderRef?
        } else {
          throw UnsupportedOperationException(FinderRef::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"finderRef\" is missing and does not have an android:defaultValue")
      }
      // __providerData is smart-cast to non-null here because every null path above has already
      // thrown.
      return PatientFinderDialogArgs(__providerData,
          __finderRef)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PatientFinderDialogArgs {
      // Mirrors fromBundle, but needs no class loader step because the handle holds the objects
      // themselves.
      val __providerData : ExternalIdentifierIntentData?
      if (savedStateHandle.contains("providerData")) {
        if (Parcelable::class.java.isAssignableFrom(ExternalIdentifierIntentData::class.java) ||
            Serializable::class.java.isAssignableFrom(ExternalIdentifierIntentData::class.java)) {
          // get returns null both for a missing key and for a stored null, which is why contains
          // is checked first.
          __providerData = savedStateHandle.get<ExternalIdentifierIntentData?>("providerData")
        } else {
          throw UnsupportedOperationException(ExternalIdentifierIntentData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__providerData == null) {
          throw IllegalArgumentException("Argument \"providerData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"providerData\" is missing and does not have an android:defaultValue")
      }
      val __finderRef : FinderRef?
      if (savedStateHandle.contains("finderRef")) {
        if (Parcelable::class.java.isAssignableFrom(FinderRef::class.java) ||
            Serializable::class.java.isAssignableFrom(FinderRef::class.java)) {
          __finderRef = savedStateHandle.get<FinderRef?>("finderRef")
        } else {
          throw UnsupportedOperationException(FinderRef::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"finderRef\" is missing and does not have an android:defaultValue")
      }
      return PatientFinderDialogArgs(__providerData,
          __finderRef)
    }
  }
}
