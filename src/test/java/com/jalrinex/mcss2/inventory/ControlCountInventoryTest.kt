/*
 * Robolectric tests of the control count dialog, which asks whether the shown balance matches a
 * count. Answering No opens an input for the counted balance, while answering Yes signs the
 * current balance. Either way the server records a recount transaction whose value is the absolute
 * balance, not a difference, and the level becomes that value.
 */
package com.jalrinex.mcss2.inventory

import android.view.View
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
import stubserver.s

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ControlCountInventoryTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /**
     * Taps the row showing text in the answer list nested inside the buttons view.
     */
    private fun answer(text: String) = run.tapRow(run.view(R.id.buttons).findViewById<RecyclerView>(R.id.rv_buttons), text)

    private fun shown(id: Int) = run.view(id).isShown

    /**
     * getValue throws if the server has no transaction list for the inventory, and last() throws
     * on an empty one; the pair is operation and value.
     */
    private fun lastTransaction() = run.server.state.transactions.getValue(ALVEDON).last().let { it.s("operation") to it.s("value") }

    @Test
    fun noAsksTheCountedBalanceAndStoresTheRecount() {
        run.loggedIn().start().openInventory().tap(R.id.control_count_amount_button)
        assertEquals(R.id.controlCountInventoryFragment, run.navController.currentDestination?.id)
        assertTrue(run.shownTexts().contains("Current balance: 42 tablet"))
        assertFalse(shown(R.id.inventory_control_count_container))

        answer("No")
        assertTrue(shown(R.id.inventory_control_count_container))
        assertFalse(shown(R.id.sign_card))
        // 1000.5 is above the accepted maximum, so the sign card stays hidden; 40.125 is in range
        // and shows it.
        run.type("1000.5")
        assertFalse(shown(R.id.sign_card))
        run.type("40.125")
        assertTrue(shown(R.id.sign_card))
        run.tap(R.id.sign_button)

        // The level 42 is replaced by the counted 40.125, not adjusted by the difference.
        assertEquals("recount" to "40.125", lastTransaction())
        assertEquals("40.125", run.level())
        assertTrue(run.shownTexts().containsAll(listOf("40.125 tablet", "Recounted")))
    }

    @Test
    fun yesKeepsTheLevel() {
        run.loggedIn().start().openInventory().tap(R.id.control_count_amount_button)
        answer("Yes")
        assertFalse(shown(R.id.inventory_control_count_container))
        assertTrue(shown(R.id.sign_card))
        run.tap(R.id.sign_button)

        assertEquals("recount" to "42", lastTransaction())
        assertEquals("42", run.level())
        assertTrue(run.shownTexts().containsAll(listOf("42 tablet", "Recounted")))
    }
}
