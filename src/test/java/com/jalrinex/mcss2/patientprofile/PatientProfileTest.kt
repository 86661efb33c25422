/*
 * Checks the patient profile screen: header fields, the delayed-task badge, risk icons, which
 * optional buttons show under given permissions and device settings, and recovery from a failed
 * load. Tests change the stub server's patients, sequences, accounts or device settings under its
 * lock, then log in and open a profile through openProfile. That helper walks the patient list and
 * taps a row. The internal helpers that find the current fragment and read its views are shared
 * with the other tests of this package.
 */
package com.jalrinex.mcss2.patientprofile

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.ui.common.SimpleSectionedListAdapter
import com.jalrinex.mcss2.ui.patientlist.PatientListCellData
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.delayedFor

@RunWith(RobolectricTestRunner::class)
class PatientProfileTest {
    private val run = AppRun()
    /**
     * Account id whose permission list the permission tests cut down before logging in.
     */
    private val anna = "22222222-0000-4000-8000-000000000001"

    @After
    fun stop() = run.stop()

    @Test
    fun theProfileShowsThePatientAndEveryButtonForAFullyPermittedNurse() {
        run.loggedIn().start().openProfile("Karl Nilsson")
        assertEquals("Karl Nilsson", run.text(R.id.name))
        // The initials are the first letters of the given and family names.
        assertEquals("KN", run.text(R.id.initials))
        // The number is shown as twelve digits with no separator.
        assertEquals("192912054417", run.text(R.id.personal_identity_number))
        // yesterday's 07:00 glucose check was never signed, so Karl has at least one delayed task
        val delayed = synchronized(run.server.state) { run.server.state.delayedFor("33333333-0000-4000-8000-000000000002").size }
        assertTrue(run.shown(R.id.badge_frame))
        // The expected badge number is the stub server's delayedFor count for Karl's patient id,
        // not a fixed value.
        assertEquals("$delayed", run.text(R.id.badge_count))
        assertTrue(run.shown(R.id.risk_icons_button))
        // Karl's profile carries exactly one risk.
        assertEquals(1, run.view<RecyclerView>(R.id.rv_profile_risks).adapter!!.itemCount)
        // The resource entry name is the assertion message, so a failure names the missing button.
        listOf(R.id.observation_button, R.id.orderlist_button, R.id.consumption_journals_button, R.id.profile_setting_icon)
            .forEach { assertTrue(run.activity.resources.getResourceEntryName(it), run.shown(it)) }
    }

    @Test
    fun aPatientWithoutDelayedTasksOrRisksShowsNeitherBadgeNorRiskIcons() {
        // Taking this sequence out of the stub state is what leaves Olof with no delayed task and
        // so no badge here.
        synchronized(run.server.state) { run.server.state.sequences.remove("44444444-0000-4000-8000-000000000008") }
        run.loggedIn().start().openProfile("Olof Holm")
        assertEquals("Olof Holm", run.text(R.id.name))
        assertFalse(run.shown(R.id.badge_frame))
        assertFalse(run.shown(R.id.risk_icons_button))
    }

    @Test
    fun aPatientWithABlankNameShowsNoInitials() {
        val olof = "33333333-0000-4000-8000-000000000004"
        synchronized(run.server.state) {
            // Adding a full_name key replaces any existing one in the copied map, so Olof's name
            // becomes a single space. openProfile then finds his row by that space.
            run.server.state.patients[olof] = JsonObject(run.server.state.patients.getValue(olof) + ("full_name" to JsonPrimitive(" ")))
        }
        run.loggedIn().start().openProfile(" ")
        // A blank name gives empty initials, while the personal number still shows.
        assertEquals("", run.text(R.id.initials))
        assertEquals("193805163352", run.text(R.id.personal_identity_number))
    }

    @Test
    fun eachOptionalButtonNeedsItsPermissionOrSetting() {
        synchronized(run.server.state) {
            run.server.state.withoutPermissions(anna, "READ_ARTICLE")
            // One permission and two device settings are switched off together. Of the buttons
            // checked, only the observation button is expected to remain.
            run.server.state.deviceSettings = JsonObject(run.server.state.deviceSettings +
                ("is_patient_inventory_enabled" to JsonPrimitive(false)) +
                ("has_active_external_patient_identifier_provider" to JsonPrimitive(false)))
        }
        run.loggedIn().start().openProfile("Greta Andersson")
        assertTrue(run.shown(R.id.observation_button))
        assertFalse(run.shown(R.id.orderlist_button))
        assertFalse(run.shown(R.id.consumption_journals_button))
        assertFalse(run.shown(R.id.profile_setting_icon))
    }

    @Test
    fun withoutAnyOptionalPermissionTheirGroupAndTheSettingsAreHidden() {
        synchronized(run.server.state) {
            // Removing every listed permission hides the whole optional group and the settings
            // icon. The scheduled button is not tied to these permissions, so it stays.
            run.server.state.withoutPermissions(anna, "READ_OBSERVATION", "READ_ARTICLE", "READ_INVENTORY",
                "CREATE_EXTERNAL_IDENTIFIER_HOMECARE", "INACTIVATE_EXTERNAL_IDENTIFIER_HOMECARE",
                "CREATE_EXTERNAL_IDENTIFIER_PI", "INACTIVATE_EXTERNAL_IDENTIFIER_PI")
        }
        run.loggedIn().start().openProfile("Greta Andersson")
        assertFalse(run.shown(R.id.optional_buttons_wrapper))
        assertFalse(run.shown(R.id.profile_setting_icon))
        assertTrue(run.shown(R.id.scheduled_button))
    }

    @Test
    fun aFailedLoadShowsItsErrorAndTryAgainLoadsAgain() {
        val karl = "33333333-0000-4000-8000-000000000002"
        val state = run.server.state
        lateinit var removed: JsonObject
        // The hook runs after the list has loaded and before the tap. The list therefore still has
        // Karl's row, but the profile request finds no patient. The !! fails at once if Karl was
        // already gone.
        run.loggedIn().start().openProfile("Karl Nilsson") { removed = synchronized(state) { state.patients.remove(karl)!! } }
        // The texts on screen are the assertion message, so a failure shows what appeared instead
        // of the not-found title.
        assertTrue(run.texts().toString(), run.activity.getString(R.string.errors_network_notFound_title) in run.texts())
        synchronized(state) { state.patients[karl] = removed }
        // Karl is back on the server before the retry, so the second load succeeds and shows his
        // name.
        run.view<View>(R.id.retry_button).performClick()
        run.idle()
        assertEquals("Karl Nilsson", run.text(R.id.name))
    }
}

private fun stubserver.State.withoutPermissions(account: String, vararg names: String) {
    // getValue throws if the account or its permissions key is missing. Names that aren't in the
    // list are simply ignored.
    val a = accounts.getValue(account)
    // The account object is replaced by a copy whose permissions array keeps only the entries not
    // named.
    accounts[account] = JsonObject(a + ("permissions" to JsonArray(a.getValue("permissions").jsonArray
        .filter { it.jsonPrimitive.content !in names })))
}

/**
 * Unlike the patient list test's private helper, this one doesn't cast. It works on any screen but
 * fails with a null error when there is no primary fragment.
 */
internal fun AppRun.fragment() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
    .childFragmentManager.primaryNavigationFragment!!

/**
 * It looks only inside the current fragment's view, so views in dialogs or in the surrounding
 * activity are not found here.
 */
internal fun <V : View> AppRun.view(id: Int): V = fragment().requireView().findViewById(id)
internal fun AppRun.text(id: Int) = view<TextView>(id).text.toString()
/**
 * isShown is true only when the view and all its ancestors are visible and attached, so a hidden
 * wrapper also hides its buttons.
 */
internal fun AppRun.shown(id: Int) = view<View>(id).isShown

/** Opens the patient list and taps the patient's row. */
internal fun AppRun.openProfile(name: String, beforeTap: () -> Unit = {}) = apply {
    activity.findViewById<BottomNavigationView>(R.id.root_nav_view).selectedItemId = R.id.navigation_patientlist
    idle()
    val list = view<RecyclerView>(R.id.rv_patientlist)
    val rows = ((list.adapter as ConcatAdapter).adapters[0] as SimpleSectionedListAdapter).currentList
    // If no row has that name, indexOfFirst gives -1, no view holder is found, and the !! below
    // fails the test.
    val position = rows.indexOfFirst { it is PatientListCellData && it.patient.fullName == name }
    // Only rows that have been laid out have a view holder, so the row is scrolled into view and
    // the list left to settle before the lookup.
    list.scrollToPosition(position)
    idle(2)
    // beforeTap runs here so a test can change server state between loading the list and opening
    // the profile.
    beforeTap()
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle()
}
