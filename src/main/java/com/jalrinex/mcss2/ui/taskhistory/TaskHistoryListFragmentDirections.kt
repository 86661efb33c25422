/*
 * Builds the NavDirections used to leave the task history list. One local action goes to the task
 * detail screen and carries a task reference and a patient id. The other functions are global
 * actions that pass their arguments on unchanged to MobileNavigationDirections. The private
 * constructor and the private action class leave the companion functions as the only way to get
 * these objects; each one exposes an actionId and an arguments Bundle.
 */
package com.jalrinex.mcss2.ui.taskhistory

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

class TaskHistoryListFragmentDirections private constructor() {
  private data class ActionHistoryListFragmentToTaskDetailFragment(
    val taskRef: TaskRef,
    val patientId: UUID
  ) : NavDirections {
    /**
     * This resource id must match an action defined for this screen in the navigation graph.
     */
    override val actionId: Int = R.id.action_historyListFragment_to_taskDetailFragment

    /**
     * This is a getter, so every read builds a new Bundle from the two fields. The storage choice
     * per type follows the same rules as TaskHistoryListFragmentArgs.toBundle, and patientId again
     * takes the Serializable branch.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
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
     * The return type is the NavDirections interface, which keeps the private data class out of
     * callers' view.
     */
    fun actionHistoryListFragmentToTaskDetailFragment(taskRef: TaskRef, patientId: UUID):
        NavDirections = ActionHistoryListFragmentToTaskDetailFragment(taskRef, patientId)

    /**
     * Each global action forwards its arguments without change; for example, finderRef may be null
     * and is passed through as null.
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
