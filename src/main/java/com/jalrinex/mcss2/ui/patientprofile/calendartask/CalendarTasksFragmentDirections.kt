/*
 * Builds the navigation actions available from the calendar tasks screen. Its one local action, to
 * the task detail screen, packs a nullable patient UUID and TaskRef into a fresh Bundle each time
 * arguments is read. The remaining factories forward to the app-wide MobileNavigationDirections.
 * Callers only ever receive the NavDirections interface, since the class cannot be instantiated
 * and its action type is private.
 */
package com.jalrinex.mcss2.ui.patientprofile.calendartask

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

class CalendarTasksFragmentDirections private constructor() {
  /**
   * As a data class, it compares equal to another instance with the same patientId and taskRef.
   */
  private data class ActionCalendarTasksFragmentToTaskDetailFragment(
    val patientId: UUID?,
    val taskRef: TaskRef?
  ) : NavDirections {
    override val actionId: Int = R.id.action_calendarTasksFragment_to_taskDetailFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
          // java.util.UUID implements Serializable but not Parcelable, so this branch is skipped
          // and patientId goes through putSerializable. A null patientId is still written under
          // its key.
          result.putParcelable("patientId", this.patientId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          result.putSerializable("patientId", this.patientId as Serializable?)
        } else {
          throw UnsupportedOperationException(UUID::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // TaskRef goes through the same order of checks, and a null taskRef is stored as a null
        // entry rather than left out.
        if (Parcelable::class.java.isAssignableFrom(TaskRef::class.java)) {
          result.putParcelable("taskRef", this.taskRef as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TaskRef::class.java)) {
          result.putSerializable("taskRef", this.taskRef as Serializable?)
        } else {
          throw UnsupportedOperationException(TaskRef::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionCalendarTasksFragmentToTaskDetailFragment(patientId: UUID?, taskRef: TaskRef?):
        NavDirections = ActionCalendarTasksFragmentToTaskDetailFragment(patientId, taskRef)

    fun actionGlobalNavigationLogin(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationLogin()

    fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId)

    fun
        actionGlobalNavigationExternalIdentifierFindPatient(providerData: ExternalIdentifierIntentData,
        finderRef: FinderRef?): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData,
        finderRef)

    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationPatientProfile(patientRef)
  }
}
