/*
 * Robolectric tests of device registration and login, plus helpers other test packages import to
 * drive the current navigation screen. The helpers find the screen through the nav host's primary
 * navigation fragment and tap and type as a user would. They poll with eventually until navigation
 * or server-driven state settles, since server answers arrive on other threads. Registration goes
 * through the application's AuthRepository before start, so a test can begin at the login screens
 * without walking the registration flow.
 */
package com.jalrinex.mcss2.login

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.McssApplication
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.AppConfig
import com.jalrinex.mcss2.ui.common.ActionButton
import java.util.UUID
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.with

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun coldStartWithoutRegistrationShowsTheLoginPickerThenTheWelcomeScreen() {
        run.start()
        run.assertAt(R.id.welcomeFragment)
        // The welcome screen sits on top of the login picker in the back stack.
        assertEquals(R.id.navigation_login_picker, run.navController.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun personNumberAndPasscodeLogIn() {
        run.registered().start()
        run.assertAt(R.id.navigation_login_personnr)
        // Twelve digits complete the person number and move to the passcode screen without a tap.
        run.type("198203142389")
        run.assertAt(R.id.navigation_login_password)
        run.type("1234").tap(R.id.login_login)
        run.assertAt(R.id.navigation_timeline)
    }

    @Test
    fun aPasscodeNeedsFourDigitsAndAWrongOneShowsLoginFailedAndClearsTheDigits() {
        run.registered().start().type("198203142389").type("123")
        // Three digits leave login disabled; the fourth digit enables it.
        assertFalse(run.enabled(R.id.login_login))
        run.type("5").tap(R.id.login_login)
        run.eventually { assertEquals("Login failed", lastToast()) }.assertAt(R.id.navigation_login_password)
        assertEquals("", run.view<TextView>(R.id.pw_nr).text.toString())
    }

    @Test
    fun theDeviceSettingOpensThePatientListAfterLogin() {
        run.server.state.deviceSettings = run.server.state.deviceSettings.with("is_patient_list_start_destination" to true)
        run.registered().start().type("198203142389").type("1234").tap(R.id.login_login)
        run.assertAt(R.id.navigation_patientlist)
    }
}

internal val app get() = RuntimeEnvironment.getApplication() as McssApplication

/** Registers this device through the program's AuthRepository, as the registration screens do, without logging in. */
internal fun AppRun.registered(locationId: String = "11111111-0000-4000-8000-000000000004"): AppRun = apply {
    // check throws IllegalStateException when a step returns false; the last line waits until the
    // registration flow emits a value with a registrationId.
    await {
        check(app.authRepository.startDeviceRegistration("admin", "admin-pass", AppConfig.ROOT_TENANT_CONFIG_ID))
        check(app.authRepository.registerDevice(UUID.fromString(locationId), "Ward tablet"))
        app.deviceRegistrationRepository.currentDeviceRegistration.first { it?.registrationId != null }
    }
}

internal val AppRun.fragment: Fragment
    get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

internal fun <T : View> AppRun.view(id: Int): T = fragment.requireView().findViewById(id)

/** Taps a view as a user would: only an enabled one; an ActionButton's inner button takes the click. */
internal fun AppRun.tap(id: Int): AppRun {
    val v: View = view(id)
    // An ActionButton is a ViewGroup whose first child is the button that takes the click.
    val target = if (v is ActionButton) (v as ViewGroup).getChildAt(0) else v
    assertTrue("view ${v.resources.getResourceEntryName(id)} is disabled", target.isEnabled)
    target.performClick()
    return idle()
}

/**
 * An ActionButton reports its state through isStateEnabled rather than isEnabled.
 */
internal fun AppRun.enabled(id: Int): Boolean = view<View>(id).let { if (it is ActionButton) it.isStateEnabled else it.isEnabled }

/** Types digits on the number pad of the current screen. */
internal fun AppRun.type(digits: String): AppRun {
    val pad: View = view(R.id.numpad)
    val ids = listOf(R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9)
    // it - '0' turns a digit into its index 0..9; any other character gives an index outside the
    // list and throws.
    digits.forEach { pad.findViewById<View>(ids[it - '0']).performClick(); idle(2) }
    return idle()
}

internal fun AppRun.enter(id: Int, text: String): AppRun {
    // Sets the whole text at once, unlike type, which presses number pad keys one by one.
    view<TextView>(id).text = text
    return idle(2)
}

/** Runs the looper until the assertions in [block] hold (the server answers on other threads), at most 20 s. */
internal fun AppRun.eventually(block: () -> Unit): AppRun {
    // The deadline is wall-clock time, and only AssertionError is retried. After 20 s the last one
    // is rethrown, while any other exception ends the wait at once.
    val deadline = System.currentTimeMillis() + 20_000
    while (true) {
        try { block(); return this } catch (e: AssertionError) { if (System.currentTimeMillis() > deadline) throw e }
        idle(2)
    }
}

internal fun AppRun.assertAt(destination: Int): AppRun = eventually {
    // Compares resource entry names so a failure shows readable names; a missing destination
    // compares as null.
    assertEquals(resourceName(destination), navController.currentDestination?.id?.let(::resourceName))
}

private fun resourceName(id: Int) = app.resources.getResourceEntryName(id)

/**
 * Null when no toast has been shown.
 */
internal fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
