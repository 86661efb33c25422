/*
 * Checks the About screen reached from the user profile tab: its labelled fields against build
 * constants and the seeded configuration, then that the licences button starts the open-source
 * licences activity.
 */
package com.jalrinex.mcss2.userprofile

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.BuildConfig
import com.jalrinex.mcss2.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun aboutShowsAppDeviceRegistrationAndTenantAndOpensTheLicences() {
        run.loggedIn().start().tab(R.id.navigation_userprofile).tap(R.id.about_btn)
        val about = run.top()
        assertEquals(R.id.aboutFragment, run.navController.currentDestination?.id)
        assertEquals("Ward tablet", about.text(R.id.name))
        assertEquals(BuildConfig.VERSION_NAME, about.text(R.id.version))
        assertEquals("com.jalrinex.mcss2", about.text(R.id.package_name))
        assertEquals(BuildConfig.VERSION_CODE.toString(), about.text(R.id.build_number))
        // These values depend on the device, so they are only checked to be non-blank.
        assertTrue(listOf(R.id.unit_name, R.id.model_name, R.id.android_os).all { about.text(it).isNotBlank() })
        assertEquals("API, OAuth", about.text(R.id.config))
        assertEquals("Default configuration", about.text(R.id.tenant))

        run.tap(R.id.licences_button)
        // Robolectric records started activities on the activity's shadow instead of launching
        // them, so the component of the next recorded intent is compared.
        assertEquals(OssLicensesMenuActivity::class.java.name, shadowOf(run.activity).nextStartedActivity.component?.className)
    }
}
