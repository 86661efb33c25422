package com.jalrinex.mcss2.login

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.RestrictionsManager
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Bundle
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import java.io.File
import java.net.URL
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/**
 * The OIDC login as a user does it: the identity provider (the stand-in's TLS port, its certificate
 * trusted by this device) is found through discovery, a browser shows its login page and hands the
 * redirect back through AppAuth's activities, and the app exchanges the code for the tokens.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's own TLS on both ends
class OidcLoginTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun loggingInAtTheIdentityProviderOpensTheTimeline() {
        run.server.startTls(trustedTls())
        installBrowser()
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle().apply {
            putString("resourceEndpoint", run.url)
            putString("authenticationEndpoint", run.url)
            putBoolean("useModernAuthentication", true)
        })
        run.registered().start().assertAt(R.id.navigation_login_oauth).tap(R.id.login_button)
        var request: Intent? = null
        run.eventually {
            request = generateSequence { shadowOf(run.activity).nextStartedActivityForResult?.intent }
                .firstOrNull { it.component?.className == AuthorizationManagementActivity::class.java.name }
            assertNotNull(request)
        }

        // AppAuth's activity opens the browser on the provider's login page; the user logs in there
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, request!!).setup()
        val page = shadowOf(management.get()).nextStartedActivity.data.toString()
        val login = (URL(page).openConnection() as HttpsURLConnection).apply {
            instanceFollowRedirects = false
            requestMethod = "POST"
            doOutput = true
            outputStream.write("username=198203142389&password=1234".toByteArray())
        }
        // the browser follows the redirect to the app, as Android hands it on
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse(login.getHeaderField("Location")))
        val receiver = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, redirect).create()
        management.pause().newIntent(shadowOf(receiver.get()).nextStartedActivity).resume()
        shadowOf(run.activity).receiveResult(request, shadowOf(management.get()).resultCode, shadowOf(management.get()).resultIntent)

        run.assertAt(R.id.navigation_timeline)
        // the timeline's logged-in calls carry the OIDC access token and are served
        run.eventually { assertTrue(run.texts().any { it.contains("Solbacka") }) }
    }

    /** A browser on this device, as AppAuth looks for one. */
    private fun installBrowser() {
        val pm = shadowOf(app.packageManager)
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        pm.installPackage(PackageInfo().apply { packageName = browser.packageName; signatures = arrayOf(Signature("0102")) })
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    /** A certificate for 127.0.0.1 made with the JDK's keytool, which this device's https connections trust. */
    private fun trustedTls(): SSLContext {
        val store = File.createTempFile("stub-idp", ".p12").apply { delete(); deleteOnExit() }
        val keytool = ProcessBuilder(File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-alias", "idp",
            "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "2",
            "-storetype", "PKCS12", "-keystore", store.path, "-storepass", "changeit").inheritIO().start()
        check(keytool.waitFor() == 0)
        val keys = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, "changeit".toCharArray()) } }
        return SSLContext.getInstance("TLS", "SunJSSE").apply {
            init(KeyManagerFactory.getInstance("SunX509").apply { init(keys, "changeit".toCharArray()) }.keyManagers,
                TrustManagerFactory.getInstance("PKIX").apply { init(keys) }.trustManagers, null)
        }.also { HttpsURLConnection.setDefaultSSLSocketFactory(it.socketFactory) }
    }
}
