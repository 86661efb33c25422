/*
 * Tests delegations from the user profile as the second seeded user: the list tabs, a delegation's
 * detail rows, and signing through the checkbox and slide button. After signing it checks both the
 * screen and the stub server's stored delegation. Detail rows are read by scrolling the
 * RecyclerView one position at a time, because only laid-out rows can be read. Server state is
 * edited directly between steps to change device settings or reissue a document, which decides
 * whether signing is offered and whether it succeeds.
 */
package com.jalrinex.mcss2.userprofile

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationListFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.o
import stubserver.s
import stubserver.strs
import stubserver.with

@RunWith(RobolectricTestRunner::class)
class DelegationTest {
    private val run = AppRun()
    /**
     * Key of the unsigned delegation in the server's delegation map; tests read and replace its
     * stored JSON through it.
     */
    private val tablets = "99999999-0000-4000-8000-000000000101"

    @After
    fun stop() = run.stop()

    private fun openDelegations() = run.loggedInAsErik().start().tab(R.id.navigation_userprofile).tap(R.id.delegations_button)

    /** The detail's rows, read from the top down as a user scrolls. */
    private fun detailTexts(): List<String> {
        val list = run.top().requireView().findViewById<RecyclerView>(R.id.delegation_recycler)
        // Each position is scrolled to and idled before its holder is read, so the result covers
        // every row in adapter order, not only those on screen.
        return (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); run.idle(2); run.texts(list.findViewHolderForAdapterPosition(it)!!.itemView) }
    }

    private fun tapSignRow() {
        val list = run.top().requireView().findViewById<RecyclerView>(R.id.delegation_recycler)
        // The sign row is the last row in the adapter.
        list.scrollToPosition(list.adapter!!.itemCount - 1); run.idle(2)
        list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.findViewById<View>(R.id.sign_delegation).tap()
        run.idle()
    }

    /** Checks the box and waits for the scroll down to the sign card it reveals. */
    private fun checkTheBox() {
        run.tap(R.id.check_box)
        // Moves the main looper's clock forward by one second so the delayed scroll runs before
        // the card is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Swipes the sign button's thumb to the end of its track. */
    private fun swipeToSign() {
        val button = run.top().requireView().findViewById<View>(R.id.sign_button)
        val thumb = button.findViewById<View>(R.id.thumb_container)
        // Window coordinates are used so that the events can be dispatched through the root view,
        // as a real touch is.
        val at = IntArray(2).also { thumb.getLocationInWindow(it) }
        // The move and the release land on the button's right edge, the end of the track.
        val end = IntArray(2).also { button.getLocationInWindow(it) }[0] + button.width.toFloat()
        val y = at[1] + thumb.height / 2f
        listOf(MotionEvent.ACTION_DOWN to at[0] + thumb.width / 2f, MotionEvent.ACTION_MOVE to end, MotionEvent.ACTION_UP to end)
            .forEachIndexed { i, (action, x) -> button.rootView.dispatchTouchEvent(MotionEvent.obtain(0, i * 100L, action, x, y, 0)) }
        run.idle()
    }

    @Test
    fun signingADelegationStoresTheSignatureAndTheListShowsItSigned() {
        openDelegations()
        // The tab labels count two delegations: one unsigned and one expiring.
        assertTrue(run.screenTexts().containsAll(listOf("All (2)", "Unsigned (1)", "Expiring (1)")))

        run.tapText("Give prescribed tablets")
        assertEquals(R.id.delegationDetailFragment, run.navController.currentDestination?.id)
        val detail = detailTexts()
        // "Ej signerad" is the unsigned marker that must be gone after signing.
        assertTrue(detail.toString(), detail.containsAll(listOf("Give prescribed tablets", "Unsigned", "Applies for", "Recipient", "Ej signerad")))
        assertTrue(detail.any { it.startsWith("Greta Andersson") })

        tapSignRow()
        assertEquals(R.id.signDelegationFragment, run.navController.currentDestination?.id)
        val sign = run.top()
        assertTrue(shadowOf(sign.requireView().findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL.data
            .contains("<p>Give prescribed tablets to Greta Andersson.</p>"))
        assertFalse("the sign card waits for the checkbox", sign.shown(R.id.sign_card))
        assertEquals(listOf("Give prescribed tablets", "Greta Andersson", "Erik Berg"),
            listOf(R.id.sign_card_title, R.id.sign_card_valid_for, R.id.sign_card_signee).map { sign.text(it) })
        checkTheBox()
        assertTrue(sign.shown(R.id.sign_card))
        swipeToSign()

        // The server's copy must now name the signer as recipient and be active.
        val stored = run.server.state.delegations.getValue(tablets)
        assertEquals(ERIK, stored.o("document")!!.o("recipient")!!.s("account_id"))
        assertEquals("active", stored.s("status"))
        assertEquals(R.id.delegationDetailFragment, run.navController.currentDestination?.id)
        assertFalse(detailTexts().contains("Ej signerad"))

        run.back()
        val list = run.screenTexts()
        // After signing, the unsigned tab counts 0 and the row shows a count of days instead of
        // the Unsigned marker.
        assertTrue(list.toString(), "Unsigned (0)" in list && "Unsigned" !in list && list.any { it.matches(Regex("\\d+ days")) })
        run.back()
        // The profile badge then counts only the expiring delegation.
        assertEquals("only the expiring one is left", "1", run.top().text(R.id.badge_count))
    }

    @Test
    fun tabsFilterUnsignedAndExpiring() {
        openDelegations()
        assertTrue(run.top() is DelegationListFragment)
        // Tab 1 holds the unsigned delegations, tab 2 the expiring ones.
        val unsigned = run.tabPage(1)
        assertTrue(unsigned.contains("Give prescribed tablets") && !unsigned.contains("Insulin injection"))
        val alerts = run.tabPage(2)
        assertTrue(alerts.contains("Insulin injection") && !alerts.contains("Give prescribed tablets"))
        assertTrue(alerts.any { it.matches(Regex("Expires in \\d+ days")) })
    }

    @Test
    fun aSignedDocumentHasNoSignRow() {
        openDelegations().tapText("Insulin injection")
        val signed = detailTexts()
        assertTrue(signed.toString(), signed.containsAll(listOf("Signature", "Recipient", "Erik Berg")) && !signed.contains("Ej signerad"))
        val rows = run.top().requireView().findViewById<RecyclerView>(R.id.delegation_recycler).adapter!!.itemCount
        assertEquals("title, period, applies for, issued by, header, issuer, recipient: no sign row", 7, rows)
    }

    @Test
    fun withoutDigitalSigningAPendingDelegationIsInactiveAndHasNoSignatureSection() {
        // Turned off before login, so the pending delegation is listed as Inactive.
        run.server.state.deviceSettings = run.server.state.deviceSettings.with("is_digital_signing_enabled" to false)
        openDelegations()
        assertTrue(run.screenTexts().containsAll(listOf("Inactive (1)", "Inactive")))
        run.tapText("Give prescribed tablets")
        val detail = detailTexts()
        assertTrue(detail.toString(), detail.contains("Inactive") && !detail.contains("Signature"))
        assertEquals("title, period, applies for, issued by", 4,
            run.top().requireView().findViewById<RecyclerView>(R.id.delegation_recycler).adapter!!.itemCount)
    }

    @Test
    fun aChangedDocumentIsNotSignedAndTheDialogStays() {
        openDelegations().tapText("Give prescribed tablets")
        tapSignRow()
        val delegations = run.server.state.delegations
        // The stored document becomes version 2 while the sign screen is open, so the signature
        // sent afterwards no longer matches it.
        val reissued = delegations.getValue(tablets).let { it.with("document" to it.o("document")!!.with("version" to 2)) }
        delegations[tablets] = reissued
        checkTheBox()
        swipeToSign()
        assertEquals(R.id.signDelegationFragment, run.navController.currentDestination?.id)
        // The app stays on the sign screen with one dialog showing the refusal, and the server
        // keeps the document signable with no recipient.
        assertEquals("the refusal is shown", 1, run.openDialogs().size)
        assertNull(delegations.getValue(tablets).o("document")!!.o("recipient"))
        assertEquals(listOf("signable"), delegations.getValue(tablets).o("document")!!.strs("state"))
    }
}
