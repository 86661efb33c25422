/*
 * Tests the timeline's filter dialog end to end. A test opens it from the timeline's filter
 * button, taps rows by label, and reads back which rows are marked selected, the count on the
 * confirm button and, after confirming, the timeline's task count and the filter button's label.
 * The helpers reach the dialog as the only TimelineFilterDialog among the navigation host's
 * fragments and take selection from the adapter items, not from the views, so a row's "*" reflects
 * the item's selected flag. The timeline itself is read through the fragment's binding, counting
 * only task cells.
 */
package com.jalrinex.mcss2.timeline

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.ui.common.SimpleListAdapter
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListHeaderItem
import com.jalrinex.mcss2.ui.timeline.FilterCategoryItem
import com.jalrinex.mcss2.ui.timeline.FilterRoleItem
import com.jalrinex.mcss2.ui.timeline.FilterStatusItem
import com.jalrinex.mcss2.ui.timeline.TimelineFilterDialog
import com.jalrinex.mcss2.ui.timeline.TimelineFragment
import com.jalrinex.mcss2.ui.timeline.TimelineTaskCellData
import java.util.TimeZone
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimelineFilterTest {
    /**
     * Saved before init replaces it, since initializers run in declaration order; AppRun is then
     * created under Europe/Stockholm.
     */
    private val zone = TimeZone.getDefault()
    init { TimeZone.setDefault(TimeZone.getTimeZone("Europe/Stockholm")) }
    private val run = AppRun()

    @After
    fun stop() {
        run.stop()
        TimeZone.setDefault(zone)
    }

    @Test
    fun theFilterOffersTheEnabledSectionsCountsTheMatchesAndFiltersTheTimeline() {
        run.loggedIn().start().openFilter()
        assertEquals(listOf("Status", "All*", "Delayed", "Unsigned", "Deviated", "Categories", "All*", "Hygiene", "Meals",
            "Medication", "Role", "Nurse"), run.filterRows())
        assertEquals("Show all activities", run.confirmText())
        run.tapFilter("Hygiene")
        // Hygiene alone matches 2 of the day's 10 tasks.
        assertEquals("Show 2 activities", run.confirmText())
        run.tapFilter("Medication")
        // Categories add up: Hygiene gives 2 and Medication alone gives 6 (as the clearing test
        // shows), so both together give 2 + 6 = 8.
        assertEquals("Show 8 activities", run.confirmText())
        run.confirm()
        assertEquals(8, run.timelineRowCount())
        // The number in the label follows the two selected categories.
        assertEquals("Filter (2)", run.filterButtonText())
    }

    @Test
    fun aDeviceWithOnlyTheStatusFilterOffersOnlyThatSection() {
        // The change is made while holding the state's monitor; the device settings keep their
        // entries and gain a filter_settings object that turns on only the status filter.
        synchronized(run.server.state) {
            run.server.state.deviceSettings = JsonObject(run.server.state.deviceSettings +
                ("filter_settings" to JsonObject(mapOf("IsStatusFilterActive" to JsonPrimitive(true)))))
        }
        run.loggedIn().start().openFilter()
        assertEquals(listOf("Status", "All*", "Delayed", "Unsigned", "Deviated"), run.filterRows())
        run.tapFilter("Unsigned")   // nothing is signed yet today
        // Every task of the day counts as unsigned, so selecting that status keeps all 10.
        assertEquals("Show 10 activities", run.confirmText())
    }

    @Test
    fun theSelectionRules() {
        run.loggedIn().start().openFilter()
        run.tapFilter("Unsigned")
        run.tapFilter("Medication")
        run.tapFilter("Nurse")
        assertEquals(listOf("Unsigned*", "Medication*", "Nurse*"), run.filterRows().filter { it.endsWith("*") })
        // Before this tap each section held one selection; the Role section has no All row, so
        // clearing Nurse leaves that section with nothing marked.
        run.tapFilter("Nurse")                      // the selected role again clears it
        assertEquals(listOf("Unsigned*", "Medication*"), run.filterRows().filter { it.endsWith("*") })
        run.tapFilter("Hygiene")
        run.tapFilter("All")                        // the categories' ALL drops the specific categories
        // Unsigned stays selected in Status while Categories falls back to its All row.
        assertEquals(listOf("Unsigned*", "All*"), run.filterRows().filter { it.endsWith("*") })
        run.tapFilter("Meals")
        run.tapFilter("Nurse")
        run.tapFilter("Meals")                      // removing the last category resets status and role
        // Meals, then Nurse, then Meals again: removing that last category marks All in Status and
        // Categories and clears the role, which the button reports as "Show all activities".
        assertEquals(listOf("All*", "All*"), run.filterRows().filter { it.endsWith("*") })
        assertEquals("Show all activities", run.confirmText())
    }

    @Test
    fun clearingAnAppliedFilterShowsEveryTaskAgain() {
        run.loggedIn().start().openFilter()
        run.tapFilter("Medication")
        run.confirm()
        assertEquals(6, run.timelineRowCount())
        assertEquals("Filter (1)", run.filterButtonText())
        run.openFilter()
        assertTrue(run.filterRows().contains("Medication*"))
        // The toolbar's menu item is triggered directly rather than tapped; it resets both
        // sections to All before the dialog is confirmed.
        run.filterDialog().requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.filter_dialog_toolbar)
            .menu.performIdentifierAction(R.id.select_filter_item, 0)
        run.idle()
        assertEquals(listOf("All*", "All*"), run.filterRows().filter { it.endsWith("*") })
        run.confirm()
        // All 10 tasks return, and the button label drops its count.
        assertEquals(10, run.timelineRowCount())
        assertEquals("Filter", run.filterButtonText())
    }
}

internal fun AppRun.host() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager

internal fun AppRun.timeline() = (host().primaryNavigationFragment as TimelineFragment).binding!!.timelineComponent

/**
 * Only task cells count; any other items in the adapter list are ignored.
 */
internal fun AppRun.timelineRowCount() = timeline().adapter.currentList.count { it is TimelineTaskCellData }

internal fun AppRun.filterButtonText() = timeline().findViewById<TextView>(R.id.open_filter_button).text.toString()

internal fun AppRun.openFilter() = apply {
    timeline().findViewById<View>(R.id.open_filter_button).performClick()
    idle()
}

/**
 * single() fails unless exactly one filter dialog is attached to the host.
 */
internal fun AppRun.filterDialog() = host().fragments.filterIsInstance<TimelineFilterDialog>().single()

private fun AppRun.filterRecycler() = filterDialog().requireView().findViewById<RecyclerView>(R.id.filter_recycler)

/**
 * The cast is unchecked; the callers tell the items apart with is-checks on their concrete types.
 */
@Suppress("UNCHECKED_CAST")
private fun AppRun.filterItems() = (filterRecycler().adapter as SimpleListAdapter<SimpleListBaseItem>).currentList

/** The dialog's rows as shown: section titles, then "label" or "label*" when selected. */
internal fun AppRun.filterRows(): List<String> {
    val list = filterRecycler()
    return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
        val label = texts(row).joinToString()
        // Any item that is not one of the three filter kinds, section headers included, never
        // shows as selected; the item list is read again for each row.
        val selected = when (val item = filterItems()[list.getChildAdapterPosition(row)]) {
            is FilterStatusItem -> item.selected
            is FilterCategoryItem -> item.selected
            is FilterRoleItem -> item.selected
            else -> false
        }
        if (selected) "$label*" else label
    }
}

/** Taps the last row with this label (for "All", the categories' one). */
internal fun AppRun.tapFilter(label: String) {
    // Rows are scanned in layout order and the last non-header row whose texts include the label
    // wins: "All" appears under both Status and Categories, so the categories' one is tapped, and
    // a header with the same text is never picked.
    val list = filterRecycler()
    (0 until list.childCount).map { list.getChildAt(it) }.last { texts(it).contains(label) && filterItems()[list.getChildAdapterPosition(it)] !is SimpleListHeaderItem }
        .performClick()
    idle()
}

/**
 * The confirm button's text, e.g. "Show 2 activities", reflects the count before confirming.
 */
internal fun AppRun.confirmText() = filterDialog().requireView().findViewById<TextView>(R.id.select_filter_button).text.toString()

internal fun AppRun.confirm() {
    filterDialog().requireView().findViewById<View>(R.id.select_filter_button).performClick()
    idle()
}
