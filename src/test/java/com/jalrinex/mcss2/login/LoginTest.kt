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
        assertEquals(R.id.welcomeFragment, run.navController.currentDestination?.id)
        assertEquals(R.id.navigation_login_picker, run.navController.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun personNumberAndPasscodeLogIn() {
        run.registered().start()
        assertEquals(R.id.navigation_login_personnr, run.navController.currentDestination?.id)
        run.type("198203142389")
        assertEquals(R.id.navigation_login_password, run.navController.currentDestination?.id)
        run.type("1234").tap(R.id.login_login)
        assertEquals(R.id.navigation_timeline, run.navController.currentDestination?.id)
    }

    @Test
    fun aPasscodeNeedsFourDigitsAndAWrongOneShowsLoginFailedAndClearsTheDigits() {
        run.registered().start().type("198203142389").type("123")
        assertFalse(run.enabled(R.id.login_login))
        run.type("5").tap(R.id.login_login)
        assertEquals("Login failed", lastToast())
        assertEquals("", run.view<TextView>(R.id.pw_nr).text.toString())
        assertEquals(R.id.navigation_login_password, run.navController.currentDestination?.id)
    }

    @Test
    fun theDeviceSettingOpensThePatientListAfterLogin() {
        run.server.state.deviceSettings = run.server.state.deviceSettings.with("is_patient_list_start_destination" to true)
        run.registered().start().type("198203142389").type("1234").tap(R.id.login_login)
        assertEquals(R.id.navigation_patientlist, run.navController.currentDestination?.id)
    }
}

internal val app get() = RuntimeEnvironment.getApplication() as McssApplication

/** Registers this device through the program's AuthRepository, as the registration screens do, without logging in. */
internal fun AppRun.registered(locationId: String = "11111111-0000-4000-8000-000000000004"): AppRun = apply {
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
    val target = if (v is ActionButton) (v as ViewGroup).getChildAt(0) else v
    assertTrue("view ${v.resources.getResourceEntryName(id)} is disabled", target.isEnabled)
    target.performClick()
    return idle()
}

internal fun AppRun.enabled(id: Int): Boolean = view<View>(id).let { if (it is ActionButton) it.isStateEnabled else it.isEnabled }

/** Types digits on the number pad of the current screen. */
internal fun AppRun.type(digits: String): AppRun {
    val pad: View = view(R.id.numpad)
    val ids = listOf(R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9)
    digits.forEach { pad.findViewById<View>(ids[it - '0']).performClick(); idle(2) }
    return idle()
}

internal fun AppRun.enter(id: Int, text: String): AppRun {
    view<TextView>(id).text = text
    return idle(2)
}

internal fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
