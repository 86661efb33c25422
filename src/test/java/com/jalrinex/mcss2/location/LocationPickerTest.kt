/*
 * Robolectric tests of the location picker reached from the timeline. The picker's list shows a
 * root entry, the breadcrumbs down to the shown location and that location's children. Tapping a
 * row moves there, and Select stores the choice. The stored location drives the timeline and the
 * patient list, survives an activity restart and is kept per device, so another account logging in
 * on it starts there.
 */
package com.jalrinex.mcss2.location

import androidx.recyclerview.widget.RecyclerView
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.McssApplication
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.userprofile.ERIK
import com.jalrinex.mcss2.userprofile.screenTexts
import com.jalrinex.mcss2.userprofile.tab
import com.jalrinex.mcss2.userprofile.tap
import com.jalrinex.mcss2.userprofile.tapText
import com.jalrinex.mcss2.userprofile.text
import com.jalrinex.mcss2.userprofile.top
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocationPickerTest {
    private val run = AppRun()
    /**
     * Picker rows at the top level: the root entry, the root location, then its two children.
     */
    private val root = listOf("Address", "Solbacka kommun", "Hemtjänst Norr", "Solbacka vårdboende")
    /**
     * Picker rows at the care home: the root entry, the root location and the care home as
     * breadcrumbs, then its one child.
     */
    private val careHome = listOf("Address", "Solbacka kommun", "Solbacka vårdboende", "Avdelning 1")

    @After
    fun stop() = run.stop()

    /** The root entry, breadcrumbs (the parents down to the shown location), then its children. */
    private fun pickerRows() = run.texts(run.top().requireView().findViewById<RecyclerView>(R.id.org_nodes_recycler))

    private fun restart() {
        // Ends the activity through its lifecycle and starts a new one, so only state kept outside
        // the activity survives.
        run.controller.pause().stop().destroy()
        run.start()
    }

    @Test
    fun theChosenLocationIsKeptAndUsedByTimelineAndPatientList() {
        run.loggedIn().start()
        // Nothing chosen yet on this device: the first root location, not the unit the device was registered to.
        assertEquals("Solbacka kommun", run.top().text(R.id.timeline_location))

        run.tap(R.id.location_picker)
        assertEquals(R.id.navigation_org_node_picker, run.navController.currentDestination?.id)
        assertEquals(root, pickerRows())
        run.tapText("Solbacka vårdboende")
        assertEquals(careHome, pickerRows())
        run.tapText("Solbacka kommun")
        assertEquals(root, pickerRows())
        run.tapText("Address")
        assertEquals("the root level lists the root locations", listOf("Solbacka kommun"), pickerRows())
        run.tapText("Solbacka kommun")
        run.tapText("Solbacka vårdboende").tapText("Select")

        assertEquals(R.id.navigation_timeline, run.navController.currentDestination?.id)
        assertEquals("Solbacka vårdboende", run.top().text(R.id.timeline_location))
        run.tab(R.id.navigation_patientlist)
        assertEquals("Solbacka vårdboende", run.top().text(R.id.patients_location))
        val patients = run.screenTexts()
        // Passing the whole list as the message shows it on failure; the patient list is filtered
        // to the chosen location.
        assertTrue(patients.toString(), "Karl Nilsson" in patients && "Ingrid Svensson" !in patients)

        restart()
        assertEquals("Solbacka vårdboende", run.top().text(R.id.timeline_location))
        run.tap(R.id.location_picker)
        assertEquals("the picker opens at the kept location", careHome, pickerRows())
    }

    @Test
    fun aFailedLoadCanBeRetried() {
        run.loggedIn().start()
        run.server.stop()
        run.tap(R.id.location_picker)
        // Restarted on the same port, so the address the app already uses reaches it again.
        run.server.start(run.server.port)
        run.tap(R.id.retry_button)
        assertEquals(root, pickerRows())
    }

    @Test
    fun anotherNurseOnTheSameDeviceStartsAtTheLastLocationChosenOnIt() {
        run.loggedIn().start().tap(R.id.location_picker).tapText("Hemtjänst Norr")
        assertEquals(listOf("Address", "Solbacka kommun", "Hemtjänst Norr"), pickerRows())
        run.tapText("Select")

        val auth = (RuntimeEnvironment.getApplication() as McssApplication).authRepository
        run.controller.pause().stop().destroy()
        // Switches account between destroying the activity and starting a new one; the kept
        // location belongs to the device, not to the account.
        run.await { auth.logOut(); auth.logIn(UUID.fromString(ERIK), "199005224471", "2580") }
        run.start()
        assertEquals("Hemtjänst Norr", run.top().text(R.id.timeline_location))
    }
}
