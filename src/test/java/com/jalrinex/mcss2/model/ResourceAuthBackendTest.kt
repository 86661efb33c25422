/*
 * Runs the backend client through a full enrolment and login against a local StubServer loaded
 * from stubs/seed.json. The steps are a password grant for a provisioning token, a device
 * registration, a client-credentials token for the registered device, and then person-number and
 * passcode logins. Each step's result feeds the next, so the calls must keep this order. The
 * backend is built from the same parts the app wires together: restrictions that point both
 * endpoints at the server, an in-memory Room database for registrations, and an HTTP client with
 * the logout interceptor. The server is stopped after each test.
 */
package com.jalrinex.mcss2.model

import android.app.Application
import android.content.Context
import android.content.RestrictionsManager
import android.os.Bundle
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.auth0.android.jwt.JWT
import com.jalrinex.mcss2.model.account.LoginResponse
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Registers a device and logs in through the app's own backend client, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceAuthBackendTest {
    /**
     * The relative path resolves against the working directory, so the tests must run from the
     * folder that holds stubs/.
     */
    private val server = StubServer(File("stubs/seed.json").readText())
    /**
     * The port comes from start's return value, so both endpoints follow whatever port the server
     * reports.
     */
    private val url = "http://127.0.0.1:${server.start(0)}"
    private val context: Context = RuntimeEnvironment.getApplication()
    private val flavor = FlavorModelModule()
    private val backend = run {
        val restrictionsManager = context.getSystemService(RestrictionsManager::class.java)
        // Sets the managed restrictions on the Robolectric shadow so both endpoints point at the
        // local server.
        shadowOf(restrictionsManager).setApplicationRestrictions(Bundle().apply {
            putString("resourceEndpoint", url)
            putString("authenticationEndpoint", url)
        })
        // An in-memory database means no registration outlives the test instance.
        val db = Room.inMemoryDatabaseBuilder(context, LocalSettingsDb::class.java).build()
        val appConfig = AppConfigRepository(restrictionsManager, flavor.provideFlavorConfig(),
            flavor.provideResourceApiConfig(), DeviceRegistrationRepository(db), context)
        // The client carries the app's logout interceptor, with a fresh CurrentLoginRepository.
        val http = HttpClientModule().provideHttpClient(HttpClientModule().provideHttpConnectionPool(context),
            LogoutOnUnauthorizedInterceptor(context, CurrentLoginRepository()))
        ResourceAuthBackend(http, appConfig, flavor.provideResourceApiConfig())
    }

    @After
    fun stop() = server.stop()

    /**
     * The first boolean is true exactly when registrationId is null, so the same helper builds
     * both the enrolling registration and the enrolled one.
     */
    private fun registration(token: AccessToken, registrationId: String? = null) = DeviceRegistration(
        token, UUID.randomUUID(), "Ward tablet", registrationId, AppConfig.ROOT_TENANT_CONFIG_ID,
        registrationId == null, false)

    @Test
    fun enrolDeviceThenLogInWithPersonNumberAndPasscode() = runBlocking {
        // A wrong password must give null rather than throw.
        assertNull(backend.createProvisioningAccessToken(
            RegistrationGrant.Password("admin", "wrong"), RegistrationScope.CREATE_REGISTRETION, url))
        // If the correct credentials are refused, the !! fails the test here.
        val provisioning = backend.createProvisioningAccessToken(
            RegistrationGrant.Password("admin", "admin-pass"), RegistrationScope.CREATE_REGISTRETION, url)!!
        val enrolling = registration(provisioning)
        val enrolled = backend.registerDevice(enrolling, DeviceRegistrationRequestModel(
            enrolling.deviceId, "Android device", "Ward tablet", "push-token",
            UUID.fromString("11111111-0000-4000-8000-000000000004")))!!
        // The registration's own client id and secret are exchanged for a FINISH_REGISTRATION
        // token, and that token, not the provisioning one, backs the login.
        val deviceToken = backend.createAccessToken(RegistrationGrant.ClientCredentials, enrolled.clientIdentifier,
            enrolled.clientSecret, RegistrationScope.FINISH_REGISTRATION, url)!!
        val device = registration(deviceToken, enrolled.id)

        val login = backend.authenticateLocalUser(device, LocalLoginCredentials(null, "198203142389", "1234"))
        assertTrue(login is LoginResponse.Successful)
        val local = (login as LoginResponse.Successful).login as Login.Local
        assertEquals("22222222-0000-4000-8000-000000000001", local.userId)
        // Parses the access token as a JWT and checks that its subject equals the user id, which
        // ties the result to the token's contents.
        assertEquals(local.userId, JWT(local.accessToken.toString()).subject)
        // The same person number with another passcode must give exactly LoginResponse.Failed.
        assertEquals(LoginResponse.Failed,
            backend.authenticateLocalUser(device, LocalLoginCredentials(null, "198203142389", "9999")))
    }
}
