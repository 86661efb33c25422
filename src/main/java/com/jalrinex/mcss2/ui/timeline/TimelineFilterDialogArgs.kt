/*
 * Carries the single required TimelineFilterArgs value for the timeline filter dialog and converts
 * it to and from a Bundle or a SavedStateHandle, always under the key "timelineFilterArgs". The
 * to* methods write that key and the companion from* methods read it back, so a change to the key
 * or the value's type must be made on both sides. Each conversion checks the class at runtime and
 * uses the Parcelable form before the Serializable one, throwing UnsupportedOperationException if
 * TimelineFilterArgs is neither. Reading throws IllegalArgumentException when the key is absent or
 * holds null, because the argument has no default.
 */
package com.jalrinex.mcss2.ui.timeline

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class TimelineFilterDialogArgs(
    val timelineFilterArgs: TimelineFilterArgs
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored with
        // putParcelable and never as Serializable.
        if (Parcelable::class.java.isAssignableFrom(TimelineFilterArgs::class.java)) {
            result.putParcelable("timelineFilterArgs", this.timelineFilterArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TimelineFilterArgs::class.java)) {
            result.putSerializable("timelineFilterArgs", this.timelineFilterArgs as Serializable)
        } else {
            throw UnsupportedOperationException(TimelineFilterArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle with the same key and the same Parcelable-then-Serializable order, so
        // fromSavedStateHandle can read the result.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TimelineFilterArgs::class.java)) {
            result.set("timelineFilterArgs", this.timelineFilterArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TimelineFilterArgs::class.java)) {
            result.set("timelineFilterArgs", this.timelineFilterArgs as Serializable)
        } else {
            throw UnsupportedOperationException(TimelineFilterArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimelineFilterDialogArgs {
            // The class loader has to be set before reading, so that a custom Parcelable inside
            // the Bundle can be resolved against the app's classes during unmarshalling.
            bundle.setClassLoader(TimelineFilterDialogArgs::class.java.classLoader)
            val __timelineFilterArgs : TimelineFilterArgs?
            if (bundle.containsKey("timelineFilterArgs")) {
                if (Parcelable::class.java.isAssignableFrom(TimelineFilterArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(TimelineFilterArgs::class.java)) {
                    // The cast targets a nullable type so that a stored null gets through to the
                    // explicit check below; a value of another type fails here with
                    // ClassCastException.
                    __timelineFilterArgs = bundle.get("timelineFilterArgs") as TimelineFilterArgs?
                } else {
                    throw UnsupportedOperationException(TimelineFilterArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with a null value, for example after putParcelable(key,
                // null), so containsKey alone does not ensure a usable argument.
                if (__timelineFilterArgs == null) {
                    throw IllegalArgumentException("Argument \"timelineFilterArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"timelineFilterArgs\" is missing and does not have an android:defaultValue")
            }
            return TimelineFilterDialogArgs(__timelineFilterArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TimelineFilterDialogArgs {
            val __timelineFilterArgs : TimelineFilterArgs?
            if (savedStateHandle.contains("timelineFilterArgs")) {
                if (Parcelable::class.java.isAssignableFrom(TimelineFilterArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(TimelineFilterArgs::class.java)) {
                    // Unlike fromBundle, there is no class-loader step; the handle returns
                    // whatever object was stored under the key.
                    __timelineFilterArgs = savedStateHandle.get<TimelineFilterArgs?>("timelineFilterArgs")
                } else {
                    throw UnsupportedOperationException(TimelineFilterArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__timelineFilterArgs == null) {
                    throw IllegalArgumentException("Argument \"timelineFilterArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"timelineFilterArgs\" is missing and does not have an android:defaultValue")
            }
            return TimelineFilterDialogArgs(__timelineFilterArgs)
        }
    }
}
