/*
 * Checks three ways a logged-in session ends back on the person-number login screen: the profile's
 * logout button, firing the idle-timeout alarm scheduled at login, and a 401 once the server
 * account is made inactive. Each test starts from run.loggedIn().start() and its own AppRun, which
 * is stopped after every test.
 */
package com.jalrinex.mcss2.login

import android.app.AlarmManager
import android.content.Context
import android.os.SystemClock
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.with

@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own AppRun and
     * server state.
     */
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /**
     * Switches tabs through the bottom navigation view, then idles so the profile screen is in
     * place before the caller taps or asserts.
     */
    private fun openProfile() = run.apply {
        activity.findViewById<BottomNavigationView>(R.id.root_nav_view).selectedItemId = R.id.navigation_userprofile
        idle()
    }

    @Test
    fun theProfilesLogoutButtonBringsBackTheLoginScreens() {
        run.loggedIn().start()
        openProfile()
        run.assertAt(R.id.navigation_userprofile)
        run.tap(R.id.logout_button)
        run.assertAt(R.id.navigation_login_personnr)
    }

    @Test
    fun theIdleTimeoutAlarmLogsOut() {
        run.loggedIn().start()
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // The first alarm scheduled after login; the !! fails the test if none was scheduled.
        val alarm = alarms.peekNextScheduledAlarm()!!
        // the device setting's logout_timeout is 20 minutes
        assertTrue(alarm.triggerAtTime - SystemClock.elapsedRealtime() in 19 * 60_000L..20 * 60_000L)
        alarms.fireAlarm(alarm)
        run.idle()
        run.assertAt(R.id.navigation_login_personnr)
    }

    @Test
    fun aServerAnswer401LogsOut() {
        run.loggedIn().start()
        openProfile()
        val accounts = run.server.state.accounts
        // Replaces the account entry while holding the state object's lock, as the other state
        // edits in these tests do.
        synchronized(run.server.state) {
            accounts[ANNA] = accounts[ANNA]!!.with("active" to false)
        }
        // the delegation list's load is refused; the tab switch above is over before any 401 comes
        run.tap(R.id.delegations_button)
        run.assertAt(R.id.navigation_login_personnr)
    }
}

/**
 * Account id used as the key into the server's accounts map; internal so PasscodeTest in this
 * package reads the same account.
 */
internal const val ANNA = "22222222-0000-4000-8000-000000000001"
