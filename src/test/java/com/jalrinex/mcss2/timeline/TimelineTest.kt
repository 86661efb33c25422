/*
 * Tests the day timeline after login: the header text for today and other dates, the task rows of
 * the chosen day, and the error and empty states. Dates are picked with pickDate from the task
 * helpers, and the server is stopped and then restarted on its port to make a load fail and then
 * succeed. Rows are read from the timeline adapter's current list and formatted as "HH:mm patient:
 * categories", so the checks do not depend on which rows are on screen.
 */
package com.jalrinex.mcss2.timeline

import android.view.View
import android.widget.TextView
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.task.pickDate
import com.jalrinex.mcss2.ui.common.EmptyView
import com.jalrinex.mcss2.ui.timeline.TimelineTaskCellData
import com.jalrinex.mcss2.utils.DateHelper
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimelineTest {
    private val zone = TimeZone.getDefault()
    init { TimeZone.setDefault(TimeZone.getTimeZone("Europe/Stockholm")) }
    private val run = AppRun()
    /**
     * Taken in Stockholm so the expected header matches the zone set in init, whatever zone the
     * test machine uses.
     */
    private val today = LocalDate.now(ZoneId.of("Europe/Stockholm"))

    @After
    fun stop() {
        run.stop()
        TimeZone.setDefault(zone)
    }

    @Test
    fun todaysTasksOfMyLocationAreListedByScheduledTime() {
        run.loggedIn().start()
        // monthName gives the full standalone month name in lower case.
        assertEquals("Today, ${today.dayOfMonth} ${monthName(today)}", run.header())
        assertTrue(run.texts().contains("Solbacka kommun"))
        assertEquals(listOf(
            "07:00 Karl Nilsson: Medication", "07:30 Greta Andersson: Hygiene", "08:00 Greta Andersson: Medication",
            "09:00 Ingrid Svensson: Hygiene", "10:00 Karl Nilsson: Activity", "12:00 Ingrid Svensson: Meals",
            "14:00 Greta Andersson: Medication", "19:00 Karl Nilsson: Medication", "20:00 Greta Andersson: Medication",
            "21:00 Olof Holm: Medication"), run.rows())
    }

    @Test
    fun theHeaderNamesTodayWhateverTheDeviceZone() {
        // Set after construction but before start, so the app runs under this zone; the expected
        // date therefore comes from LocalDate.now() in the same zone rather than from today.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"))
        run.loggedIn().start()
        val localToday = LocalDate.now()
        assertEquals("Today, ${localToday.dayOfMonth} ${monthName(localToday)}", run.header())
    }

    @Test
    fun pickingAnotherDateLoadsThatDatesTasks() {
        run.loggedIn().start()
        run.pickDate(today.plusDays(1))
        assertEquals("Tomorrow, ${today.plusDays(1).dayOfMonth} ${monthName(today.plusDays(1))}", run.header())
        // Tomorrow lacks that row, leaving 9 rows where today has 10.
        assertFalse(run.rows().contains("10:00 Karl Nilsson: Activity"))   // the walk is on today and today+2 only
        assertEquals(9, run.rows().size)
        run.pickDate(today.plusDays(2))
        assertTrue(run.rows().contains("10:00 Karl Nilsson: Activity"))
    }

    @Test
    fun aFailedLoadCanBeRetried() {
        run.loggedIn().start()
        run.server.stop()
        // With the server down, loading this date fails and the list holds no task rows.
        run.pickDate(today.plusDays(1))
        assertTrue(run.rows().isEmpty())
        // The server comes back on its previous port before the retry.
        run.server.start(run.server.port)
        // visible is used because it wants the single shown view with that id, not just the first
        // one found.
        run.timeline().visible(R.id.retry_button).performClick()
        run.idle()
        assertEquals(9, run.rows().size)
        // After a successful retry the button is either gone or not shown.
        assertTrue(run.timeline().findViewById<View>(R.id.retry_button)?.isShown != true)
    }

    @Test
    fun aFailedDateOffersToReturnToTheLastLoadedDate() {
        run.loggedIn().start()
        run.server.stop()
        run.pickDate(today.plusDays(2))
        val back = run.timeline().visible(R.id.return_button) as TextView
        // The expected label uses the short month name in upper case in the default locale.
        val month = today.month.getDisplayName(TextStyle.SHORT, Locale.getDefault()).uppercase(Locale.getDefault())
        assertEquals("Back to ${today.dayOfMonth} $month", back.text.toString())
        run.server.start(run.server.port)
        back.performClick()
        run.idle()
        assertEquals("Today, ${today.dayOfMonth} ${monthName(today)}", run.header())
        // Going back reloads today's 10 rows.
        assertEquals(10, run.rows().size)
    }

    @Test
    fun aDayWithoutTasksShowsTheEmptyText() {
        // With the server's sequences cleared the day has no tasks, and the adapter holds a single
        // EmptyView.
        synchronized(run.server.state) { run.server.state.sequences.clear() }
        run.loggedIn().start()
        assertTrue(run.timeline().adapter.currentList.single() is EmptyView)
        assertTrue(run.texts().contains("No activities"))
    }

    private fun monthName(date: LocalDate) =
        date.month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault()).lowercase(Locale.getDefault())
}

/**
 * The date header as shown, e.g. "Today, " plus day and month name.
 */
private fun AppRun.header() = timeline().findViewById<TextView>(R.id.chosen_date_textview).text.toString()

/** The one shown view with this id under [root]. */
private fun View.visible(id: Int): View = allViews(this).single { it.id == id && it.isShown }
private fun allViews(v: View): List<View> =
    listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

/** The timeline's task rows as "HH:mm patient: categories". */
private fun AppRun.rows() = timeline().adapter.currentList.filterIsInstance<TimelineTaskCellData>().map {
    "${DateHelper.formatTime(it.timestamp)} ${it.timelineTask.timelinePatient.fullName}: ${it.timelineTask.categories.joinToString()}"
}
