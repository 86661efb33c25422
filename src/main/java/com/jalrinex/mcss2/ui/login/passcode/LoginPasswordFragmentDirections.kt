/*
 * Builds the NavDirections for every navigation action that leaves the login password screen. The
 * forgot-code and about actions carry no arguments and are plain ActionOnlyNavDirections. The
 * update-code action packs a ResetPasswordToken and a title into its arguments. The global actions
 * are passed on to NavigationLoginDirections. The private constructor prevents instances, so
 * callers use only the companion functions.
 */
package com.jalrinex.mcss2.ui.login.passcode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalrinex.mcss2.NavigationLoginDirections
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.account.ResetPasswordToken
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef
import java.io.Serializable

class LoginPasswordFragmentDirections private constructor() {
    /**
     * Kept private so that callers see it only as NavDirections. Being a data class, two instances
     * with equal token and title compare equal.
     */
    private data class ActionNavigationLoginPasswordToNeedUpdateCodeFragment(
        val token: ResetPasswordToken,
        val title: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_login_password_to_needUpdateCodeFragment

        /**
         * A new Bundle is built on each read. If ResetPasswordToken is neither Parcelable nor
         * Serializable, the exception is thrown here on the first read, not when the directions
         * object is created.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ResetPasswordToken::class.java)) {
                    result.putParcelable("token", this.token as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ResetPasswordToken::class.java)) {
                    result.putSerializable("token", this.token as Serializable)
                } else {
                    throw UnsupportedOperationException(ResetPasswordToken::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("title", this.title)
                return result
            }
    }

    companion object {
        fun actionNavigationLoginPasswordToForgotCodeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_login_password_to_forgotCodeFragment)

        fun actionNavigationLoginPasswordToNeedUpdateCodeFragment(
            token: ResetPasswordToken,
            title: String
        ): NavDirections = ActionNavigationLoginPasswordToNeedUpdateCodeFragment(token, title)

        fun actionNavigationLoginPasswordToAboutFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_login_password_to_aboutFragment)

        /**
         * The global actions forward to NavigationLoginDirections, so the same destinations and
         * argument handling can be reached from this screen.
         */
        fun actionGlobalNavigationLogin(): NavDirections =
            NavigationLoginDirections.actionGlobalNavigationLogin()

        fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections =
            NavigationLoginDirections.actionGlobalNavigationNfcPatientList(tagId)

        fun actionGlobalNavigationExternalIdentifierFindPatient(
                providerData: ExternalIdentifierIntentData,
        finderRef: FinderRef?
        ): NavDirections =
            NavigationLoginDirections.actionGlobalNavigationExternalIdentifierFindPatient(
                providerData,
                finderRef
            )

        fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
            NavigationLoginDirections.actionGlobalNavigationPatientProfile(patientRef)
    }
}
