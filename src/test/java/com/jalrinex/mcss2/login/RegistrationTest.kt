/*
 * Covers enrolling a device by hand: admin login, picking a location in the tree dialog, naming
 * the device, then registering. Results are checked against the server's newest device and the
 * stored registration. Further tests cover the picker's root entry reaching another root
 * organisation, and the admin login's rules for missing or wrong credentials. pickInDialog, shared
 * by these tests, walks the picker by row text.
 */
package com.jalrinex.mcss2.login

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun registerByHandEnrolsTheDeviceAndOpensThePersonNumberScreen() {
        run.start().tap(R.id.continue_button)
        run.assertAt(R.id.registrationLoginFragment)
        run.enter(R.id.username_input, "admin").enter(R.id.password_input, "admin-pass").tap(R.id.admin_button)
        run.assertAt(R.id.registrationLocationFragment)

        run.tap(R.id.location_btn).pickInDialog("Solbacka vårdboende", "Avdelning 1")
        assertEquals("Avdelning 1", run.view<TextView>(R.id.location_btn).text.toString())
        // Register stays disabled until a device name is entered.
        assertFalse(run.enabled(R.id.register_button))
        run.enter(R.id.name_input, "Ward 3").tap(R.id.register_button)

        run.assertAt(R.id.navigation_login_personnr)
        assertEquals("Done", lastToast())
        val device = run.server.state.devices.values.last()
        assertEquals("11111111-0000-4000-8000-000000000004", device["taxon_id"]?.toString()?.trim('"'))
        val stored = run.await { app.deviceRegistrationRepository.currentDeviceRegistration.first() }!!
        assertEquals(device["id"].toString().trim('"'), stored.registrationId.toString())
        // The stored description starts with the typed name and a space; the rest is added by the
        // app.
        assertTrue(stored.description!!.startsWith("Ward 3 "))
        // Once registration is done, the stored record is no longer marked in progress.
        assertFalse(stored.registrationInProgress)
    }

    @Test
    fun thePickersRootEntryLeadsToEveryRootLocation() {
        val other = "11111111-0000-4000-8000-000000000009"
        // Adds a second organisation to the server's locations before start, so the picker has
        // another root to reach.
        synchronized(run.server.state) {
            run.server.state.locations[other] = JsonObject(mapOf("id" to JsonPrimitive(other), "name" to JsonPrimitive("Norrby kommun"),
                "type" to JsonPrimitive("organization")))
        }
        run.start().tap(R.id.continue_button)
        run.enter(R.id.username_input, "admin").enter(R.id.password_input, "admin-pass").tap(R.id.admin_button)
        // Goes into the first organisation, then through the "Address" row back to the list
        // holding every root.
        run.tap(R.id.location_btn).pickInDialog("Solbacka vårdboende", "Address", "Norrby kommun")
        assertEquals("Norrby kommun", run.view<TextView>(R.id.location_btn).text.toString())
    }

    @Test
    fun adminIdAndPasswordAreBothRequiredAndAWrongPairShowsTheDescription() {
        run.start().tap(R.id.continue_button)
        run.enter(R.id.username_input, "admin")
        assertFalse(run.enabled(R.id.admin_button))
        // A wrong password is refused. The button turning enabled again shows that the request has
        // finished.
        run.enter(R.id.password_input, "wrong").tap(R.id.admin_button).eventually { assertTrue(run.enabled(R.id.admin_button)) }
        run.assertAt(R.id.registrationLoginFragment)
        // The refusal is explained by the description view, and navigation stays on the login
        // screen.
        assertTrue(run.view<View>(R.id.login_description).isShown)
    }
}

/** Opens each named location in the picker dialog, then takes the last with the toolbar's select item. */
internal fun AppRun.pickInDialog(vararg path: String): AppRun {
    // The picker dialog is looked for among the current fragment's children first, then in its
    // parent's manager. last() throws if neither holds a DialogFragment.
    val dialog = fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()
        ?: (fragment.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().last())
    path.forEach { name ->
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.org_nodes_recycler)
        // The list is fetched and laid out again on every step, because each click loads new rows.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        // Takes the last row with exactly that text, so a name shown in several rows picks the
        // lowest one.
        val row = (0 until list.childCount).map { list.getChildAt(it) as TextView }.last { it.text.toString() == name }
        // Idles after the click so the next level's rows are in place before the next name is
        // looked up.
        row.performClick(); idle()
    }
    val toolbar = dialog.requireView().findViewById<Toolbar>(R.id.toolbar)
    // The select item must already be enabled; this fails if the walk did not end on a selectable
    // location.
    assertTrue(toolbar.menu.findItem(R.id.select_location_item).isEnabled)
    toolbar.menu.performIdentifierAction(R.id.select_location_item, 0)
    return idle()
}
