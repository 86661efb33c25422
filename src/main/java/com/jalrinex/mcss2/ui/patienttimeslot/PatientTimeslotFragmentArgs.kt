/*
 * Carries the single required TimelineTask argument into and out of PatientTimeslotFragment,
 * through either a Bundle or a SavedStateHandle. Every write and read uses the key "timelineTask".
 * The value is stored as Parcelable when TimelineTask implements it, and as Serializable
 * otherwise. The two writers build a fresh container on each call. The companion readers rebuild
 * the data class and reject input where the key is absent or holds null.
 */
package com.jalrinex.mcss2.ui.patienttimeslot

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jalrinex.mcss2.model.timelinetask.TimelineTask
import java.io.Serializable

data class PatientTimeslotFragmentArgs(
  val timelineTask: TimelineTask
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a TimelineTask that implements both interfaces is always
    // stored as Parcelable. The test runs against the class, not the instance, so it gives the
    // same result on every call.
    if (Parcelable::class.java.isAssignableFrom(TimelineTask::class.java)) {
      result.putParcelable("timelineTask", this.timelineTask as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TimelineTask::class.java)) {
      result.putSerializable("timelineTask", this.timelineTask as Serializable)
    } else {
      throw UnsupportedOperationException(TimelineTask::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle, but puts the value into a new SavedStateHandle instead of a Bundle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TimelineTask::class.java)) {
      result.set("timelineTask", this.timelineTask as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TimelineTask::class.java)) {
      result.set("timelineTask", this.timelineTask as Serializable)
    } else {
      throw UnsupportedOperationException(TimelineTask::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PatientTimeslotFragmentArgs {
      // The bundle's class loader is set before reading so that unmarshalling can resolve
      // TimelineTask. The SavedStateHandle reader has no such step.
      bundle.classLoader = PatientTimeslotFragmentArgs::class.java.classLoader
      val __timelineTask : TimelineTask?
      if (bundle.containsKey("timelineTask")) {
        if (Parcelable::class.java.isAssignableFrom(TimelineTask::class.java) ||
            Serializable::class.java.isAssignableFrom(TimelineTask::class.java)) {
          // get() returns whatever object sits under the key, and the cast to TimelineTask? throws
          // ClassCastException if it holds another type.
          __timelineTask = bundle.get("timelineTask") as TimelineTask?
        } else {
          throw UnsupportedOperationException(TimelineTask::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but null and a key that is missing both raise
        // IllegalArgumentException, so a constructed instance never lacks a task even though this
        // local is nullable.
        if (__timelineTask == null) {
          throw IllegalArgumentException("Argument \"timelineTask\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"timelineTask\" is missing and does not have an android:defaultValue")
      }
      return PatientTimeslotFragmentArgs(__timelineTask)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PatientTimeslotFragmentArgs {
      val __timelineTask : TimelineTask?
      if (savedStateHandle.contains("timelineTask")) {
        if (Parcelable::class.java.isAssignableFrom(TimelineTask::class.java) ||
            Serializable::class.java.isAssignableFrom(TimelineTask::class.java)) {
          __timelineTask = savedStateHandle.get<TimelineTask?>("timelineTask")
        } else {
          throw UnsupportedOperationException(TimelineTask::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__timelineTask == null) {
          throw IllegalArgumentException("Argument \"timelineTask\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"timelineTask\" is missing and does not have an android:defaultValue")
      }
      return PatientTimeslotFragmentArgs(__timelineTask)
    }
  }
}
