/*
 * Builds the NavDirections objects that the scheduled tasks screen hands to navigation. Two
 * private data classes describe the local actions to the task detail and sign task destinations.
 * Each pairs a fixed action id from R with an arguments Bundle that is rebuilt from its fields on
 * every read. The outer constructor and both classes are private, so the companion object is the
 * only way to obtain them. The companion also forwards four global actions unchanged to
 * MobileNavigationDirections. The keys written here, "patientId" and "taskRef", must match what
 * the destination screens read.
 */
package com.jalrinex.mcss2.ui.patientprofile.scheduledtask

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalrinex.mcss2.MobileNavigationDirections
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.model.timelinetask.TaskRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef
import java.io.Serializable
import java.util.UUID

class ScheduledTasksFragmentDirections private constructor() {
  /**
   * Both fields are nullable, so the detail destination can receive a Bundle holding null under
   * either key.
   */
  private data class ActionScheduledTasksFragmentToTaskDetailFragment(
    val patientId: UUID?,
    val taskRef: TaskRef?
  ) : NavDirections {
    override val actionId: Int = R.id.action_scheduledTasksFragment_to_taskDetailFragment

    /**
     * A fresh Bundle is built on each access. Data class equality looks only at patientId and
     * taskRef, because actionId is declared in the body.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // java.util.UUID implements Serializable but not Parcelable, so patientId ends up stored
      // with putSerializable.
      if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
        // A null patientId survives the nullable cast and is stored as a null entry rather than
        // being skipped.
        result.putParcelable("patientId", this.patientId as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putSerializable("patientId", this.patientId as Serializable?)
      } else {
        throw UnsupportedOperationException(UUID::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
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
  }

  /**
   * Both fields are non-null here, so the sign task destination always gets a value under each
   * key.
   */
  private data class ActionScheduledTasksFragmentToNavigationSignTask(
    val taskRef: TaskRef,
    val patientId: UUID
  ) : NavDirections {
    override val actionId: Int = R.id.action_scheduledTasksFragment_to_navigation_sign_task

    override val arguments: Bundle get() {
      val result = Bundle()
      // As in the detail action, the Parcelable check runs first, so a TaskRef implementing both
      // interfaces is parcelled.
      if (Parcelable::class.java.isAssignableFrom(TaskRef::class.java)) {
        result.putParcelable("taskRef", this.taskRef as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TaskRef::class.java)) {
        result.putSerializable("taskRef", this.taskRef as Serializable)
      } else {
        throw UnsupportedOperationException(TaskRef::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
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
  }

  companion object {
    /**
     * Nullable arguments pass straight through, so callers may open task detail without a patient
     * or task.
     */
    fun actionScheduledTasksFragmentToTaskDetailFragment(patientId: UUID?, taskRef: TaskRef?):
        NavDirections = ActionScheduledTasksFragmentToTaskDetailFragment(patientId, taskRef)

    fun actionScheduledTasksFragmentToNavigationSignTask(taskRef: TaskRef, patientId: UUID):
        NavDirections = ActionScheduledTasksFragmentToNavigationSignTask(taskRef, patientId)

    /**
     * Global actions are delegated so that callers from this screen reach every destination
     * through a single directions class.
     */
    fun actionGlobalNavigationLogin(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationLogin()

    fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId)

    fun actionGlobalNavigationExternalIdentifierFindPatient(providerData:
        ExternalIdentifierIntentData, finderRef: FinderRef?): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData,
            finderRef)

    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationPatientProfile(patientRef)
  }
}
