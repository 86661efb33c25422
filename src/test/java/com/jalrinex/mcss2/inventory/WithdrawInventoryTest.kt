/*
 * Robolectric tests of the withdraw dialog. Choosing a reason from the server's withdrawal
 * options, typing an amount and signing lowers the seeded level of 42 by that amount. An amount
 * above the level shows a warning after a delay but still allows signing, so the level can go
 * below zero.
 */
package com.jalrinex.mcss2.inventory

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class WithdrawInventoryTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private fun shown(id: Int) = run.view(id).isShown

    @Test
    fun aWithdrawalWithAServerReasonLowersTheLevel() {
        run.loggedIn().start().openInventory().tap(R.id.withdraw_amount_button)
        assertEquals(R.id.withdrawInventoryFragment, run.navController.currentDestination?.id)
        (run.view(R.id.accordion_button) as ViewGroup).getChildAt(0).performClick()
        run.idle()
        val reasons = run.view(R.id.reasons_recycler_view) as RecyclerView
        assertEquals(run.server.state.withdrawalOptions, run.texts(reasons))
        run.tapRow(reasons, "Discarded")
        run.type("5")
        assertTrue(run.shownTexts().contains("Discarded: 5 tablet"))
        run.tap(R.id.sign_button)

        // 42 - 5 = 37.
        assertEquals("37", run.level())
        assertEquals(R.id.inventoryDetailFragment, run.navController.currentDestination?.id)
        assertTrue(run.shownTexts().containsAll(listOf("37 tablet", "Withdrawn, Discarded", "-5 tablet")))
    }

    @Test
    fun anAmountAboveTheLevelWarnsWithoutBlocking() {
        run.loggedIn().start().openInventory().tap(R.id.withdraw_amount_button)
        run.type("42")
        // The warning is debounced, so the clock is moved 700 ms before checking; 42 equals the
        // level and gives no warning.
        run.wait(700)
        assertFalse(shown(R.id.withdrawal_mismatch_container))
        run.type("1000.5")
        assertFalse(shown(R.id.sign_card))
        run.type("42.5")
        run.wait(700)
        assertTrue(shown(R.id.withdrawal_mismatch_container))
        assertTrue(shown(R.id.sign_card))
        run.tap(R.id.sign_button)

        // 42 - 42.5 = -0.5.
        assertEquals("-0.5", run.level())
        assertTrue(run.shownTexts().contains("-0.5 tablet"))
    }
}
