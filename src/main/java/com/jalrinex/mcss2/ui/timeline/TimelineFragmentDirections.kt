/*
 * Builds the NavDirections for every navigation the timeline screen can start. Three private data
 * classes each pair an action id with a Bundle holding one argument, one action carries no
 * arguments, and the remaining functions forward to the app-wide global actions. Callers see only
 * the companion factories, which return the NavDirections interface and keep the concrete classes
 * hidden. Every arguments getter stores its value as Parcelable if the class allows it, otherwise
 * as Serializable, otherwise it throws UnsupportedOperationException. The keys must match what the
 * target reads; for example, "timelineFilterArgs" is the key that
 * TimelineFilterDialogArgs.fromBundle requires.
 */
package com.jalrinex.mcss2.ui.timeline

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalrinex.mcss2.MobileNavigationDirections
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.model.timelinetask.TimelineTask
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef
import java.io.Serializable

class TimelineFragmentDirections private constructor() {
    /**
     * As a data class it gets value equality, so two directions wrapping equal tasks compare equal
     * and share a hashCode.
     */
    private data class ActionNavigationTimelineToPatientTimelineFragment(
        val timelineTask: TimelineTask
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_timeline_to_patientTimelineFragment
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TimelineTask::class.java)) {
                    result.putParcelable("timelineTask", this.timelineTask as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TimelineTask::class.java)) {
                    result.putSerializable("timelineTask", this.timelineTask as Serializable)
                } else {
                    throw UnsupportedOperationException(TimelineTask::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Its "timelineFilterArgs" Bundle is the same one that TimelineFilterDialogArgs.fromBundle
     * later parses, so both must agree on the key and on the storage form.
     */
    private data class ActionNavigationTimelineToTimelineFilter(
        val timelineFilterArgs: TimelineFilterArgs
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_timeline_to_timeline_filter
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TimelineFilterArgs::class.java)) {
                    result.putParcelable("timelineFilterArgs", this.timelineFilterArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TimelineFilterArgs::class.java)) {
                    result.putSerializable("timelineFilterArgs", this.timelineFilterArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(TimelineFilterArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionNavigationTimelineToPatientProfile(
        val patientRef: PatientRef
    ) : NavDirections {
        /**
         * This id is specific to the timeline screen; actionGlobalNavigationPatientProfile below
         * takes the same PatientRef but uses the global action's id.
         */
        override val actionId: Int = R.id.action_navigation_timeline_to_patient_profile
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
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

    companion object {
        fun actionNavigationTimelineToPatientTimelineFragment(timelineTask: TimelineTask): NavDirections
                = ActionNavigationTimelineToPatientTimelineFragment(timelineTask)

        /**
         * ActionOnlyNavDirections holds only the id and gives an empty Bundle as its arguments, so
         * the picker destination receives no arguments from here.
         */
        fun actionNavigationTimelineToNavigationOrgNodePicker(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigation_timeline_to_navigation_org_node_picker)

        fun actionNavigationTimelineToTimelineFilter(timelineFilterArgs: TimelineFilterArgs):
                NavDirections = ActionNavigationTimelineToTimelineFilter(timelineFilterArgs)

        fun actionNavigationTimelineToPatientProfile(patientRef: PatientRef): NavDirections
                = ActionNavigationTimelineToPatientProfile(patientRef)

        /**
         * From here on, the functions delegate unchanged to MobileNavigationDirections, matching
         * those in TimelineFilterDialogDirections.
         */
        fun actionGlobalNavigationLogin(): NavDirections = MobileNavigationDirections.actionGlobalNavigationLogin()

        fun actionGlobalNavigationNfcPatientList(tagId: String):
                NavDirections = MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId)

        fun actionGlobalNavigationExternalIdentifierFindPatient(
            providerData: ExternalIdentifierIntentData,
            finderRef: FinderRef?
        ): NavDirections =
                MobileNavigationDirections.actionGlobalNavigationExternalIdentifierFindPatient(
                providerData,finderRef)

        /**
         * Which of the two patient-profile actions a caller chooses decides which action id, and
         * so which back-stack behaviour from the graph, is used.
         */
        fun actionGlobalNavigationPatientProfile(patientRef: PatientRef):
                NavDirections = MobileNavigationDirections.actionGlobalNavigationPatientProfile(patientRef)
    }
}
