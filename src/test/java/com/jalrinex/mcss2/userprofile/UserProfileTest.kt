/*
 * Robolectric tests of the user-profile tab: each test starts an AppRun in a logged-in variant,
 * selects the profile item and reads view texts and visibility through top(), and one test edits
 * the stub server's account map beforehand.
 */
package com.jalrinex.mcss2.userprofile

import android.content.Intent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.strs
import stubserver.with

@RunWith(RobolectricTestRunner::class)
class UserProfileTest {
    /**
     * JUnit 4 makes a new instance of this class for every test, so each test has its own AppRun,
     * and stop() ends it even after a failed assertion.
     */
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun profileTabShowsTheNurseAndOpensHelp() {
        run.loggedIn().start().tab(R.id.navigation_userprofile)
        val profile = run.top()
        // One assertEquals over the three mapped ids reports all three values whenever any of them
        // differs.
        assertEquals(listOf("AL", "Anna Lind", "198203142389"),
            listOf(R.id.initials, R.id.name, R.id.personal_identity_number).map { profile.text(it) })
        assertTrue(profile.shown(R.id.delegations_button))
        assertFalse("Anna has no delegations to sign or renew", profile.shown(R.id.badge_frame))

        run.tap(R.id.help_btn)
        val help = shadowOf(run.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, help.action)
        assertEquals("https://support.example/mcss", help.dataString)
    }

    @Test
    fun badgeCountsUnsignedAndExpiringDelegations() {
        run.loggedInAsErik().start().tab(R.id.navigation_userprofile)
        assertEquals("1 unsigned + 1 expiring", "2", run.top().text(R.id.badge_count))
        assertTrue(run.top().shown(R.id.badge_frame))
        // getBadge gives null for an item that never had a badge, so the !! makes a missing tab
        // badge fail here.
        val tabBadge = run.activity.findViewById<BottomNavigationView>(R.id.root_nav_view).getBadge(R.id.navigation_userprofile)!!
        assertEquals(2, tabBadge.number)
        assertTrue(tabBadge.isVisible)
    }

    @Test
    fun delegationsRowNeedsTheDelegationPermission() {
        val accounts = run.server.state.accounts
        val anna = accounts.getValue(ANNA)
        // The entry under ANNA is replaced with one whose permissions lack READ_DELEGATION, and
        // this happens before loggedIn() and start() run.
        accounts[ANNA] = anna.with("permissions" to JsonArray(anna.strs("permissions").filter { it != "READ_DELEGATION" }.map { JsonPrimitive(it) }))
        run.loggedIn().start().tab(R.id.navigation_userprofile)
        assertEquals("Anna Lind", run.top().text(R.id.name))
        assertFalse(run.top().shown(R.id.delegations_button))
    }
}
