package com.jalrinex.mcss2

import android.content.Context
import android.content.RestrictionsManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.jalrinex.mcss2.model.AppConfig
import com.jalrinex.mcss2.model.account.LoginResponse
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer

/**
 * Starts the program as a phone would, under Robolectric: the stand-in server on a free loopback
 * port, the managed configuration pointing at it, then MainActivity. Test helper and the start command.
 */
class AppRun(seed: String = File("stubs/seed.json").readText(), serverUrl: String? = null) {
    val server = StubServer(seed)
    /** The stand-in server on a free loopback port, unless another server's address is given. */
    val url = serverUrl ?: "http://127.0.0.1:${server.start(0)}"
    private val app = RuntimeEnvironment.getApplication() as McssApplication
    lateinit var controller: ActivityController<MainActivity>
    val activity get() = controller.get()

    init {
        val restrictions = app.getSystemService(RestrictionsManager::class.java)
        shadowOf(restrictions).setApplicationRestrictions(Bundle().apply {
            putString("resourceEndpoint", url)
            putString("authenticationEndpoint", url)
        })
    }

    /**
     * Registers this device and logs in through the program's own AuthRepository, as the
     * registration and login screens do; the seed's first nurse by default.
     */
    fun loggedIn(accountId: String = "22222222-0000-4000-8000-000000000001",
                 personNumber: String = "198203142389", passcode: String = "1234",
                 locationId: String = "11111111-0000-4000-8000-000000000004"): AppRun = apply {
        val auth = app.authRepository
        await {
            check(auth.startDeviceRegistration("admin", "admin-pass", AppConfig.ROOT_TENANT_CONFIG_ID))
            check(auth.registerDevice(UUID.fromString(locationId), "Ward tablet"))
            // as between the screens: the stored registration reaches its readers before the login
            app.deviceRegistrationRepository.currentDeviceRegistration.first { it?.registrationId != null }
            auth.logIn(UUID.fromString(accountId), personNumber, passcode).let { check(it is LoginResponse.Successful) { it } }
        }
    }

    /** Runs the program's own suspending calls off the main thread, keeping the main looper and the network going meanwhile. */
    fun <T> await(block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        val deadline = System.currentTimeMillis() + 20_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) idle(1)
        return runBlocking { withTimeout(1) { job.await() } }
    }

    fun start(): AppRun {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return idle()
    }

    /** Fires the validated-network callbacks Android would fire, then runs the main looper until it is idle. */
    fun idle(rounds: Int = 40): AppRun {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        repeat(rounds) {
            shadowOf(connectivity).networkCallbacks.toList().forEach {
                it.onCapabilitiesChanged(ShadowNetwork.newInstance(1), capabilities)
            }
            ShadowLooper.idleMainLooper()
            Thread.sleep(25)
        }
        ShadowLooper.idleMainLooper()
        return this
    }

    val navController get() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** The texts of the visible text views on the screen, in layout order. */
    fun texts(view: View = activity.window.decorView): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenshot(file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun stop() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        if (url.endsWith(":${server.port}")) server.stop()
    }
}
