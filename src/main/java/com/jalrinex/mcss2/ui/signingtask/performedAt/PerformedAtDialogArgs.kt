/*
 * Carries the dialog's one required argument, a ZonedDateTime under the key "performedAt", into
 * and out of a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle store the value.
 * fromBundle and fromSavedStateHandle read it back. Both readers throw IllegalArgumentException
 * when the key is absent or holds null, so a built instance always has a non-null time. Each path
 * checks the type at runtime before storing or reading.
 */
package com.jalrinex.mcss2.ui.signingtask.performedAt

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import java.time.ZonedDateTime

data class PerformedAtDialogArgs(
	val performedAt: ZonedDateTime
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		// ZonedDateTime implements Serializable but not Parcelable, so at runtime the Serializable
		// branch is taken and the Parcelable cast is never reached.
		if (Parcelable::class.java.isAssignableFrom(ZonedDateTime::class.java)) {
			result.putParcelable("performedAt", performedAt as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(ZonedDateTime::class.java)) {
			result.putSerializable("performedAt", performedAt as Serializable)
		} else {
			throw UnsupportedOperationException(ZonedDateTime::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
		}
		return result
	}

	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		if (Parcelable::class.java.isAssignableFrom(ZonedDateTime::class.java)) {
			result.set("performedAt", performedAt as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(ZonedDateTime::class.java)) {
			result.set("performedAt", performedAt as Serializable)
		} else {
			throw UnsupportedOperationException(ZonedDateTime::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
		}
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): PerformedAtDialogArgs {
			// Makes the bundle use this class's loader when it unpacks the stored value, so the
			// Serializable time object can be rebuilt.
			bundle.classLoader = PerformedAtDialogArgs::class.java.classLoader
			val __performedAt : ZonedDateTime?
			if (bundle.containsKey("performedAt")) {
				if (Parcelable::class.java.isAssignableFrom(ZonedDateTime::class.java) || Serializable::class.java.isAssignableFrom(ZonedDateTime::class.java)) {
					// The nullable cast lets a stored null pass through here; the check below is
					// what rejects it.
					__performedAt = bundle.get("performedAt") as ZonedDateTime?
				} else {
					throw UnsupportedOperationException(ZonedDateTime::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
				}
				// A key that is present but holds null is rejected separately from a key that is
				// missing.
				if (__performedAt == null) {
					throw IllegalArgumentException("Argument \"performedAt\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"performedAt\" is missing and does not have an android:defaultValue")
			}
			return PerformedAtDialogArgs(__performedAt)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PerformedAtDialogArgs {
			val __performedAt : ZonedDateTime?
			if (savedStateHandle.contains("performedAt")) {
				if (Parcelable::class.java.isAssignableFrom(ZonedDateTime::class.java) || Serializable::class.java.isAssignableFrom(ZonedDateTime::class.java)) {
					// The value is stored either as a Parcelable or as a Serializable, but it is
					// read back by the same typed get in both cases.
					__performedAt = savedStateHandle.get<ZonedDateTime?>("performedAt")
				} else {
					throw UnsupportedOperationException(ZonedDateTime::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
				}
				if (__performedAt == null) {
					throw IllegalArgumentException("Argument \"performedAt\" is marked as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"performedAt\" is missing and does not have an android:defaultValue")
			}
			return PerformedAtDialogArgs(__performedAt)
		}
	}
}
