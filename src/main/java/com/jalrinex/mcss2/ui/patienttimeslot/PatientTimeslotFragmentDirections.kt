/*
 * Builds the navigation actions that leave PatientTimeslotFragment, each as a NavDirections that
 * pairs an action id from R.id with an argument Bundle. The class cannot be instantiated, so
 * callers use the companion functions. These either wrap their arguments in one of the private
 * data classes below or forward global actions to MobileNavigationDirections. Each arguments
 * getter builds a new Bundle on every read. It writes a value as Parcelable when its type
 * implements Parcelable and as Serializable otherwise, and throws UnsupportedOperationException if
 * neither applies.
 */
package com.jalrinex.mcss2.ui.patienttimeslot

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

class PatientTimeslotFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances with equal patientRef compare equal and share a
   * hash code.
   */
  private data class ActionPatientTimeSlotFragmentToRiskAssessmentFragment(
    val patientRef: PatientRef
  ) : NavDirections {
    /**
     * actionId is fixed for each class, and the navigation library uses it to find the action in
     * the graph.
     */
    override val actionId: Int = R.id.action_patientTimeSlotFragment_to_riskAssessmentFragment

    /**
     * This is a custom getter rather than a stored value, so every access returns a fresh Bundle
     * that the caller may modify without affecting later reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PatientRef::class.java)) {
        result.putParcelable("patientRef", this.patientRef as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
        result.putSerializable("patientRef", this.patientRef as Serializable)
      } else {
        throw UnsupportedOperationException(PatientRef::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Both arguments are nullable. A null patientId or taskRef is still written under its key, so
   * the Bundle holds that key with a null value.
   */
  private data class ActionPatientTimelineFragmentToTaskDetailFragment(
    val patientId: UUID?,
    val taskRef: TaskRef?
  ) : NavDirections {
    override val actionId: Int = R.id.action_patientTimelineFragment_to_taskDetailFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // java.util.UUID implements Serializable but not Parcelable, so this branch is skipped and
      // patientId goes through putSerializable.
      if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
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

  private data class ActionPatientTimeSlotFragmentToPatientProfile(
    val patientRef: PatientRef
  ) : NavDirections {
    override val actionId: Int = R.id.action_patientTimeSlotFragment_to_patientProfile

    /**
     * Makes the same Parcelable-then-Serializable choice as the risk-assessment action, under the
     * same "patientRef" key.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PatientRef::class.java)) {
        result.putParcelable("patientRef", this.patientRef as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
        result.putSerializable("patientRef", this.patientRef as Serializable)
      } else {
        throw UnsupportedOperationException(PatientRef::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Unlike the task-detail action, both fields are non-null here, so neither key can end up
   * holding null.
   */
  private data class ActionPatientTimeslotFragmentToNavigationSignTask(
    val taskRef: TaskRef,
    val patientId: UUID
  ) : NavDirections {
    override val actionId: Int = R.id.action_patientTimeslotFragment_to_navigation_sign_task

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
     * Global actions are forwarded to MobileNavigationDirections, so their action ids and argument
     * keys come from that class rather than from this one.
     */
    fun actionGlobalNavigationLogin(): NavDirections =
	        MobileNavigationDirections.actionGlobalNavigationLogin()

    fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections =
	        MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId)

    /**
     * finderRef is nullable and passed through unchanged, while providerData is required.
     */
    fun actionGlobalNavigationExternalIdentifierFindPatient(providerData: ExternalIdentifierIntentData,
        finderRef: FinderRef?): NavDirections =
	        MobileNavigationDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData,
	        finderRef)

    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
	        MobileNavigationDirections.actionGlobalNavigationPatientProfile(patientRef)

    /**
     * This is the only local factory that accepts null arguments. See
     * ActionPatientTimelineFragmentToTaskDetailFragment for how nulls are stored.
     */
    fun actionPatientTimelineFragmentToTaskDetailFragment(patientId: UUID?, taskRef: TaskRef?):
        NavDirections = ActionPatientTimelineFragmentToTaskDetailFragment(patientId, taskRef)

    fun actionPatientTimeSlotFragmentToRiskAssessmentFragment(patientRef: PatientRef):
        NavDirections = ActionPatientTimeSlotFragmentToRiskAssessmentFragment(patientRef)

    fun actionPatientTimeSlotFragmentToPatientProfile(patientRef: PatientRef): NavDirections =
	        ActionPatientTimeSlotFragmentToPatientProfile(patientRef)

    /**
     * The parameter order is taskRef then patientId, the reverse of
     * actionPatientTimelineFragmentToTaskDetailFragment, so positional calls must not swap them.
     */
    fun actionPatientTimeslotFragmentToNavigationSignTask(taskRef: TaskRef, patientId: UUID):
        NavDirections = ActionPatientTimeslotFragmentToNavigationSignTask(taskRef, patientId)
  }
}
