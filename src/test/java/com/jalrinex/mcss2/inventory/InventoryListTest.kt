/*
 * A Robolectric test that a patient's inventory list loads further pages as it is scrolled. The
 * seed is extended to 25 inventories for the patient, and the server returns 20 per page.
 */
package com.jalrinex.mcss2.inventory

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InventoryListTest {
    private val run = AppRun(seedWith(extraInventories(23))) // Greta: 25 inventories, the server pages 20

    @After
    fun stop() = run.stop()

    @Test
    fun aPatientsInventoriesPageInAsTheListScrolls() {
        run.loggedIn().start().openJournals()
        val list = run.view(R.id.recycler_view) as RecyclerView
        // The first adapter of the ConcatAdapter holds the inventory rows, so its count is the
        // number loaded so far.
        val rows = (list.adapter as ConcatAdapter).adapters.first()
        assertEquals(R.id.inventoryListFragment, run.navController.currentDestination?.id)
        assertTrue(run.shownTexts().containsAll(listOf("Greta Andersson", "Alvedon 500 mg tablets", "42 tablet")))
        assertEquals(20, rows.itemCount)

        // Scrolling to the last item of the whole ConcatAdapter asks for the next page: 20 + 5
        // gives 25.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        run.idle()
        assertEquals(25, rows.itemCount)
        list.scrollToPosition(24)
        run.idle()
        assertTrue(run.shownTexts().containsAll(listOf("Extra 23", "23 ml")))
    }
}
