/*
 * Robolectric tests of removing a patient's external identifier connection from the profile
 * settings dialog. Each test drives the app through AppRun to the patient's settings and clicks
 * the connection's action button. It then checks the confirmation dialog's title and positive
 * button, and finally the stub server's patient record, the latest toast and the setting rows.
 * Tests that need a different seed stop the default run and replace it with one built from an
 * edited copy of stubs/seed.json, so the shared @After stops whichever run is current.
 */
package com.jalrinex.mcss2.externalIdentifier

import android.content.DialogInterface
import android.widget.Button
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.nfc.alert
import com.jalrinex.mcss2.nfc.answer
import com.jalrinex.mcss2.nfc.rows
import com.jalrinex.mcss2.nfc.string
import com.jalrinex.mcss2.nfc.tap
import com.jalrinex.mcss2.nfc.tapRow
import com.jalrinex.mcss2.nfc.texts
import com.jalrinex.mcss2.nfc.textsIn
import java.io.File
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class IdentifierConnectionsTest {
    /**
     * A var so a test can swap in a run built from an edited seed; the old run has to be stopped
     * first, as the tests do before reassigning.
     */
    private var run = AppRun()

    @After
    fun stop() = run.stop()

    private val greta = "33333333-0000-4000-8000-000000000001"

    /** Patients tab, Greta's profile, then its settings: the identifier connections. */
    private fun AppRun.gretasConnections(): AppRun {
        activity.findViewById<BottomNavigationView>(R.id.root_nav_view).selectedItemId = R.id.navigation_patientlist
        idle().tapRow("Greta Andersson", R.id.rv_patientlist).tap(R.id.profile_setting_icon)
        assertEquals(R.id.patientProfileSettingsDialog, navController.currentDestination?.id)
        return this
    }

    /**
     * A getter, so each read collects the row texts as they are at that moment, after a removal
     * has redrawn the list.
     */
    private val settingTexts get() = run.rows(R.id.patient_setting_list).flatMap { textsIn(it) }

    /**
     * Takes the action button of the first row that has one; firstNotNullOf throws
     * NoSuchElementException when no row has it.
     */
    private fun removeButton(): Button = run.rows(R.id.patient_setting_list).firstNotNullOf { it.findViewById<Button>(R.id.action_button) }

    /**
     * The title is formatted with the provider's short name and the positive button with its
     * display name, so a seed without a short name passes the display name as shortName.
     */
    private fun AppRun.removePhoniroConnection(shortName: String = "Phoniro"): AppRun {
        removeButton().performClick()
        idle()
        assertEquals(string(R.string.patient_settings_removeConnection_confirm_title, shortName), alert!!.texts().first())
        assertEquals(string(R.string.patient_settings_removeConnection, "Phoniro Care"), alert!!.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        return answer()
    }

    @Test
    fun removingAConnectionAfterConfirmingTakesItOffThePatient() {
        run.stop()
        // a provider with no short name is named by its display name
        run = AppRun(File("stubs/seed.json").readText().replace("\"short_display_name\": \"Phoniro\"", "\"short_display_name\": null"))
        run.loggedIn().start().gretasConnections()
        assertTrue(run.string(R.string.patient_settings_connection_status_connected) in settingTexts)
        run.removePhoniroConnection("Phoniro Care")
        // The server keeps an empty array rather than dropping the key.
        assertEquals("[]", run.server.state.patients[greta]!!["external_identifiers"].toString())
        assertEquals(run.string(R.string.patient_settings_removeConnection_confirmed), ShadowToast.getTextOfLatestToast())
        assertTrue(run.string(R.string.patient_settings_connection_status_notConnected) in settingTexts)
    }

    @Test
    fun anAnswerOtherThan204ShowsTheErrorWithItsCode() {
        run.loggedIn().start().gretasConnections()
        // removed meanwhile on another device: the server answers 404
        run.server.state.patients[greta] = JsonObject(run.server.state.patients[greta]!! - "external_identifiers")
        run.removePhoniroConnection()
        assertEquals("${run.string(R.string.errors_generic_title)} (404)", alert!!.texts().first())
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutTheInactivatePermissionTheConnectionCannotBeRemoved() {
        run.stop()
        run = AppRun(File("stubs/seed.json").readText().replace("\"INACTIVATE_EXTERNAL_IDENTIFIER_HOMECARE\",", ""))
        run.loggedIn().start().gretasConnections()
        assertFalse(removeButton().isEnabled)
        assertTrue(run.string(R.string.patient_settings_sections_removeConnection_error_noAuthorization) in settingTexts)
    }
}
