/*
 * Carries a task reference and a patient id for the task history detail screen, and converts them
 * to and from a Bundle or SavedStateHandle under the keys "taskRef" and "patientId". Unlike the
 * nullable task detail arguments, both values here are non-null: the readers throw
 * IllegalArgumentException when a key is missing and also when it holds null. The writers choose
 * Parcelable or Serializable storage by a runtime type test and throw
 * UnsupportedOperationException if neither applies. Each reader checks taskRef first, so when both
 * values are bad, the taskRef error is the one reported.
 */
package com.jalrinex.mcss2.ui.taskhistory

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jalrinex.mcss2.model.timelinetask.TaskRef
import java.io.Serializable
import java.util.UUID

/**
 * The constructor takes taskRef first and patientId second, the reverse of the task detail
 * arguments, so positional callers must not mix the two up.
 */
data class TaskHistoryDetailFragmentArgs(
  val taskRef: TaskRef,
  val patientId: UUID
) : NavArgs {
  /**
   * Because both properties are non-null, the casts here target non-null Parcelable or
   * Serializable, and no null is ever written.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(TaskRef::class.java)) {
      result.putParcelable("taskRef", this.taskRef as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TaskRef::class.java)) {
      result.putSerializable("taskRef", this.taskRef as Serializable)
    } else {
      throw UnsupportedOperationException(TaskRef::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // UUID implements Serializable, not Parcelable, so patientId goes through putSerializable.
    if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
      result.putParcelable("patientId", this.patientId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
      result.putSerializable("patientId", this.patientId as Serializable)
    } else {
      throw UnsupportedOperationException(UUID::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same type tests and keys as toBundle, written with set so that fromSavedStateHandle
   * can read them back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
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
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): TaskHistoryDetailFragmentArgs {
      // Set before any read so that values of app classes stored as Parcelable are unmarshalled
      // with this class's class loader.
      bundle.classLoader = TaskHistoryDetailFragmentArgs::class.java.classLoader
      val __taskRef : TaskRef?
      if (bundle.containsKey("taskRef")) {
        if (Parcelable::class.java.isAssignableFrom(TaskRef::class.java) ||
            Serializable::class.java.isAssignableFrom(TaskRef::class.java)) {
          // The cast targets a nullable type, so a stored null survives the cast and is caught by
          // the explicit check below.
          __taskRef = bundle.get("taskRef") as TaskRef?
        } else {
          throw UnsupportedOperationException(TaskRef::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Turns a stored null into IllegalArgumentException; a bundle produced by toBundle never
        // reaches this branch, but a bundle built elsewhere with a null value would.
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
        // patientId gets the same null rejection, and only after taskRef has already passed its
        // checks.
        if (__patientId == null) {
          throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
      }
      // After the null checks, both locals are smart-cast to non-null, which lets them be passed
      // to the non-null constructor.
      return TaskHistoryDetailFragmentArgs(__taskRef, __patientId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TaskHistoryDetailFragmentArgs {
      val __taskRef : TaskRef?
      if (savedStateHandle.contains("taskRef")) {
        if (Parcelable::class.java.isAssignableFrom(TaskRef::class.java) ||
            Serializable::class.java.isAssignableFrom(TaskRef::class.java)) {
          __taskRef = savedStateHandle.get<TaskRef?>("taskRef")
        } else {
          throw UnsupportedOperationException(TaskRef::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Applies the same null rejection as fromBundle to values held in the SavedStateHandle.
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
      return TaskHistoryDetailFragmentArgs(__taskRef, __patientId)
    }
  }
}
