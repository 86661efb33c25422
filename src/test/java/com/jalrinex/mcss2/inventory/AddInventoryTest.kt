/*
 * Robolectric tests of the add-amount dialog opened from an inventory's detail screen, run with a
 * 1600dp-tall screen configuration. Each test types into the dialog's decimal input and taps sign.
 * It then checks the stub server's level for the seeded inventory, which starts at 42, and the
 * destination the navigation controller ends on.
 */
package com.jalrinex.mcss2.inventory

import android.view.View
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.ui.inventory.add.AddInventoryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.strs
import stubserver.with

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class AddInventoryTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /**
     * Visible only while the typed amount is accepted, as the range test below checks.
     */
    private fun signCardShown() = run.view(R.id.sign_card).visibility == View.VISIBLE

    @Test
    fun anAdditionRaisesTheLevelShownInDetailAndHistory() {
        run.loggedIn().start().openInventory().tap(R.id.add_amount_button)
        assertEquals(R.id.addInventoryFragment, run.navController.currentDestination?.id)
        run.type("5.25")
        assertTrue(run.shownTexts().contains("Added amount: 5.25 tablet"))
        run.tap(R.id.sign_button)

        // 42 + 5.25 = 47.25, read back as the server's level string.
        assertEquals("47.25", run.level())
        assertEquals(R.id.inventoryDetailFragment, run.navController.currentDestination?.id)
        assertTrue(run.shownTexts().containsAll(listOf("47.25 tablet", "Added", "+5.25 tablet")))
    }

    @Test
    fun theAmountIsZeroToThousandWithAtMostFourDecimals() {
        run.loggedIn().start().openInventory().tap(R.id.add_amount_button)
        // The fifth decimal is refused as it is typed, so the field keeps 12.3456.
        assertEquals("12.3456", run.type("12.34567"))
        assertTrue(signCardShown())
        // Both ends are inclusive: 0 and 1000 show the sign card, and 1000.0001 hides it.
        run.type("1000.0001")
        assertTrue(!signCardShown())
        run.type("1000")
        assertTrue(signCardShown())
        run.type("0")
        assertTrue(signCardShown())
    }

    @Test
    fun aRefusedAdditionIsShownAndTheDialogStays() {
        run.loggedIn().start().openInventory().tap(R.id.add_amount_button)
        // Anna loses the right to add while the dialog is open: the server answers 403
        run.server.state.accounts.computeIfPresent("22222222-0000-4000-8000-000000000001") { _, anna ->
            anna.with("permissions" to anna.strs("permissions") - "ADD_INVENTORY")
        }
        run.type("3")
        run.tap(R.id.sign_button)

        assertEquals("42", run.level())
        assertEquals(R.id.addInventoryFragment, run.navController.currentDestination?.id)
        // The level stays 42 and no navigation happens; the error dialog is only detected as a
        // child fragment of the dialog.
        assertTrue((run.screen() as AddInventoryFragment).childFragmentManager.fragments.isNotEmpty()) // the error dialog
    }
}
