/*
 * Tests the observation history screen. It covers urine daily sums with the new-observation
 * button, no sums for other kinds, the info banner when the user lacks permission, and "show more"
 * paging in fives. Each test builds its own AppRun from a seed, optionally with extra
 * observations, and keeps it in run for teardown. openHistory then walks to the list. The default
 * time zone is set to Europe/Stockholm before each test and restored afterwards.
 */
package com.jalrinex.mcss2.observation

import android.view.View
import android.widget.TextView
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.ui.common.LoadMorePagerAdapter
import com.jalrinex.mcss2.ui.observation.observationitemlist.ObservationItemsFragment
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ObservationHistoryTest {
    /**
     * Nullable because each test makes its run inside history(), and teardown stops it only if one
     * was made.
     */
    private var run: AppRun? = null
    private val zone = TimeZone.getDefault()

    // The daily sums ask from the device's "now"; the seed's days are the server's Stockholm days.
    @Before
    fun swedishDevice() = TimeZone.setDefault(TimeZone.getTimeZone("Europe/Stockholm"))

    @After
    fun stop() {
        run?.stop()
        // Restores the zone so later tests see the usual default.
        TimeZone.setDefault(zone)
    }

    private fun history(patient: String, observation: String, seed: String = seedWith()): ObservationItemsFragment {
        // Assigns the field before navigating, so the run is still stopped if navigation fails.
        val run = AppRun(seed).loggedIn().start().also { run = it }
        return run.openHistory(patient, observation)
    }

    private fun ObservationItemsFragment.text(id: Int) = v<TextView>(id).text.toString()
    private fun ObservationItemsFragment.shown(id: Int) = v<View>(id).isShown

    @Test
    fun urineHistoryWithDailySumsAndTheNewObservationButton() {
        val screen = history(GRETA, "Urine volume")
        // Takes the first text ending in " ml" from each row and skips rows with none.
        val values = run!!.rows(screen.list).mapNotNull { row -> row.firstOrNull { it.endsWith(" ml") } }
        assertEquals(listOf("280 ml", "350 ml", "300 ml"), values)
        // Yesterday's 630 ml matches 280 + 350 from the listed items, and today has none.
        assertEquals(listOf("0 ml", "630 ml", "300 ml"), listOf(R.id.today_sum, R.id.yesterday_sum, R.id.day_before_yesterday_sum).map { screen.text(it) })
        assertTrue(screen.shown(R.id.new_observation_button))
        assertFalse(screen.shown(R.id.info_banner))
    }

    @Test
    fun otherKindsHaveNoDailySums() {
        assertFalse(history(GRETA, "Weight").shown(R.id.sum_container_layout))
    }

    @Test
    fun withoutTheObservationsPermissionTheBannerSaysWhy() {
        val screen = history(INGRID, "Body temperature")
        assertFalse(screen.shown(R.id.new_observation_button))
        assertTrue(screen.shown(R.id.info_banner))
        assertTrue(run!!.texts(screen.v(R.id.info_banner)).contains("You are not authorized to register this observation"))
    }

    @Test
    fun showMoreLoadsTheNextFiveItems() {
        // Seven items with values 61 to 67, each using the seed's "today-N" created_at form.
        val items = (1..7).joinToString(",") { """{ "value": "${60 + it}", "created_at": "today-${it}T08:00", "created_by": "22222222-0000-4000-8000-000000000001" }""" }
        val screen = history(GRETA, "Weekly weight", seedWith(observation(1, "Weekly weight", "weight", items = items)))
        val adapter = (screen.list.adapter as androidx.recyclerview.widget.ListAdapter<*, *>)
        fun kg() = run!!.rows(screen.list).flatten().filter { it.endsWith(" kg") }
        // The first page holds five items, shown with one decimal.
        assertEquals(listOf("61.0 kg", "62.0 kg", "63.0 kg", "64.0 kg", "65.0 kg"), kg())
        // The position of the show-more entry in the adapter's current list is the row to tap.
        val more = adapter.currentList.indexOfFirst { it is LoadMorePagerAdapter.ShowMoreItem }
        run!!.clickAt(screen.list, more)
        assertEquals(listOf("61.0 kg", "62.0 kg", "63.0 kg", "64.0 kg", "65.0 kg", "66.0 kg", "67.0 kg"), kg())
        // After all seven have loaded, the list ends with a FinalPageItem instead of show-more.
        assertTrue(adapter.currentList.last() is LoadMorePagerAdapter.FinalPageItem)
    }
}
