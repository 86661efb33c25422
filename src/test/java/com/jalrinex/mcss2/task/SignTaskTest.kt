/*
 * Walks the signing flow of a needs-based task end to end against the stub server, then checks
 * what the server stored. The flow covers choosing a status, adding a withdrawal, dosage or
 * contact, setting the performed-at time, warnings, leaving and rotation. Most tests reach the
 * sign dialog through openSignDialog and finish with slideToConfirm. They find the stored
 * signature among the server's completions by the task's sequence id. Tests that need other seed
 * data stop the default run and start a new one from an edited seed file, which is why run is
 * reassignable.
 */
package com.jalrinex.mcss2.task

import android.provider.Settings
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.JsonConfig
import com.jalrinex.mcss2.model.signtask.SignableTask
import com.jalrinex.mcss2.ui.signingtask.SignTaskDialog
import com.jalrinex.mcss2.ui.signingtask.contact.ContactListDialog
import com.jalrinex.mcss2.ui.signingtask.reason.AddReasonDialog
import com.jalrinex.mcss2.ui.signingtask.withdrawal.addwithdrawal.NewWithdrawalDialog
import com.jalrinex.mcss2.ui.signingtask.reason.AddReasonViewModel
import com.jalrinex.mcss2.ui.signingtask.reason.ReasonValue
import com.jalrinex.mcss2.nfc.alert
import com.jalrinex.mcss2.nfc.answer
import com.jalrinex.mcss2.nfc.string
import com.jalrinex.mcss2.nfc.texts
import com.jalrinex.mcss2.utils.DateHelper
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.timepicker.MaterialTimePicker
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.serialization.json.JsonNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SignTaskTest {
    private var run = AppRun()

    @After
    fun stop() = run.stop()

    /**
     * The path to the sign dialog: Greta's profile, her as-needed list, the Oxascand row, then the
     * sign button.
     */
    private fun openSignDialog() =
        run.loggedIn().start().openPatient("Greta").tapId(R.id.as_needed_button).tap("Oxascand").tapId(R.id.sign_button)

    @Test
    fun signingWithAWithdrawalAndDosageStoresBothOnTheServer() {
        openSignDialog().tap("Given")
        // The withdrawal comes first: reason Given to patient, amount 1, saved before the dosage
        // is picked.
        run.tapId(R.id.add_withdrawal_layout).tap("Given to patient").pick("1").save()
        run.pick("1.0")
        // The sign card appears only once every step the Given status needs has been filled.
        assertTrue(run.isShown(R.id.sign_task_card))
        run.slideToConfirm()

        assertEquals(R.id.taskDetailFragment, run.destination)
        // single asserts that exactly one completion refers to the Oxascand sequence id, so a
        // duplicate signature fails here.
        val signed = run.server.state.completions.values.single { it.toString().contains("44444444-0000-4000-8000-000000000005") }
        val withdrawal = run.server.state.withdrawals.values.single()
        assertEquals(signed["task_id"], withdrawal["task_id"])
        assertEquals("1.0", signed["given_dosage"].toString())
        // The level is trimmed of quotes, so the check holds whether the server stores it as a
        // JSON string or as a number.
        assertEquals("19", run.server.state.inventories["77777777-0000-4000-8000-000000000002"]!!["level"]!!.toString().trim('"'))
        assertTrue(run.shown().toString(), "19 tablet" in run.shown())
        run.tapId(R.id.history_button).tap("Given")
        // The history entry of the new signature carries the dosage that was given.
        assertTrue(run.shown().toString(), "1.0 tablet" in run.shown())
    }

    @Test
    fun aStatusThatNeedsAContactAsksWhoWasContactedAndSendsThem() {
        openSignDialog().tap("Not given, nurse contacted")
        // This status shows its contact instruction and keeps the sign card hidden until someone
        // has been chosen.
        assertTrue(run.shown().toString(), "Call the nurse on duty, ext. 4410" in run.shown())
        assertFalse(run.isShown(R.id.sign_task_card))
        run.tap(run.string(R.string.task_contact_selectContact)).tap("Anna Lind")
        run.slideToConfirm()
        val signed = run.server.state.completions.values.single { it.toString().contains("44444444-0000-4000-8000-000000000005") }
        // The contacted account id must be the one picked from the contact list.
        assertEquals("22222222-0000-4000-8000-000000000001", signed["contacted_id"].toString().trim('"'))
    }

    @Test
    fun performedAtCanBeSetNeitherInTheFutureNorOverAWeekBack() {
        // A 24-hour clock, so that the hours set below don't depend on the picker's AM or PM at this time of day.
        Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.System.TIME_12_24, "24")
        openSignDialog().tap("Declined").tapId(R.id.task_performed_at_container)
        // Tapping the performed-at row opens its own dialog destination.
        assertEquals(R.id.performedAtDialog, run.destination)
        run.tapId(R.id.select_date_button)
        // The date limits are read from the picker's arguments instead of by tapping days in the
        // calendar.
        val validator = (run.top() as MaterialDatePicker<*>).requireArguments()
            .getParcelable<CalendarConstraints>("CALENDAR_CONSTRAINTS_KEY")!!.dateValidator
        val today = LocalDate.now().atStartOfDay(ZoneOffset.UTC)
        // The validator takes UTC-midnight millis. Eight days back is rejected, seven days back
        // and today are allowed, and tomorrow is rejected.
        assertEquals(listOf(false, true, true, false), listOf(8L, 7L, 0L, -1L).map { validator.isValid(today.minusDays(it).toInstant().toEpochMilli()) })
        // Back closes the date picker without changing the date.
        run.back()

        // The hour and minute are set on the picker directly, then confirmed with its OK button.
        fun pickTime(hour: Int, minute: Int) {
            run.tapId(R.id.select_time_button)
            (run.top() as MaterialTimePicker).apply { this.hour = hour; this.minute = minute }
            run.tap("OK")
        }
        // 23:59 today lies ahead of now, so the future warning shows. 00:00 today lies behind now,
        // so the warning goes away.
        pickTime(23, 59)
        assertTrue(run.isShown(R.id.selected_future_time_warning))
        pickTime(0, 0)
        assertFalse(run.isShown(R.id.selected_future_time_warning))
        run.save().slideToConfirm()
        val signed = run.server.state.completions.values.single { it.toString().contains("44444444-0000-4000-8000-000000000005") }
        // The expected value is today's local midnight expressed as Stockholm wall-clock time. For
        // example, with a UTC system zone it becomes 01:00, or 02:00 in summer time.
        val midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).withZoneSameInstant(DateHelper.stockholmZoneId).toLocalDateTime()
        assertEquals(midnight, LocalDateTime.parse(signed["performed_at"].toString().trim('"')))
    }

    @Test
    fun withPerformedAtSwitchedOffTheRowIsHiddenAndNoTimeIsSent() {
        // The default run is stopped before it is replaced, since the after-hook only stops the
        // one held in run.
        run.stop()
        // The literal replace turns the performed-at setting off in the seed. If the seed's
        // spacing differed, nothing would be replaced and the test would fail.
        run = AppRun(File("stubs/seed.json").readText().replace("\"IsPerformedAtEnabled\": true", "\"IsPerformedAtEnabled\": false"))
        openSignDialog().tap("Declined")
        assertFalse(run.isShown(R.id.task_performed_at_container))
        run.slideToConfirm()
        val signed = run.server.state.completions.values.single { it.toString().contains("44444444-0000-4000-8000-000000000005") }
        // performed_at must be present as JSON null; a missing key would give a Kotlin null and
        // fail this check.
        assertEquals(JsonNull, signed["performed_at"])
    }

    @Test
    fun signingATaskBeforeItsTimeWarnsFirst() {
        // This is tomorrow's scheduled list, so the task lies in the future.
        run.loggedIn().start().openPatient("Greta").tapId(R.id.scheduled_button).pickDate(LocalDate.now().plusDays(1))
        run.tap("Alvedon 500 mg")
        // Formatting the warning with an empty argument and trimming it yields the warning's fixed
        // opening, which matches whatever time remains.
        val startsIn = run.string(R.string.task_signature_warning_tooEarly, "").trim()
        // Before signing, the warning ends with a question mark. After the alert is answered, the
        // same warning no longer does.
        assertTrue(run.shown().toString(), run.shown().any { it.startsWith(startsIn) && it.endsWith("?") })
        run.tapId(R.id.sign_button)
        assertEquals(run.string(R.string.task_alert_future_title), alert!!.texts().first())
        run.answer()
        assertTrue(run.shown().any { it.startsWith(startsIn) && !it.endsWith("?") })
    }

    @Test
    fun backAfterStartingAsksBeforeLeavingAndBackBeforeStartingLeaves() {
        // Back before any status is chosen leaves straight to the task detail.
        openSignDialog().back()
        assertEquals(R.id.taskDetailFragment, run.destination)

        // Once a status is chosen, back keeps the signing open and asks first. Leave then returns
        // to the detail without sending anything.
        run.tapId(R.id.sign_button).tap("Given").back()
        assertEquals(R.id.navigation_sign_task, run.destination)
        assertTrue("Activity not signed" in run.shown())
        run.tap("Leave")
        assertEquals(R.id.taskDetailFragment, run.destination)
        assertTrue(run.server.state.completions.values.none { it.toString().contains("44444444-0000-4000-8000-000000000005") })
    }

    @Test
    fun turningThePhoneClosesAnOpenStepDialogAndKeepsTheSigningOpen() {
        // Checks that the given step dialog is on top, then recreates the activity as a rotation
        // would. It then expects the signing destination with the sign dialog on top, so the step
        // dialog is gone.
        fun turn(dialog: Class<*>) {
            assertTrue(dialog.isInstance(run.top()))
            run.controller.recreate()
            run.idle()
            assertEquals(R.id.navigation_sign_task, run.destination)
            assertTrue(run.top() is SignTaskDialog)
        }
        openSignDialog().tap("Not given, nurse contacted").tap(run.string(R.string.task_contact_selectContact))
        turn(ContactListDialog::class.java)
        run.tap("Given").tapId(R.id.add_withdrawal_layout)
        turn(NewWithdrawalDialog::class.java)
        // The reason dialog is shown directly on the sign dialog's child fragment manager rather
        // than reached through a status.
        AddReasonDialog(AddReasonViewModel(null)).show(run.top().childFragmentManager, "reason")
        run.idle()
        turn(AddReasonDialog::class.java)
    }

    @Test
    fun reasonOverTheLimitCannotBeSavedAndABlankOneIsSentAsSkipped() {
        openSignDialog()
        var saved: ReasonValue? = null
        // onSave records what the dialog saves, so saved stays null while saving is refused.
        AddReasonDialog(AddReasonViewModel(null)).apply { onSave = { saved = it } }.show(run.top().childFragmentManager, "reason")
        run.idle()
        val input = run.views().filterIsInstance<TextInputEditText>().single()
        // One character over the limit, so saving must be refused.
        input.setText("x".repeat(ReasonValue.MAX_REASON_LENGTH + 1))
        run.idle().save()
        assertNull(saved)
        // Whitespace only counts as blank and saves as Skipped.
        input.setText("   ")
        run.idle().save()
        assertEquals(ReasonValue.Skipped, saved)

        // Encodes a request carrying the Skipped reason to check its wire form: the reason appears
        // as Skipped and no comment field is written.
        val body = JsonConfig.shared.encodeToString(SignableTask.serializer(), SignableTask(accountId = "a", performedAt = null,
            scheduledAt = "s", id = "i", inventoryIds = emptyList(), isNeedsBased = true, sequenceId = "q", statusId = "t",
            contactedAccountId = "c", reason = saved))
        assertTrue(body, body.contains("Skipped") && !body.contains("\"comment\""))
    }
}
