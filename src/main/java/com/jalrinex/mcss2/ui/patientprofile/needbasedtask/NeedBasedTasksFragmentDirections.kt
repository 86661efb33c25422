/*
 * Builds the NavDirections used to leave the need-based tasks screen. The one local action leads
 * to task detail. Each time its arguments are read, it packs a nullable patient UUID and TaskRef
 * into a fresh Bundle under "patientId" and "taskRef". The other companion factories forward to
 * the global actions in MobileNavigationDirections. The private constructor means callers use only
 * the companion functions.
 */
package com.jalrinex.mcss2.ui.patientprofile.needbasedtask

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

class NeedBasedTasksFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal patientId and taskRef compare equal.
   */
  private data class ActionNeedBasedTasksFragmentToTaskDetailFragment(
    val patientId: UUID?,
    val taskRef: TaskRef?
  ) : NavDirections {
    override val actionId: Int = R.id.action_needBasedTasksFragment_to_taskDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // UUID implements Serializable but not Parcelable, so this falls through to the Serializable
      // branch. A null patientId is stored as a null entry rather than left out.
      if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putParcelable("patientId", this.patientId as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putSerializable("patientId", this.patientId as Serializable?)
      } else {
        throw UnsupportedOperationException(UUID::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // TaskRef uses the same Parcelable-then-Serializable order, and a null taskRef is also
      // written as an explicit null.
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

  companion object {
    /**
     * The return type is the NavDirections interface, so the private action class stays hidden
     * from callers.
     */
    fun actionNeedBasedTasksFragmentToTaskDetailFragment(patientId: UUID?, taskRef: TaskRef?):
        NavDirections = ActionNeedBasedTasksFragmentToTaskDetailFragment(patientId, taskRef)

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
