package com.jalrinex.mcss2.login

import com.auth0.android.jwt.JWT
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.account.LoginResponse
import com.jalrinex.mcss2.model.account.LoginTarget
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLEncoder
import java.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * AppAuth, as the app builds it, talks https only, so the browser and token exchange are done here
 * over the loopback's http as AppAuth would; the tokens are then handed to the program's OIDC login.
 */
@RunWith(RobolectricTestRunner::class)
class OidcLoginTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private fun http(path: String, form: String? = null, basic: String? = null): HttpURLConnection =
        (URL(run.url + path).openConnection() as HttpURLConnection).apply {
            instanceFollowRedirects = false
            basic?.let { setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(it.toByteArray())) }
            form?.let { requestMethod = "POST"; doOutput = true; outputStream.write(it.toByteArray()) }
        }

    @Test
    fun tokensFromTheIdentityProviderLogInAndOpenTheTimeline() {
        val redirect = URLEncoder.encode("com.jalrinex.mcss2:/oauth2redirect", "UTF-8")
        val location = http("/oidc/authorize?client_id=mcss-oidc&response_type=code&redirect_uri=$redirect&scope=openid",
            form = "username=198203142389&password=1234").getHeaderField("Location")
        val code = URI(location).query.substringAfter("code=").substringBefore('&')
        val tokens = Json.parseToJsonElement(http("/oidc/token", basic = "mcss-oidc:oidc-secret",
            form = "grant_type=authorization_code&code=$code&redirect_uri=$redirect").inputStream.reader().readText()).jsonObject
        val idToken = JWT(tokens["id_token"]!!.jsonPrimitive.content)

        run.registered()
        val response = run.await { app.authRepository.logInOidc(idToken, JWT(tokens["access_token"]!!.jsonPrimitive.content), idToken.subject!!) }
        assertTrue(response is LoginResponse.Successful)
        assertEquals(LoginTarget.Timeline, (response as LoginResponse.Successful).target)
        assertEquals(ANNA, idToken.subject)
        run.start().assertAt(R.id.navigation_timeline)
        // the timeline's logged-in calls carry the OIDC access token and are served
        run.eventually { assertTrue(run.texts().any { it.contains("Solbacka") }) }
    }
}
