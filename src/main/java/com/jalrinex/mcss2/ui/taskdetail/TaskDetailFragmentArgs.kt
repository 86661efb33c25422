/*
 * Carries the patient id and task reference that the task detail screen is opened with. It moves
 * them into and out of a Bundle or a SavedStateHandle under the keys "patientId" and "taskRef".
 * Both writers pick the storage call by testing at runtime whether each declared type implements
 * Parcelable or Serializable, and they throw UnsupportedOperationException when it does neither.
 * Both readers throw IllegalArgumentException unless both keys are present, but they accept a
 * stored null, so a round trip keeps nulls. The key strings must stay identical across all four
 * methods.
 */
package com.jalrinex.mcss2.ui.taskdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jalrinex.mcss2.model.timelinetask.TaskRef
import java.io.Serializable
import java.util.UUID

/**
 * Both properties are nullable, and a null value is still written under its key, so a missing key
 * and a null value are different states.
 */
data class TaskDetailFragmentArgs(
  val patientId: UUID?,
  val taskRef: TaskRef?
) : NavArgs {
  /**
   * Builds a fresh Bundle on each call; patientId is written before taskRef, but the order does
   * not matter because values are read back by key.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // java.util.UUID implements Serializable but not Parcelable, so this test fails and patientId
    // is stored with putSerializable.
    if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
      result.putParcelable("patientId", this.patientId as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
      result.putSerializable("patientId", this.patientId as Serializable?)
    } else {
      throw UnsupportedOperationException(UUID::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The same type test decides how taskRef is stored; the cast targets a nullable type, so a
    // null taskRef is stored as null.
    if (Parcelable::class.java.isAssignableFrom(TaskRef::class.java)) {
      result.putParcelable("taskRef", this.taskRef as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TaskRef::class.java)) {
      result.putSerializable("taskRef", this.taskRef as Serializable?)
    } else {
      throw UnsupportedOperationException(TaskRef::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle for a SavedStateHandle, using set with the same keys so that
   * fromSavedStateHandle can read the result back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
      result.set("patientId", this.patientId as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
      result.set("patientId", this.patientId as Serializable?)
    } else {
      throw UnsupportedOperationException(UUID::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(TaskRef::class.java)) {
      result.set("taskRef", this.taskRef as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TaskRef::class.java)) {
      result.set("taskRef", this.taskRef as Serializable?)
    } else {
      throw UnsupportedOperationException(TaskRef::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): TaskDetailFragmentArgs {
      // Points the bundle at this class's class loader before any read, so that app-defined
      // Parcelable values can be unmarshalled instead of failing with class-not-found errors.
      bundle.classLoader = TaskDetailFragmentArgs::class.java.classLoader
      val __patientId : UUID?
      if (bundle.containsKey("patientId")) {
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
            Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          // Reads with the untyped, deprecated get and then casts; a value of another type under
          // this key throws ClassCastException, while a stored null yields null.
          __patientId = bundle.get("patientId") as UUID?
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
      }
      val __taskRef : TaskRef?
      if (bundle.containsKey("taskRef")) {
        if (Parcelable::class.java.isAssignableFrom(TaskRef::class.java) ||
            Serializable::class.java.isAssignableFrom(TaskRef::class.java)) {
          __taskRef = bundle.get("taskRef") as TaskRef?
        } else {
          throw UnsupportedOperationException(TaskRef::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"taskRef\" is missing and does not have an android:defaultValue")
      }
      return TaskDetailFragmentArgs(__patientId, __taskRef)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TaskDetailFragmentArgs {
      val __patientId : UUID?
      if (savedStateHandle.contains("patientId")) {
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
            Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          // A SavedStateHandle holds objects directly, so no class loader setup is needed before
          // reading.
          __patientId = savedStateHandle.get<UUID?>("patientId")
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
      }
      val __taskRef : TaskRef?
      if (savedStateHandle.contains("taskRef")) {
        if (Parcelable::class.java.isAssignableFrom(TaskRef::class.java) ||
            Serializable::class.java.isAssignableFrom(TaskRef::class.java)) {
          __taskRef = savedStateHandle.get<TaskRef?>("taskRef")
        } else {
          throw UnsupportedOperationException(TaskRef::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"taskRef\" is missing and does not have an android:defaultValue")
      }
      return TaskDetailFragmentArgs(__patientId, __taskRef)
    }
  }
}
