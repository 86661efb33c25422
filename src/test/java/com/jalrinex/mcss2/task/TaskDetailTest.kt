/*
 * Checks the task detail screen: which buttons show for different tasks, how supporting
 * information opens, and the cases where signing is not offered. Each test navigates from a
 * patient's profile through one of its task lists to a task. One test starts from a seed file
 * edited so that the supporting information reports a problem.
 */
package com.jalrinex.mcss2.task

import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskDetailTest {
    private var run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun detailShowsItsButtonsAndOpensTheSupportingInfoAddress() {
        run.loggedIn().start().openPatient("Greta").tapId(R.id.scheduled_button).tap("Alvedon 500 mg")
        assertTrue(run.shown().containsAll(listOf("Alvedon 500 mg", "42 tablet")))
        // Alvedon's detail shows the sign, consumption journal and control count buttons but no
        // order list button. Morning hygiene's detail does show the order list.
        assertTrue(run.isShown(R.id.sign_button) && run.isShown(R.id.consumption_journal_button_container) && run.isShown(R.id.control_count_button))
        assertFalse(run.isShown(R.id.order_list_button))
        run.back().tap("Morning hygiene")
        assertTrue(run.isShown(R.id.order_list_button))

        // The backs leave Greta's screens before Karl is opened.
        run.back().back().back().openPatient("Karl").tapId(R.id.calendar_button).tap("Activity").tap("Balance training")
        // Opening the supporting info starts an activity whose data is the workout address, and
        // shadowOf reads the intent that was started.
        assertEquals("https://exorlive.example/sso?workout=1", shadowOf(run.activity).nextStartedActivity.data.toString())
    }

    @Test
    fun supportingInfoWithAProblemExplainsWhyItCannotOpen() {
        run.stop()
        // Every null problem in the seed becomes assistantNotFound. The supporting info can then
        // no longer open and explains why instead.
        run = AppRun(File("stubs/seed.json").readText().replace("\"problem\": null", "\"problem\": \"assistantNotFound\""))
        run.loggedIn().start().openPatient("Karl").tapId(R.id.calendar_button).tap("Activity").tap("Balance training")
        assertTrue(run.shown().toString(), "Assistant not found" in run.shown())
    }

    @Test
    fun removedSequenceShowsItsBannerAndNoSignButton() {
        // Ingrid's Compression stockings belongs to a removed sequence.
        run.loggedIn().start().openPatient("Ingrid").tapId(R.id.scheduled_button).tap("Compression stockings")
        assertTrue("This activity has been removed" in run.shown())
        assertFalse(run.isShown(R.id.sign_button))
    }

    @Test
    fun taskNeedingARoleTheUserLacksIsNotSignable() {
        // Logs in as a second account, whose roles don't cover signing Oxascand.
        run.loggedIn("22222222-0000-4000-8000-000000000002", "199005224471", "2580").start()
            .openPatient("Greta").tapId(R.id.as_needed_button).tap("Oxascand")
        assertTrue("You are not authorized to sign this activity" in run.shown())
        assertFalse(run.isShown(R.id.sign_button))
    }
}
