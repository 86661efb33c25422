/*
 * Checks Karl Nilsson's observation list: entries sorted by name with their latest values, and the
 * TENA entry disappearing when the seed lacks READ_TENA. Each test starts its own AppRun and reads
 * row texts by scrolling the list.
 */
package com.jalrinex.mcss2.observation

import com.jalrinex.mcss2.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ObservationListTest {
    private var run: AppRun? = null

    @After
    fun stop() { run?.stop() }

    private fun rows(seed: String = seedWith()): List<List<String>> {
        val run = AppRun(seed).loggedIn().start().also { run = it }
        return run.rows(run.openObservations(KARL).list)
    }

    @Test
    fun bothListsByNameWithTheirLatestValues() {
        val rows = rows()
        assertEquals(listOf("Abbey pain scale", "Blood glucose", "TENA Identifi"), rows.map { it.first() })
        assertEquals(listOf("No observations"), rows[0].drop(1))
        assertEquals("7.2 mmol/l", rows[1].last().lowercase())
        assertEquals(2, rows[2].size) // name and when; a TENA row shows no value
    }

    @Test
    fun theTenaListNeedsItsPermission() {
        // Removes the first "READ_TENA", entry from the seed text before the server loads it.
        val rows = rows(seedWith { it.replaceFirst("\"READ_TENA\", ", "") })
        assertEquals(listOf("Abbey pain scale", "Blood glucose"), rows.map { it.first() })
    }
}
