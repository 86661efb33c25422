/*
 * Checks a task's signing history: entries newest first, the detail of a signed entry, and undoing
 * a signature. Both tests open Alvedon's history through Greta's scheduled list and tap the
 * Declined entry. The undo test then counts the server's completions before undoing, after
 * undoing, and after signing again.
 */
package com.jalrinex.mcss2.task

import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // room for the whole history list
class TaskHistoryTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /**
     * Returns the history texts captured before the Declined entry is tapped, since the tap leaves
     * the history screen.
     */
    private fun openDeclinedEntry(): List<String> {
        run.loggedIn().start().openPatient("Greta").tapId(R.id.scheduled_button).tap("Alvedon 500 mg").tapId(R.id.history_button)
        val history = run.shown()
        run.tap("Declined")
        return history
    }

    @Test
    fun historyListsSignedEntriesNewestFirstAndOpensTheSignedDetail() {
        val history = openDeclinedEntry()
        // yesterday 20:00 declined, 14:00 and 08:00 given
        assertEquals(listOf("Declined", "Given", "Given"), history.filter { it == "Declined" || it == "Given" })
        assertEquals(R.id.taskHistoryDetailFragment, run.destination)
        // The signed detail shows the status, the reason text and the person who signed.
        assertTrue(run.shown().toString(), run.shown().containsAll(listOf("Declined", "Patient was asleep", "Anna Lind")))
    }

    @Test
    fun undoAfterConfirmingSetsTheTaskIncompleteOnTheServer() {
        openDeclinedEntry()
        val before = run.server.state.completions.size
        // Undo asks for confirmation, and only the confirming tap removes the completion.
        run.tapId(R.id.undo_button).tap("Undo")
        // Exactly one completion goes away: the declined one carrying the text Patient was asleep.
        assertEquals(before - 1, run.server.state.completions.size)
        assertTrue(run.server.state.completions.values.none { it.toString().contains("Patient was asleep") })
        assertEquals("The signature has been removed", ShadowToast.getTextOfLatestToast())

        // yesterday's 20:00 dose is open again: it is delayed now and can be signed again
        run.navController.popBackStack(R.id.patientProfile, false)
        run.idle().tapId(R.id.delayed_task_button).tap("Alvedon 500 mg").tapId(R.id.sign_button).tap("Declined").slideToConfirm()
        // Signing the task again brings the count back to where it started.
        assertEquals(before, run.server.state.completions.size)
    }
}
