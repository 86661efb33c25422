/*
 * Drives first-run enrolment from managed app restrictions. Each test writes a restrictions Bundle
 * with both endpoints set to run.url, starts the app and taps continue. It then checks where
 * navigation lands, which organisation the server's newest device carries, and what the
 * registration repository stored. The cases are a single root configuration that enrols with no
 * input, a tenant list where the user picks one, and duplicate tenant ids refused with an error
 * dialog.
 */
package com.jalrinex.mcss2.login

import android.content.RestrictionsManager
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ManagedConfigurationTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /**
     * Every test here calls this before run.start. The root lambda runs last, so it can add keys
     * to the root bundle. "configurations" is left out entirely when no tenants are passed, rather
     * than stored as an empty array.
     */
    private fun configure(vararg tenants: Bundle, root: Bundle.() -> Unit = {}) {
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle().apply {
            putString("resourceEndpoint", run.url)
            putString("authenticationEndpoint", run.url)
            if (tenants.isNotEmpty()) putParcelableArray("configurations", tenants)
            root()
        })
    }

    /**
     * Every key carries the config_ prefix. Tenants share the admin credentials and endpoints, so
     * only id, title and organisation tell them apart.
     */
    private fun tenant(id: String, title: String, organisation: String) = Bundle().apply {
        putString("config_id", id)
        putString("config_title", title)
        putString("config_adminUsername", "admin")
        putString("config_adminPassword", "admin-pass")
        putString("config_organisationId", organisation)
        putBoolean("config_useDefaultDeviceName", true)
        putString("config_resourceEndpoint", run.url)
        putString("config_authenticationEndpoint", run.url)
    }

    /**
     * Awaits the first value of the current-registration flow; the !! fails the test if nothing
     * was stored.
     */
    private fun storedRegistration() = run.await { app.deviceRegistrationRepository.currentDeviceRegistration.first() }!!

    @Test
    fun oneConfigurationWithAdminOrganisationAndDefaultNameEnrolsByItself() {
        configure {
            putString("adminUsername", "admin")
            putString("adminPassword", "admin-pass")
            putString("organisationId", "11111111-0000-4000-8000-000000000002")
            putBoolean("useDefaultDeviceName", true)
        }
        run.start().tap(R.id.continue_button)
        run.assertAt(R.id.navigation_login_personnr)
        val device = run.server.state.devices.values.last()
        // The server keeps JSON values, and a JSON string prints with its quotes, so
        // "\"abc\"".trim('"') gives abc before comparing.
        assertEquals("11111111-0000-4000-8000-000000000002", device["taxon_id"].toString().trim('"'))
        assertEquals(device["id"].toString().trim('"'), storedRegistration().registrationId.toString())
    }

    @Test
    fun severalTenantsShowTheProfileListAndThePickedOneIsUsed() {
        configure(tenant("north", "Hemtjänst Norr", "11111111-0000-4000-8000-000000000002"),
            tenant("ward", "Avdelning 1", "11111111-0000-4000-8000-000000000004"))
        run.start().tap(R.id.continue_button)
        run.assertAt(R.id.profileSelectFragment)
        // Registration cannot go on until a profile row is picked.
        assertTrue(run.enabled(R.id.continue_registration).not())
        val list = run.view<RecyclerView>(R.id.profile_list)
        // The RecyclerView only creates its row views during layout, so it is measured and laid
        // out large enough for every row before the children are read.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.single { it.text == "Avdelning 1" }.performClick()
        run.idle().tap(R.id.continue_registration)

        run.assertAt(R.id.navigation_login_personnr)
        assertEquals("11111111-0000-4000-8000-000000000004", run.server.state.devices.values.last()["taxon_id"].toString().trim('"'))
        assertEquals("ward", storedRegistration().tenantConfigId)
    }

    @Test
    fun duplicateTenantIdsAreRefused() {
        configure(tenant("north", "Hemtjänst Norr", "11111111-0000-4000-8000-000000000002"),
            tenant("north", "Avdelning 1", "11111111-0000-4000-8000-000000000004"))
        // Waits until an error dialog is attached to the current fragment's child fragment
        // manager.
        run.start().tap(R.id.continue_button).eventually { assertTrue(run.fragment.childFragmentManager.fragments.any { it is DialogFragment }) }
        run.assertAt(R.id.welcomeFragment)
        val dialog = run.fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertTrue(run.texts(dialog.requireDialog().window!!.decorView).contains("Configuration error"))
        // The device count stays at 1, so the refused configuration never enrolled a device on the
        // server.
        assertEquals(1, run.server.state.devices.size)
    }
}
