/*
 * Starts the program under Robolectric and checks its first screen: the welcome screen without a
 * device registration, the timeline after registering and logging in first. A new AppRun per test
 * is stopped after each.
 */
package com.jalrinex.mcss2

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun coldStartWithoutRegistrationOpensTheWelcomeScreen() {
        run.start()
        assertEquals(R.id.welcomeFragment, run.navController.currentDestination?.id)
    }

    @Test
    fun registeredAndLoggedInStartOpensTheTimeline() {
        run.loggedIn().start()
        assertEquals(R.id.navigation_timeline, run.navController.currentDestination?.id)
    }
}
