/*
 * Checks the task lists reached from a patient profile. Each list opens the task detail of the
 * tapped row, an inactive needs-based task is greyed, and a failed load recovers through try
 * again. opensDetail taps a list and a row, checks the detail, and pops back to the profile so the
 * next list can be opened from there.
 */
package com.jalrinex.mcss2.task

import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import android.widget.TextView
import androidx.core.content.ContextCompat
import stubserver.with
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaskListsTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private fun opensDetail(list: Int, row: String, detailText: String) {
        run.tapId(list).tap(row)
        assertEquals(R.id.taskDetailFragment, run.destination)
        assertTrue(run.shown().toString(), detailText in run.shown())
        // Pops everything above the profile but keeps the profile, and idle lets it settle before
        // the next tap.
        run.navController.popBackStack(R.id.patientProfile, false)
        run.idle()
    }

    @Test
    fun eachListOfThePatientProfileOpensTheTaskDetailOfItsRow() {
        run.loggedIn().start().openPatient("Greta")
        opensDetail(R.id.scheduled_button, "Alvedon 500 mg", "1-2 tablets with water")
        run.tapId(R.id.as_needed_button)
        // The as-needed list shows the task's subtitle and that it hasn't been given yet.
        assertTrue(run.shown().containsAll(listOf("Oxascand 5 mg when needed", "Not given yet")))
        run.back()
        opensDetail(R.id.as_needed_button, "Oxascand", "As needed")

        // The two backs leave Greta's profile before Karl's is opened.
        run.back().back().openPatient("Karl")
        opensDetail(R.id.calendar_button, "Activity", "Physiotherapy walk")
        // yesterday's 07:00 glucose check was never signed
        opensDetail(R.id.delayed_task_button, "Blood glucose check", "Blood glucose check")
    }

    @Test
    fun anInactiveAsNeededTaskIsGreyed() {
        val state = run.server.state
        val oxascand = "44444444-0000-4000-8000-000000000005"
        // with copies the sequence with active set to false, and the copy replaces the stored one
        // under the lock.
        synchronized(state) { state.sequences[oxascand] = state.sequences[oxascand]!!.with("active" to false) }
        run.loggedIn().start().openPatient("Greta").tapId(R.id.as_needed_button)
        val title = run.views().filterIsInstance<TextView>().first { it.text.startsWith("Oxascand") }
        // The row's title must use the disabled text colour.
        assertEquals(ContextCompat.getColor(run.activity, R.color.textDisabled), title.currentTextColor)
    }

    @Test
    fun aFailedAsNeededListLoadsAgainOnTryAgain() {
        run.loggedIn().start().openPatient("Greta")
        // With the server stopped, the as-needed list fails to load and shows no Oxascand row.
        run.server.stop()
        run.tapId(R.id.as_needed_button)
        assertFalse(run.shown().any { it.startsWith("Oxascand") })
        // Restarting on the same port lets the app reach the server again at the address it
        // already uses, and try again then loads the list.
        run.server.start(run.server.port)
        run.tap(run.activity.getString(R.string.common_buttons_tryAgain))
        assertTrue(run.shown().any { it.startsWith("Oxascand") })
    }
}
