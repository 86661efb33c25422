/*
 * Sends view links carrying a patient identifier to the running app and checks where navigation
 * ends up and what the server stores. A known identifier opens the patient's profile, or its
 * settings dialog for the settings path; an unknown one leads through onboarding and a patient
 * list to connecting the identifier to the picked patient, after which the same link finds that
 * patient. Missing permissions and unknown providers end in an alert, links without an identifier
 * or with an unknown path change nothing, and a link that starts the app before login is followed
 * once login succeeds.
 */
package com.jalrinex.mcss2.externalIdentifier

import android.content.Intent
import android.net.Uri
import android.view.View
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.MainActivity
import com.jalrinex.mcss2.McssApplication
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.AppConfig
import com.jalrinex.mcss2.nfc.alert
import com.jalrinex.mcss2.nfc.string
import com.jalrinex.mcss2.nfc.tap
import com.jalrinex.mcss2.nfc.tapRow
import com.jalrinex.mcss2.nfc.texts
import com.jalrinex.mcss2.nfc.textsIn
import com.jalrinex.mcss2.nfc.rows
import com.jalrinex.mcss2.nfc.view
import java.util.UUID
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExternalIdentifierLinkTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    /** Another app opens the link while this one runs: Android hands it to MainActivity's onNewIntent. */
    private fun AppRun.open(uri: String): AppRun {
        controller.newIntent(link(uri))
        // Idles so the navigation the link causes has finished before the test asserts.
        return idle()
    }

    /**
     * Stringifies the patient's stored identifiers for substring checks; !! fails if the server
     * has no such patient.
     */
    private fun identifiers(patientId: String) = run.server.state.patients[patientId]!!["external_identifiers"].toString()

    @Test
    fun knownIdentifierOpensThePatientsProfileOrItsSettings() {
        // The host picks the identifier provider and the patientId query parameter is the
        // identifier.
        run.loggedIn().start().open("mcss://phonirohomecare/patient?patientId=PH-1001")
        assertEquals(R.id.patientProfile, run.navController.currentDestination?.id)
        assertTrue("Greta Andersson" in run.texts())
        // a link to the profile already shown only closes the finder
        run.open("mcss://phonirohomecare/patient?patientId=PH-1001")
        // The timeline still sits directly below the profile, so the second link pushed no second
        // profile.
        assertEquals(R.id.navigation_timeline, run.navController.previousBackStackEntry?.destination?.id)

        run.open("mcss://phonirohomecare/patient/settings?patientId=PH-1001")
        assertEquals(R.id.patientProfileSettingsDialog, run.navController.currentDestination?.id)
    }

    @Test
    fun unknownIdentifierIsConnectedToAPickedPatientAndTheNextLinkFindsThem() {
        run.loggedIn().start().open("mcss://pi/patient?patientId=PI-77")
        assertEquals(R.id.external_provider_onboarding, run.navController.currentDestination?.id)
        run.tap(R.id.select_button)
        assertEquals(R.id.external_provider_patient_list, run.navController.currentDestination?.id)
        run.tapRow("Karl Nilsson", R.id.rv_contactlist).tap(R.id.connect_button)
        // The identifier is now stored on the patient picked in the list.
        assertTrue("PI-77" in identifiers("33333333-0000-4000-8000-000000000002"))
        assertEquals(R.id.patientProfile, run.navController.currentDestination?.id)
        assertTrue("Karl Nilsson" in run.texts())

        run.navController.popBackStack()
        // Idles after popping the profile so the reopened link is handled from the screen below.
        run.idle().open("mcss://pi/patient?patientId=PI-77")
        assertEquals(R.id.patientProfile, run.navController.currentDestination?.id)
        assertTrue("Karl Nilsson" in run.texts())
    }

    @Test
    fun aFailedPatientListLoadsAgainOnTryAgain() {
        run.loggedIn().start().open("mcss://pi/patient?patientId=PI-77")
        // Stopping the server makes the list load fail, leaving no rows.
        run.server.stop()
        run.tap(R.id.select_button)
        assertTrue(run.rows(R.id.rv_contactlist).isEmpty())
        // Restarts on the same port, the address the app was configured with.
        run.server.start(run.server.port)
        run.tap(R.id.retry_button)
        assertTrue(run.rows(R.id.rv_contactlist).any { "Karl Nilsson" in textsIn(it) })
    }

    @Test
    fun unknownIdentifierWithoutTheCreatePermissionSaysUnauthorized() {
        run.loggedIn("22222222-0000-4000-8000-000000000002", "199005224471", "2580").start().open("mcss://pi/patient?patientId=PI-77")
        assertEquals(run.string(R.string.patient_finder_errors_unauthorized_title), alert!!.texts().first())
    }

    @Test
    fun linkOfAnUnknownProviderSaysNoProviderWasFound() {
        run.loggedIn().start().open("mcss://otherapp/patient?patientId=PH-1001")
        assertEquals(run.string(R.string.externalIdentifierProvider_errors_notFound_title), alert!!.texts().first())
    }

    @Test
    fun linkWithoutAnIdentifierOrWithAnUnknownPathIsIgnored() {
        // The first link lacks patientId and the second has an unknown path; neither leaves the
        // timeline.
        run.loggedIn().start().open("mcss://phonirohomecare/patient").open("mcss://phonirohomecare/ward?patientId=PH-1001")
        assertEquals(R.id.navigation_timeline, run.navController.currentDestination?.id)
    }

    @Test
    fun linkThatArrivesBeforeLoginIsFollowedAfterLogin() {
        val app = RuntimeEnvironment.getApplication() as McssApplication
        run.await {
            check(app.authRepository.startDeviceRegistration("admin", "admin-pass", AppConfig.ROOT_TENANT_CONFIG_ID))
            check(app.authRepository.registerDevice(UUID.fromString("11111111-0000-4000-8000-000000000004"), "Ward tablet"))
            app.deviceRegistrationRepository.currentDeviceRegistration.first { it?.registrationId != null }
        }
        // The link is the launch intent here, so it arrives before any login.
        run.controller = Robolectric.buildActivity(MainActivity::class.java, link("mcss://phonirohomecare/patient?patientId=PH-1001")).setup()
        run.idle()
        assertEquals(R.id.navigation_login_personnr, run.navController.currentDestination?.id)
        // Person number, then passcode, then the login button; after that the pending link opens
        // the profile.
        run.type("198203142389").type("1234").tap(R.id.login_login)
        assertEquals(R.id.patientProfile, run.navController.currentDestination?.id)
        assertTrue("Greta Andersson" in run.texts())
    }

    /** Types digits on the number pad of the current screen. */
    private fun AppRun.type(digits: String): AppRun {
        val pad: View = view(R.id.numpad)
        val keys = listOf(R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9)
        // it - '0' turns a digit into its key index, for example '7' to btn_7; each key press is
        // followed by two idle rounds.
        digits.forEach { pad.findViewById<View>(keys[it - '0']).performClick(); idle(2) }
        return idle()
    }
}
