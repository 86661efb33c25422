/*
 * Moves the sign-task dialog's two required arguments, a task reference and a patient UUID, to and
 * from a Bundle or a SavedStateHandle. The writers store them under the keys "taskRef" and
 * "patientId", and the readers look up exactly those keys, so both sides must keep the same names.
 * For each value the code picks Parcelable storage if the declared type is Parcelable, falls back
 * to Serializable, and otherwise throws UnsupportedOperationException. The readers throw
 * IllegalArgumentException when a key is absent or holds null, so every valid instance has both
 * fields set.
 */
package com.jalrinex.mcss2.ui.signingtask

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jalrinex.mcss2.model.timelinetask.TaskRef
import java.io.Serializable
import java.util.UUID

/**
 * Both fields are non-null with no defaults, so a caller must always supply a task and a patient.
 */
data class SignTaskDialogArgs(
  val taskRef: TaskRef,
  val patientId: UUID
) : NavArgs {

  /**
   * Returns a fresh Bundle on each call, so the instance itself is never shared with the receiver.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test runs on the declared class, not on the runtime object, so the branch is the same
    // for every instance, and Parcelable wins when a type implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(TaskRef::class.java)) {
      result.putParcelable("taskRef", this.taskRef as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TaskRef::class.java)) {
      result.putSerializable("taskRef", this.taskRef as Serializable)
    } else {
      throw UnsupportedOperationException(TaskRef::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // UUID implements Serializable but not Parcelable, so this takes the second branch and stores
    // the id with putSerializable.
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
   * Mirrors toBundle key for key, so a handle built here can be read back by fromSavedStateHandle.
   */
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
    fun fromBundle(bundle: Bundle): SignTaskDialogArgs {
      // The class loader is set before any read so that app classes stored in the bundle can be
      // rebuilt when it is unparcelled.
      bundle.classLoader = SignTaskDialogArgs::class.java.classLoader
      val __taskRef : TaskRef?
      if (bundle.containsKey("taskRef")) {
        if (Parcelable::class.java.isAssignableFrom(TaskRef::class.java) || Serializable::class.java.isAssignableFrom(TaskRef::class.java)) {
          // The cast throws ClassCastException if the key holds a value of some other type.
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
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) || Serializable::class.java.isAssignableFrom(UUID::class.java)) {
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
      // Both locals are non-null here, because each null or missing case has already thrown.
      return SignTaskDialogArgs(__taskRef, __patientId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignTaskDialogArgs {
      val __taskRef : TaskRef?
      if (savedStateHandle.contains("taskRef")) {
        if (Parcelable::class.java.isAssignableFrom(TaskRef::class.java) || Serializable::class.java.isAssignableFrom(TaskRef::class.java)) {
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
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) || Serializable::class.java.isAssignableFrom(UUID::class.java)) {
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
      return SignTaskDialogArgs(__taskRef, __patientId)
    }
  }
}
