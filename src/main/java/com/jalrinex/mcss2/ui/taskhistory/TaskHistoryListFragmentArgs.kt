/*
 * Holds the three arguments for the task history list screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "taskRef", "patientId" and "taskName". The writers
 * choose Parcelable or Serializable storage for each value by testing class assignability at
 * runtime. The readers check that each key is present, cast the stored value, and reject null for
 * the two non-null fields. The key "taskName" must exist, but its value may be null.
 */
package com.jalrinex.mcss2.ui.taskhistory

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jalrinex.mcss2.model.timelinetask.TaskRef
import java.io.Serializable
import java.util.UUID

data class TaskHistoryListFragmentArgs(
  val taskRef: TaskRef,
  val patientId: UUID,
  val taskName: String?
) : NavArgs {
  /**
   * The casts to Parcelable and Serializable are not provable statically, so the warning is
   * suppressed; the assignability check in front of each cast picks a branch whose cast can
   * succeed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first, so a type implementing both interfaces is stored as a Parcelable.
    if (Parcelable::class.java.isAssignableFrom(TaskRef::class.java)) {
      result.putParcelable("taskRef", this.taskRef as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TaskRef::class.java)) {
      result.putSerializable("taskRef", this.taskRef as Serializable)
    } else {
      throw UnsupportedOperationException(TaskRef::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // java.util.UUID implements Serializable but not Parcelable, so patientId always goes through
    // putSerializable.
    if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
      result.putParcelable("patientId", this.patientId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
      result.putSerializable("patientId", this.patientId as Serializable)
    } else {
      throw UnsupportedOperationException(UUID::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // putString accepts null, so a null taskName still leaves the key in the Bundle, and
    // fromBundle's containsKey check passes.
    result.putString("taskName", this.taskName)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Uses the same keys and branch order as toBundle, so fromSavedStateHandle can read the result
    // back.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TaskRef::class.java)) {
      result.set("taskRef", this.taskRef as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TaskRef::class.java)) {
      result.set("taskRef", this.taskRef as Serializable)
    } else {
      throw UnsupportedOperationException(TaskRef::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
      result.set("patientId", this.patientId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
      result.set("patientId", this.patientId as Serializable)
    } else {
      throw UnsupportedOperationException(UUID::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Storing null still records the key, so contains("taskName") later returns true when taskName
    // is null.
    result.set("taskName", this.taskName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TaskHistoryListFragmentArgs {
      // Gives the Bundle this app's class loader so a custom Parcelable TaskRef can be
      // unmarshalled when it is read; without this, reading such a class can fail.
      bundle.setClassLoader(TaskHistoryListFragmentArgs::class.java.classLoader)
      val __taskRef : TaskRef?
      if (bundle.containsKey("taskRef")) {
        if (Parcelable::class.java.isAssignableFrom(TaskRef::class.java) ||
            Serializable::class.java.isAssignableFrom(TaskRef::class.java)) {
          // bundle.get returns Any?, so if the key holds a value of another type, this cast throws
          // ClassCastException.
          __taskRef = bundle.get("taskRef") as TaskRef?
        } else {
          throw UnsupportedOperationException(TaskRef::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__taskRef == null) {
          throw IllegalArgumentException("Argument \"taskRef\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"taskRef\" is missing and does not have an android:defaultValue")
      }
      val __patientId : UUID?
      if (bundle.containsKey("patientId")) {
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
            Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          __patientId = bundle.get("patientId") as UUID?
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__patientId == null) {
          throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
      }
      // The key must exist even though its value may be null. A Bundle from toBundle with taskName
      // = null passes this check, while a Bundle without the key throws.
      if (!bundle.containsKey("taskName")) {
        throw IllegalArgumentException("Required argument \"taskName\" is missing and does not have an android:defaultValue")
      }
      val __taskName : String?
      __taskName = bundle.getString("taskName")
      return TaskHistoryListFragmentArgs(__taskRef, __patientId, __taskName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TaskHistoryListFragmentArgs {
      // Applies the same presence, type and null checks in the same order as fromBundle, but to
      // the handle's contents.
      val __taskRef : TaskRef?
      if (savedStateHandle.contains("taskRef")) {
        if (Parcelable::class.java.isAssignableFrom(TaskRef::class.java) ||
            Serializable::class.java.isAssignableFrom(TaskRef::class.java)) {
          __taskRef = savedStateHandle.get<TaskRef?>("taskRef")
        } else {
          throw UnsupportedOperationException(TaskRef::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__taskRef == null) {
          throw IllegalArgumentException("Argument \"taskRef\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"taskRef\" is missing and does not have an android:defaultValue")
      }
      val __patientId : UUID?
      if (savedStateHandle.contains("patientId")) {
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
            Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          __patientId = savedStateHandle.get<UUID?>("patientId")
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__patientId == null) {
          throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
      }
      if (!savedStateHandle.contains("taskName")) {
        throw IllegalArgumentException("Required argument \"taskName\" is missing and does not have an android:defaultValue")
      }
      val __taskName : String?
      __taskName = savedStateHandle.get<String?>("taskName")
      return TaskHistoryListFragmentArgs(__taskRef, __patientId, __taskName)
    }
  }
}
