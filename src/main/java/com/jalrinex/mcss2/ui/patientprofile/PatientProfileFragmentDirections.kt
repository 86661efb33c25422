/*
 * Builds the navigation actions that leave the patient profile screen, each one bundling a patient
 * reference for the destination. A caller picks a factory in the companion object and gets back a
 * NavDirections object, which the Navigation library reads through two values: actionId, which
 * picks the action in the navigation graph, and arguments, which is the Bundle handed to the
 * destination. The nine private data classes have the same shape and differ only in their action
 * id. Each getter decides at runtime whether PatientRef is written as Parcelable or Serializable.
 * The four global actions pass their arguments straight to MobileNavigationDirections. Nothing is
 * shared between calls, and each factory call makes a new object.
 */
package com.jalrinex.mcss2.ui.patientprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalrinex.mcss2.MobileNavigationDirections
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef
import java.io.Serializable

/**
 * The private constructor stops anyone from making an instance, so callers can only reach the
 * companion factories.
 */
class PatientProfileFragmentDirections private constructor() {
  /**
   * Being a data class, this gets equals and hashCode from patientRef, so two actions built with
   * equal references compare equal.
   */
  private data class ActionPatientProfileToRiskAssessmentFragment(
    val patientRef: PatientRef
  ) : NavDirections {
    /**
     * The Navigation library looks up this resource id in the current graph when the action is
     * used, so the id has to be declared there as an action.
     */
    override val actionId: Int = R.id.action_patientProfile_to_riskAssessmentFragment

    /**
     * Silences the compiler warning on the casts below. The class checks just before each cast
     * decide which of the two casts actually runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so if a caller changes one result, later reads are
        // not affected.
        val result = Bundle()
        // This tests the declared class, not the instance, so every call takes the same branch,
        // and that branch depends only on how PatientRef is declared. Parcelable is checked first,
        // so a type that implements both interfaces is stored with putParcelable. The key
        // "patientRef" must match the argument name the destination reads.
        if (Parcelable::class.java.isAssignableFrom(PatientRef::class.java)) {
          result.putParcelable("patientRef", this.patientRef as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
          // This branch is reached only when PatientRef is Serializable but not Parcelable.
          result.putSerializable("patientRef", this.patientRef as Serializable)
        } else {
          // The exception is raised when arguments is read, usually during navigation, not when
          // the factory builds the action.
          throw UnsupportedOperationException(PatientRef::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The Bundle holds exactly one entry, under "patientRef".
        return result
      }
  }

  /**
   * The Bundle is built the same way as in the risk-assessment action; only the action id below
   * differs.
   */
  private data class ActionPatientProfileToNeedBasedTasksFragment(
    val patientRef: PatientRef
  ) : NavDirections {
    override val actionId: Int = R.id.action_patientProfile_to_needBasedTasksFragment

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

  private data class ActionPatientProfileToDelayedTasksFragment(
    val patientRef: PatientRef
  ) : NavDirections {
    /**
     * Every class here shares the same argument key, so one destination can read patientRef the
     * same way whichever of these actions reached it.
     */
    override val actionId: Int = R.id.action_patientProfile_to_delayedTasksFragment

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

  private data class ActionPatientProfileToScheduledTasksFragment(
    val patientRef: PatientRef
  ) : NavDirections {
    override val actionId: Int = R.id.action_patientProfile_to_scheduledTasksFragment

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

  private data class ActionPatientProfileToObservationsFragment(
    val patientRef: PatientRef
  ) : NavDirections {
    override val actionId: Int = R.id.action_patientProfile_to_observationsFragment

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

  /**
   * Like the other actions, this one keeps no state beyond patientRef, and two instances with
   * equal references are interchangeable.
   */
  private data class ActionPatientProfileToCalendarTasksFragment(
    val patientRef: PatientRef
  ) : NavDirections {
    override val actionId: Int = R.id.action_patientProfile_to_calendarTasksFragment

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

  private data class ActionPatientProfileToOrderlistFragment(
    val patientRef: PatientRef
  ) : NavDirections {
    override val actionId: Int = R.id.action_patientProfile_to_orderlistFragment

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

  private data class ActionPatientProfileToInventoryListFragment(
    val patientRef: PatientRef
  ) : NavDirections {
    override val actionId: Int = R.id.action_patientProfile_to_inventoryListFragment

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

  private data class ActionPatientProfileToPatientProfileSettingsDialog(
    val patientRef: PatientRef
  ) : NavDirections {
    /**
     * This action leads to a dialog destination, but its argument Bundle is built exactly like the
     * fragment actions.
     */
    override val actionId: Int = R.id.action_patientProfile_to_patientProfileSettingsDialog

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

  /**
   * The factories return the NavDirections interface, so the concrete classes stay private and
   * callers depend only on actionId and arguments.
   */
  companion object {
    /**
     * No argument check is done here; a PatientRef whose type supports neither serialization path
     * fails only later, when arguments is read.
     */
    fun actionPatientProfileToRiskAssessmentFragment(patientRef: PatientRef): NavDirections =
        ActionPatientProfileToRiskAssessmentFragment(patientRef)

    fun actionPatientProfileToNeedBasedTasksFragment(patientRef: PatientRef): NavDirections =
        ActionPatientProfileToNeedBasedTasksFragment(patientRef)

    fun actionPatientProfileToDelayedTasksFragment(patientRef: PatientRef): NavDirections =
        ActionPatientProfileToDelayedTasksFragment(patientRef)

    fun actionPatientProfileToScheduledTasksFragment(patientRef: PatientRef): NavDirections =
        ActionPatientProfileToScheduledTasksFragment(patientRef)

    fun actionPatientProfileToObservationsFragment(patientRef: PatientRef): NavDirections =
        ActionPatientProfileToObservationsFragment(patientRef)

    fun actionPatientProfileToCalendarTasksFragment(patientRef: PatientRef): NavDirections =
        ActionPatientProfileToCalendarTasksFragment(patientRef)

    fun actionPatientProfileToOrderlistFragment(patientRef: PatientRef): NavDirections =
        ActionPatientProfileToOrderlistFragment(patientRef)

    fun actionPatientProfileToInventoryListFragment(patientRef: PatientRef): NavDirections =
        ActionPatientProfileToInventoryListFragment(patientRef)

    fun actionPatientProfileToPatientProfileSettingsDialog(patientRef: PatientRef): NavDirections =
        ActionPatientProfileToPatientProfileSettingsDialog(patientRef)

    /**
     * The login action takes no arguments, so this call only forwards to the shared global
     * direction.
     */
    fun actionGlobalNavigationLogin(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationLogin()

    /**
     * The tag id is passed on unchanged; any Bundle encoding is left to
     * MobileNavigationDirections.
     */
    fun actionGlobalNavigationNfcPatientList(tagId: String):
        NavDirections = MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId)

    /**
     * The finder reference may be null, and it is forwarded as is together with the provider data.
     */
    fun actionGlobalNavigationExternalIdentifierFindPatient(
      providerData: ExternalIdentifierIntentData,
      finderRef: FinderRef?
    ): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationExternalIdentifierFindPatient(
            providerData, finderRef)

    /**
     * This global action leads back to a patient profile, so from one profile a caller can open
     * another with a different PatientRef.
     */
    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationPatientProfile(patientRef)
  }
}
