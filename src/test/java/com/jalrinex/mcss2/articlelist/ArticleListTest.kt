/*
 * Drives a patient's order list and article detail screens through AppRun and checks both what the
 * screen shows and the article records the server stores. Each test logs in, opens the patient
 * list tab, picks the patient and taps the order list button, then taps articles by their visible
 * names. The two action buttons are read as a pair, request first and refill second, and compared
 * with the account's permissions and the article's status. One test edits the server's records
 * directly to check how the app handles a request the server refuses.
 */
package com.jalrinex.mcss2.articlelist

import android.os.Looper
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.userprofile.ANNA
import com.jalrinex.mcss2.userprofile.ERIK
import com.jalrinex.mcss2.userprofile.answer
import com.jalrinex.mcss2.userprofile.back
import com.jalrinex.mcss2.userprofile.loggedInAsErik
import com.jalrinex.mcss2.userprofile.openDialogs
import com.jalrinex.mcss2.userprofile.screenTexts
import com.jalrinex.mcss2.userprofile.shown
import com.jalrinex.mcss2.userprofile.tab
import com.jalrinex.mcss2.userprofile.tabPage
import com.jalrinex.mcss2.userprofile.tap
import com.jalrinex.mcss2.userprofile.tapText
import com.jalrinex.mcss2.userprofile.top
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.s
import stubserver.with

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // room for the whole order list
class ArticleListTest {
    private val run = AppRun()
    /**
     * Server id of the article whose status and orderer the tests read from run.server.state after
     * acting on it.
     */
    private val pants = "88888888-0000-4000-8000-000000000011"

    @After
    fun stop() = run.stop()

    /**
     * Callers must log in first; start then opens the app and the chain walks tab, patient and
     * order list button.
     */
    private fun AppRun.openOrderList() = start().tab(R.id.navigation_patientlist).tapText("Greta Andersson").tap(R.id.orderlist_button)

    private fun buttons() = listOf(run.top().shown(R.id.request_refill_action), run.top().shown(R.id.refill_action))

    @Test
    fun requestingAndRefillingAnArticleShowsTheNewState() {
        run.loggedIn().openOrderList()
        assertEquals(R.id.orderlistFragment, run.navController.currentDestination?.id)
        val list = run.screenTexts()
        // Tab titles count the seed's articles: three in all, one refilled, two requested.
        assertTrue(list.toString(), list.containsAll(listOf("All (3)", "Refilled (1)", "Refill requested (2)",
            "Incontinence aids", "TENA Pants Plus M", "TENA Flex Maxi", "Wound care", "Mepilex Border 10x10")))

        run.tapText("TENA Pants Plus M")
        assertEquals(R.id.articleDetailFragment, run.navController.currentDestination?.id)
        assertTrue(run.screenTexts().containsAll(listOf("TENA Pants Plus M", "Change morning and evening")))
        assertEquals("not started: request only", listOf(true, false), buttons())

        run.tap(R.id.request_refill_action).answer(confirm = true)
        assertEquals("refillRequested", run.server.state.articles.getValue(pants).s("article_status"))
        assertEquals(ANNA, run.server.state.articles.getValue(pants).s("refill_ordered_by"))
        assertTrue(run.screenTexts().contains("Refill requested"))
        assertEquals("requested: refill only", listOf(false, true), buttons())

        run.back()
        // Back on the list, the requested count has grown from two to three with this article.
        assertTrue(run.screenTexts().contains("Refill requested (3)"))

        // Refilling returns the article to notStarted, so only the request button shows again.
        run.tapText("TENA Pants Plus M").tap(R.id.refill_action).answer(confirm = true)
        assertEquals("notStarted", run.server.state.articles.getValue(pants).s("article_status"))
        assertFalse(run.screenTexts().contains("Refill requested"))
        assertEquals(listOf(true, false), buttons())
    }

    @Test
    fun tabsFilterRefilledAndRequestedArticles() {
        run.loggedIn().openOrderList()
        // Tab 1 lists refilled articles and tab 2 requested ones.
        val refilled = run.tabPage(1)
        assertTrue(refilled.toString(), "TENA Pants Plus M" in refilled && "TENA Flex Maxi" !in refilled && "Mepilex Border 10x10" !in refilled)
        val requested = run.tabPage(2)
        assertTrue("requested and ordered", requested.containsAll(listOf("TENA Flex Maxi", "Mepilex Border 10x10")) && "TENA Pants Plus M" !in requested)
    }

    @Test
    fun eachActionNeedsItsPermission() {
        run.loggedInAsErik().openOrderList()
        run.tapText("TENA Flex Maxi")
        // Already requested, so no request button, and this account may not refill.
        assertEquals("requested, and Erik may not refill", listOf(false, false), buttons())
        run.back()
        run.tapText("TENA Pants Plus M")
        assertEquals("Erik may order", listOf(true, false), buttons())
    }

    @Test
    fun aCancelledOrRefusedRequestLeavesTheArticleAsItWas() {
        run.loggedIn().openOrderList().tapText("TENA Pants Plus M")
        // Declining the confirmation sends nothing and closes the dialog.
        run.tap(R.id.request_refill_action).answer(confirm = false)
        assertEquals("notStarted", run.server.state.articles.getValue(pants).s("article_status"))
        assertTrue(run.openDialogs().isEmpty())

        // Someone else asks first: the server refuses a second request.
        val articles = run.server.state.articles
        // Changed on the server only; the open detail screen still offers the request button.
        articles[pants] = articles.getValue(pants).with("article_status" to "refillRequested", "refill_ordered_by" to ERIK)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        run.tap(R.id.request_refill_action).answer(confirm = true)
        assertEquals(ERIK, articles.getValue(pants).s("refill_ordered_by"))
        assertEquals(listOf(true, false), buttons())
        assertEquals("the refusal is shown", 1, run.openDialogs().size)
    }
}
