/*
 * Robolectric tests of the inventory detail screen: its header texts, its transaction history
 * paged by a show-more row, and which action buttons and history appear under given permissions
 * and device settings. Each test reaches the screen from a patient's consumption journals or from
 * an as-needed task. Before that it may replace the run with one whose seed has one top-level
 * entry rewritten through seedWith. Visibility is checked with isShown, which also needs every
 * ancestor to be visible.
 */
package com.jalrinex.mcss2.inventory

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.McssApplication
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.ui.common.LoadMorePagerAdapter
import com.jalrinex.mcss2.ui.common.SimpleListAdapter
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.jo
import stubserver.s
import stubserver.strs
import stubserver.with

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class InventoryDetailTest {
    private var run = AppRun()

    @After
    fun stop() = run.stop()

    private fun withSeed(seed: String) { run.stop(); run = AppRun(seed) }

    /**
     * Keeps the listed order, so comparing with a one-element list also proves which button is
     * shown.
     */
    private fun buttonsShown() = listOf(R.id.add_amount_button, R.id.withdraw_amount_button, R.id.control_count_amount_button)
        .filter { run.view(it).isShown }

    private fun historyShown() = run.view(R.id.recycler_view).isShown

    /** Patient list → Greta → as-needed tasks → the Oxascand task → its consumption journal. */
    private fun AppRun.openTaskInventory() = apply {
        activity.findViewById<View>(R.id.navigation_patientlist).performClick(); idle()
        tapRow(view(R.id.rv_patientlist) as RecyclerView, "Greta Andersson")
        tap(R.id.as_needed_button)
        // The task list is nested; the first RecyclerView among the view and its descendants holds
        // the task rows.
        tapRow(view(R.id.patient_task_list).all().filterIsInstance<RecyclerView>().first(), "Oxascand 5 mg when needed")
        tap(R.id.consumption_journal_button)
    }

    @Test
    fun anInventoryOpensFromTheListWithItsHistoryPagedByShowMore() {
        // Alvedon gets 5 more additions: 7 transactions, the app reads 5 a page
        withSeed(seedWith("inventories" to { list ->
            JsonArray((list as JsonArray).map { inv ->
                if ((inv as JsonObject)["id"].toString().contains(ALVEDON)) inv.with("transactions" to JsonArray(
                    (inv["transactions"] as JsonArray) + (1..5).map { jo("operation" to "add", "value" to "$it", "created_at" to "today-${9 - it}T09:00", "account_id" to "22222222-0000-4000-8000-000000000001") }))
                else inv
            })
        }))
        run.loggedIn().start().openInventory()
        assertEquals(R.id.inventoryDetailFragment, run.navController.currentDestination?.id)
        assertTrue(run.shownTexts().containsAll(listOf("Alvedon 500 mg tablets", "Greta Andersson, 193402118826", "42 tablet")))
        // In the order the screen shows them, five to a page: the seeded -8, then +5 down to +2;
        // +1 and the seeded +50 wait for the next page.
        assertEquals(listOf("-8 tablet", "+5 tablet", "+4 tablet", "+3 tablet", "+2 tablet"), historyAmounts())
        assertEquals(3, buttonsShown().size)

        val list = run.view(R.id.recycler_view) as RecyclerView
        // Only laid-out rows are children of the RecyclerView, so this finds the show-more row
        // only while it is on screen; first throws otherwise.
        val showMore = (0 until list.childCount).map { list.getChildAt(it) }
            .first { (list.adapter as SimpleListAdapter<*>).currentList[list.getChildAdapterPosition(it)] is LoadMorePagerAdapter.ShowMoreItem }
        showMore.performClick()
        run.idle()
        assertEquals(listOf("-8 tablet", "+5 tablet", "+4 tablet", "+3 tablet", "+2 tablet", "+1 tablet", "+50 tablet"), historyAmounts())
        // With all seven loaded, the list ends in a note that older journals are not available.
        assertTrue(run.shownTexts().contains(RuntimeEnvironment.getApplication().getString(R.string.consumptionJournal_section_history_olderJournalsNotAvailable)))
    }

    /**
     * Matches whole texts with an integer amount only, so a decimal row such as +5.25 tablet is
     * not collected.
     */
    private fun historyAmounts() = run.texts(run.view(R.id.recycler_view)).filter { Regex("[-+]\\d+ tablet").matches(it) }

    @Test
    fun aTasksInventoryOpensFromTheTaskDetail() {
        run.loggedIn().start().openTaskInventory()
        assertEquals(R.id.inventoryDetailFragment, run.navController.currentDestination?.id)
        assertTrue(run.shownTexts().containsAll(listOf("Oxascand 5 mg", "Greta Andersson, 193402118826", "20 tablet", "Added", "+20 tablet")))
    }

    @Test
    fun eachActionButtonAndTheHistoryNeedTheirPermission() {
        // Erik may read inventories and withdraw; here he may not read the history
        val erik = "22222222-0000-4000-8000-000000000002"
        withSeed(seedWith("accounts" to { list ->
            JsonArray((list as JsonArray).map { (it as JsonObject).takeIf { a -> a.s("id") != erik } ?: it.with("permissions" to it.strs("permissions") - "READ_INVENTORY_TRANSACTION") })
        }))
        run.loggedIn(erik, "199005224471", "2580").start().openInventory()
        assertTrue(run.shownTexts().containsAll(listOf("Alvedon 500 mg tablets", "42 tablet")))
        assertEquals(listOf(R.id.withdraw_amount_button), buttonsShown())
        assertFalse(historyShown())
    }

    @Test
    fun withPatientInventoryDisabledOnlyTheRecountAndNoHistoryRemain() {
        withSeed(seedWith("device_settings" to { (it as JsonObject).with("is_patient_inventory_enabled" to false) }))
        run.loggedIn().start().openTaskInventory()
        assertEquals(listOf(R.id.control_count_amount_button), buttonsShown())
        assertFalse(historyShown())
    }

    @Test
    fun loggingOutWithAnInventoryOpenLeadsToTheLogin() {
        run.loggedIn().start().openInventory()
        (RuntimeEnvironment.getApplication() as McssApplication).authRepository.logOut()
        run.idle()
        // Compares the enclosing graph rather than the destination, so any screen inside the login
        // graph passes.
        assertEquals(R.id.navigation_login, run.navController.currentDestination?.parent?.id)
    }
}
