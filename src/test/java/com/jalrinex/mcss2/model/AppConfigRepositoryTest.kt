/*
 * Tests AppConfigRepository without starting the app. It is built from a plain Application, the
 * flavor module's configs and an in-memory Room database. Each test writes a restrictions Bundle,
 * refreshes, then reads configurations and endpoint URLs. The cases are the root configuration
 * ordered before tenants, blank values falling back to flavor defaults, and a tenant without an id
 * being refused.
 */
package com.jalrinex.mcss2.model

import android.app.Application
import android.content.Context
import android.content.RestrictionsManager
import android.os.Bundle
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppConfigRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val restrictionsManager = context.getSystemService(RestrictionsManager::class.java)
    /**
     * The in-memory database starts empty in each test, so no earlier device registration affects
     * the results.
     */
    private val repository = FlavorModelModule().let { flavor ->
        AppConfigRepository(
            restrictionsManager, flavor.provideFlavorConfig(), flavor.provideResourceApiConfig(),
            DeviceRegistrationRepository(Room.inMemoryDatabaseBuilder(context, LocalSettingsDb::class.java).build()),
            context)
    }

    /**
     * Every test reads only after this refresh, which follows the new restrictions bundle.
     */
    private fun restrict(bundle: Bundle) {
        shadowOf(restrictionsManager).setApplicationRestrictions(bundle)
        repository.refresh()
    }

    @Test
    fun rootConfigurationComesFirstThenTheTenants() = runBlocking {
        val location = UUID.randomUUID()
        restrict(Bundle().apply {
            putString("resourceEndpoint", "http://127.0.0.1:1")
            putString("organisationId", location.toString())
            putParcelableArray("configurations", arrayOf(Bundle().apply {
                putString("config_title", "Ward B")
                putString("config_id", "ward-b")
                putString("config_adminUsername", "admin")
                putString("config_authenticationEndpoint", "http://127.0.0.1:2")
            }))
        })
        // Destructures the first two entries: the root configuration first, then the one tenant.
        // With fewer than two entries this throws.
        val (root, tenant) = repository.appConfigurations.first()
        assertEquals(AppConfig.ROOT_TENANT_CONFIG_ID, root.id)
        assertEquals(location, root.locationId)
        assertEquals("http://127.0.0.1:1", repository.resourceBaseUrl())
        assertEquals("admin", tenant.adminUsername)
        // The tenant set no config_adminPassword, so its password reads as null.
        assertNull(tenant.adminPassword)
        // The tenant's own authentication endpoint is used for its OAuth URL, not the root's.
        assertEquals("http://127.0.0.1:2", repository.oauthBaseUrl(tenant))
    }

    @Test
    fun blankEndpointsFallBackToTheFlavorDefaults() = runBlocking {
        // A blank resourceEndpoint and an empty organisationId are both treated as unset.
        restrict(Bundle().apply { putString("resourceEndpoint", " "); putString("organisationId", "") })
        // With no "configurations" key, only the root configuration is produced.
        val root = repository.appConfigurations.first().single()
        assertNull(root.locationId)
        assertEquals(FlavorModelModule().provideResourceApiConfig().defaultBaseUrl, repository.resourceBaseUrl())
        assertEquals(FlavorModelModule().provideResourceApiConfig().defaultOauthBaseUrl, repository.activeOauthBaseUrl())
    }

    @Test(expected = InvalidKeyValueInAppConfigException::class)
    fun aTenantWithoutAnIdIsRefused() {
        // The expected exception may come from refresh inside restrict or from readAppConfigs;
        // either one passes the test.
        restrict(Bundle().apply { putParcelableArray("configurations", arrayOf(Bundle().apply { putString("config_title", "x") })) })
        repository.readAppConfigs()
    }
}
