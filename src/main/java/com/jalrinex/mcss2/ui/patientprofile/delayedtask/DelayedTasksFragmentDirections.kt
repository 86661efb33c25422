/*
 * Builds the navigation actions available from the delayed-tasks screen. The one local action
 * packs a nullable patient id and task ref into a Bundle under "patientId" and "taskRef" and pairs
 * it with its action id. The other factories forward to MobileNavigationDirections, so those
 * global actions and their arguments are built there. The private constructor leaves the companion
 * factories as the only way to get an action.
 */
package com.jalrinex.mcss2.ui.patientprofile.delayedtask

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

class DelayedTasksFragmentDirections private constructor() {
    /**
     * As a data class, two actions with equal patientId and taskRef compare equal.
     */
    private data class ActionDelayedTasksFragmentToTaskDetailFragment(
        val patientId: UUID?,
        val taskRef: TaskRef?
    ) : NavDirections {
        /**
         * The navigation controller looks up this id in the navigation graph to find the target
         * destination.
         */
        override val actionId: Int = R.id.action_delayedTasksFragment_to_taskDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // UUID implements Serializable but not Parcelable, so patientId always goes through
            // putSerializable.
            if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
                result.putParcelable("patientId", this.patientId as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                result.putSerializable("patientId", this.patientId as Serializable?)
            } else {
                throw UnsupportedOperationException(UUID::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // TaskRef gets the same Parcelable-first check as patientId, and an unsupported type
            // throws when arguments is read, not when the action is created.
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
         * Both values may be null and are passed into the action without being checked.
         */
        fun actionDelayedTasksFragmentToTaskDetailFragment(patientId: UUID?, taskRef: TaskRef?):
                NavDirections = ActionDelayedTasksFragmentToTaskDetailFragment(patientId, taskRef)

        /**
         * These global actions return whatever MobileNavigationDirections builds, with arguments
         * passed through unchanged.
         */
        fun actionGlobalNavigationLogin(): NavDirections =
                MobileNavigationDirections.actionGlobalNavigationLogin()

        fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections =
                MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId)

        fun actionGlobalNavigationExternalIdentifierFindPatient(
            providerData: ExternalIdentifierIntentData,
            finderRef: FinderRef?
        ): NavDirections =
                MobileNavigationDirections.actionGlobalNavigationExternalIdentifierFindPatient(
                    providerData, finderRef)

        fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
                MobileNavigationDirections.actionGlobalNavigationPatientProfile(patientRef)
    }
}
