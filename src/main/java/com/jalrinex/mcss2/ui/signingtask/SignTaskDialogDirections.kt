/*
 * Builds the NavDirections that the sign-task dialog can navigate with. Each of the two local
 * actions pairs a generated action id with its arguments. The global actions only forward to
 * MobileNavigationDirections, so they produce the same directions as calling it directly. The
 * private constructor leaves the companion functions as the only entry points.
 */
package com.jalrinex.mcss2.ui.signingtask

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalrinex.mcss2.MobileNavigationDirections
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef
import java.io.Serializable
import java.time.ZonedDateTime

class SignTaskDialogDirections private constructor() {
  /**
   * The type is private, so callers get it only as NavDirections through the companion factory.
   */
  private data class ActionSignTaskDialogToPerformedAtDialog(
    val performedAt: ZonedDateTime
  ) : NavDirections {
    override val actionId: Int = R.id.action_signTaskDialog_to_performedAtDialog

    /**
     * The getter builds a new Bundle on every access, with performedAt stored under the key
     * "performedAt".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // ZonedDateTime is Serializable and not Parcelable, so the value is stored with
        // putSerializable.
        if (Parcelable::class.java.isAssignableFrom(ZonedDateTime::class.java)) {
          result.putParcelable("performedAt", this.performedAt as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ZonedDateTime::class.java)) {
          result.putSerializable("performedAt", this.performedAt as Serializable)
        } else {
          throw UnsupportedOperationException(ZonedDateTime::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, with an empty argument bundle.
     */
    fun actionNavigationSignTaskDone(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_sign_task_done)

    fun actionSignTaskDialogToPerformedAtDialog(performedAt: ZonedDateTime): NavDirections =
        ActionSignTaskDialogToPerformedAtDialog(performedAt)

    /**
     * These forwarders let code that holds this dialog's directions reach the global destinations
     * through the same call style.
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
