/*
 * Drives the patient timeslot screen through the real app under Robolectric. Each test logs in,
 * opens a timeline row with openSlot, then reads or touches the slot fragment's views and checks
 * where the navigation controller ends up. The private helpers read the slot's RecyclerView
 * through its SimpleListAdapter's current list, so rows are matched to their items by adapter
 * position rather than by text. The swipe helper skips the touch gesture and calls the
 * ItemTouchHelper's callback directly, so it tests what the app does with a swipe but not how the
 * gesture is detected.
 */
package com.jalrinex.mcss2.timeline

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.ui.common.SimpleListAdapter
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.patienttimeslot.PatientTimeslotFragment
import com.jalrinex.mcss2.ui.timeline.TaskListItem
import com.jalrinex.mcss2.ui.timeline.TimelineFragment
import com.jalrinex.mcss2.ui.timeline.TimelineTaskCellData
import com.jalrinex.mcss2.utils.DateHelper
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PatientTimeslotTest {
    /**
     * Property initializers and init blocks run in declaration order, so the device zone is saved
     * before it is replaced, and AppRun is built only once the default is already
     * Europe/Stockholm.
     */
    private val zone = TimeZone.getDefault()
    init { TimeZone.setDefault(TimeZone.getTimeZone("Europe/Stockholm")) }
    private val run = AppRun()

    @After
    fun stop() {
        run.stop()
        // Restores the zone saved at construction so later tests start from the machine's own
        // default.
        TimeZone.setDefault(zone)
    }

    @Test
    fun aTimelineRowOpensThePatientsTimeslot() {
        run.loggedIn().start().openSlot("07:00 Karl Nilsson")
        assertEquals(R.id.patientTimeslotFragment, run.navController.currentDestination?.id)
        val toolbar = run.slotView<Toolbar>(R.id.toolbar)
        assertEquals("Karl Nilsson", toolbar.title)
        assertEquals("today, 07:00", toolbar.subtitle)
        assertEquals(listOf("Medication", "Blood glucose check", "Medication", "Blood glucose check"), run.taskRows())
        assertTrue(run.slotView<View>(R.id.risk_icons_button).isShown)          // Karl's diabetes
        assertEquals(1, run.slotView<RecyclerView>(R.id.rv_patient_timeline_risks).adapter!!.itemCount)
        assertTrue(run.slotView<View>(R.id.delayed_tasks_warning_image).isShown) // yesterday's 07:00 check is unsigned
        run.slotView<View>(R.id.go_to_patient).performClick()
        run.idle()
        assertEquals(R.id.patientProfile, run.navController.currentDestination?.id)
        assertTrue(run.texts().contains("192912054417"))
    }

    @Test
    fun aTaskOpensItsDetail() {
        run.loggedIn().start().openSlot("08:00 Greta Andersson")
        // taskView(0) is the first task item, counted past any rows that are not tasks.
        run.taskView(0).performClick()
        run.idle()
        assertEquals(R.id.taskDetailFragment, run.navController.currentDestination?.id)
        assertTrue(run.texts().contains("Alvedon 500 mg"))
    }

    @Test
    fun swipingASignableTaskOpensSigning() {
        run.loggedIn().start().openSlot("08:00 Greta Andersson")
        // The swipe goes straight to the callback, so the destination reflects only the app's
        // handling of a swipe toward START.
        run.swipe(run.taskView(0))
        assertEquals(R.id.navigation_sign_task, run.navController.currentDestination?.id)
    }

    @Test
    fun swipingATaskTheUserMayNotSignLeavesItInPlace() {
        // Erik is no nurse, and the tablets require one
        run.loggedIn("22222222-0000-4000-8000-000000000002", "199005224471", "2580").start().openSlot("08:00 Greta Andersson")
        run.swipe(run.taskView(0))
        // The same swipe as above, but for a user the task does not allow to sign, so navigation
        // must not move.
        assertEquals(R.id.patientTimeslotFragment, run.navController.currentDestination?.id)
    }
}

/**
 * The cast in slot throws if the current destination is not a PatientTimeslotFragment, so this
 * only works while the timeslot is shown.
 */
private fun <V : View> AppRun.slotView(id: Int): V = slot().requireView().findViewById(id)

/** The timeslot's list as shown: group titles and task names. */
private fun AppRun.taskRows(): List<String> {
    val list = slotView<RecyclerView>(R.id.rv_patient_timeline)
    @Suppress("UNCHECKED_CAST")
    val items = (list.adapter as SimpleListAdapter<SimpleListBaseItem>).currentList
    // Only attached children are read, so rows outside the laid-out area are missing; each child's
    // adapter position picks its item from the current list.
    return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
        when (val item = items[list.getChildAdapterPosition(row)]) {
            is TaskListItem -> item.task.name
            else -> texts(row).joinToString()
        }
    }
}

/** The view of the timeslot's n-th task row. */
private fun AppRun.taskView(n: Int): View {
    val list = slotView<RecyclerView>(R.id.rv_patient_timeline)
    @Suppress("UNCHECKED_CAST")
    val items = (list.adapter as SimpleListAdapter<SimpleListBaseItem>).currentList
    // n counts task items only: for a list [title, task, task], n = 1 picks index 2. No scrolling
    // is done, so the !! below needs that row to be laid out already.
    val position = items.withIndex().filter { it.value is TaskListItem }[n].index
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** A completed swipe on a row, as ItemTouchHelper reports it to its callback. */
private fun AppRun.swipe(row: View) {
    val list = slotView<RecyclerView>(R.id.rv_patient_timeline)
    // An attached ItemTouchHelper is registered as an item decoration, which is how it is found
    // here; single() fails when there is none or more than one.
    val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
    // The callback is private to ItemTouchHelper and read by reflection, so this lookup depends on
    // the field keeping the name mCallback.
    val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
    callback.onSwiped(list.getChildViewHolder(row), ItemTouchHelper.START)
    idle()
}

/**
 * The host's primary navigation fragment is the current destination, cast to the timeslot screen.
 */
internal fun AppRun.slot() = host().primaryNavigationFragment as PatientTimeslotFragment

/** Taps the timeline row "HH:mm patient". */
internal fun AppRun.openSlot(row: String) = apply {
    val list = (host().primaryNavigationFragment as TimelineFragment).requireView().findViewById<RecyclerView>(R.id.rv_timeline)
    val items = (host().primaryNavigationFragment as TimelineFragment).binding!!.timelineComponent.adapter.currentList
    // The label is rebuilt as the row shows it, time formatted by DateHelper, a space, then the
    // patient's full name, so the test string must match both parts exactly.
    val position = items.indexOfFirst { it is TimelineTaskCellData && "${DateHelper.formatTime(it.timestamp)} ${it.timelineTask.timelinePatient.fullName}" == row }
    // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the list is
    // scrolled to the position and idled before the holder is read.
    list.scrollToPosition(position)
    idle(2)
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle()
}
