// Stand-in for the app's backend (OAuth, OIDC, device enrolment, accounts and passcodes), written for tests and local runs.
package stubserver

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import kotlinx.serialization.json.JsonObject

const val PROVISIONING_TTL = 3600L
const val DEVICE_TTL = 10L * 365 * 24 * 3600
const val LOGIN_TTL = 12L * 3600
private val random = SecureRandom()
private fun secret(bytes: Int = 24) = Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(bytes).also { random.nextBytes(it) })
private fun digits(s: String?) = s?.filter { it.isDigit() } ?: ""

fun State.deviceToken(deviceId: String): String = jwt.sign(jo("iss" to "stub-server", "sub" to deviceId, "typ" to "device",
    "scope" to "https://api.example/auth/resource", "iat" to epoch(), "exp" to epoch() + DEVICE_TTL, "jti" to newId()))

fun State.loginToken(accountId: String, deviceId: String): String {
    val a = accounts[accountId] ?: fail(404, "no account $accountId")
    return jwt.sign(jo("iss" to "stub-server", "sub" to accountId, "typ" to "login", "device" to deviceId,
        "name" to fullName(a), "iat" to epoch(), "exp" to epoch() + LOGIN_TTL, "jti" to newId()))
}

fun State.accountByPin(pin: String?): JsonObject? =
    digits(pin).takeIf { it.isNotEmpty() }?.let { d -> accounts.values.find { digits(it.s("personal_identity_number")) == d } }

/** A passcode the account may log in with (a temporary passcode only opens the reset flow). */
fun State.passcodeOk(a: JsonObject, password: String?) =
    a.b("active", true) && !a.b("must_change_passcode") && password != null && password == a.s("passcode")

fun State.resetToken(accountId: String): JsonObject {
    val token = secret()
    resetTokens[token] = accountId to epoch() + 900
    return jo("account_id" to accountId, "token" to token)
}

private fun tokenResponse(token: String, ttl: Long, scope: String?) =
    jo("access_token" to token, "token_type" to "Bearer", "expires_in" to ttl, "scope" to scope).compact()

fun Routes.authRoutes() {
    // OAuth token endpoint: Basic clientId:clientSecret, form grant_type password | client_credentials.
    post("/v1/token", Auth.NONE) { r ->
        val st = r.state
        val f = r.form()
        val (cid, csec) = r.basic() ?: ((f["client_id"] ?: "") to (f["client_secret"] ?: ""))
        when (f["grant_type"]) {
            "password" -> {
                if (cid != st.appClient.s("client_id") || csec != st.appClient.s("client_secret")) fail(401, "invalid_client")
                val admin = st.admins.find { it.s("username") == f["username"] && it.s("password") == f["password"] } ?: fail(400, "invalid_grant")
                val token = st.jwt.sign(jo("iss" to "stub-server", "sub" to admin.s("username"), "typ" to "provisioning",
                    "scope" to f["scope"], "iat" to st.epoch(), "exp" to st.epoch() + PROVISIONING_TTL, "jti" to newId()))
                tokenResponse(token, PROVISIONING_TTL, f["scope"])
            }
            "client_credentials" -> {
                val d = st.devices.values.find { it.s("client_identifier") == cid && it.s("client_secret") == csec && it.b("active", true) }
                    ?: fail(401, "invalid_client")
                tokenResponse(st.deviceToken(d.id()), DEVICE_TTL, f["scope"])
            }
            null -> fail(400, "invalid_request")
            else -> fail(400, "unsupported_grant_type")
        }
    }

    // Enrol a device with the provisioning token.
    post("/v3/device/enroll", Auth.PROVISIONING) { r ->
        val st = r.state
        val b = r.obj()
        val taxon = b.s("taxon_id") ?: fail(400, "taxon_id is required")
        if (taxon !in st.locations) fail(400, "unknown taxon_id $taxon")
        val name = b.s("name")?.takeIf { it.isNotBlank() } ?: b.s("description")?.takeIf { it.isNotBlank() } ?: fail(400, "name is required")
        val d = jo("id" to newId(), "name" to name, "description" to b.s("description"), "uuid" to b.s("uuid"), "taxon_id" to taxon,
            "client_identifier" to "device-" + secret(9), "client_secret" to secret(), "active" to true,
            "enrolled_by" to r.provisioning?.s("sub"), "enrolled_at" to st.now(), "info" to b)
        st.replace(st.devices, d)
        jo("id" to d.id(), "name" to name, "client_identifier" to d.s("client_identifier"), "client_secret" to d.s("client_secret"))
    }

    // Device information update (messaging id, versions).
    post("/v3/device/{}/update", Auth.DEVICE) { r ->
        if (r.p(0) != r.device!!.id()) fail(403, "not this device")
        val info = JsonObject((r.device!!.o("info") ?: JsonObject(emptyMap())) + r.obj())
        r.state.replace(r.state.devices, r.device!!.with("info" to info, "updated_at" to r.state.now()))
        jo()
    }

    // Device settings. A valid device token for a device no longer known answers {"status":"notfound"}.
    get("/v3/device/{}/settings", Auth.NONE) { r ->
        val st = r.state
        val c = r.header("authorization")?.trim()?.substringAfter(' ', "")?.let { st.jwt.verify(it, st.epoch()) }
            ?.takeIf { it.s("typ") == "device" } ?: fail(401, "missing or invalid device token")
        if (c.s("sub") != r.p(0) || r.header("x-device") != r.p(0)) fail(401, "x-device/token do not match the path")
        st.devices[r.p(0)]?.let { st.settingsJson(it, r.base) } ?: jo("status" to "notfound")
    }

    // Person number lookup: exact match → Account, none → 204 (the app reads no JSON as "not found").
    post("/v3/account/check_uid", Auth.DEVICE) { r ->
        val a = r.state.accountByPin(r.obj().s("query"))?.takeIf { it.b("active", true) }
        if (a == null) Resp(204) else r.state.accountJson(a)
    }

    // Passcode login → {account, access_token (JWT)}.
    post("/v3/account/verify_credentials", Auth.DEVICE) { r ->
        val st = r.state
        val b = r.obj()
        val a = (b.s("id")?.let { st.accounts[it] } ?: st.accountByPin(b.s("personal_identity_number"))) ?: fail(401, "unknown account")
        val pin = b.s("personal_identity_number")
        if (pin != null && digits(pin) != digits(a.s("personal_identity_number"))) fail(401, "person number does not match")
        if (!st.passcodeOk(a, b.s("password"))) fail(401, "wrong passcode")
        val token = st.loginToken(a.id(), r.device!!.id())
        // The app's AccountResponse class is missing; both key spellings are sent for its accessToken.
        jo("account" to st.accountJson(a), "access_token" to token, "accessToken" to token, "token_type" to "Bearer", "expires_in" to LOGIN_TTL)
    }

    // Temporary passcode (mailed, or an account marked must_change_passcode) → reset token.
    post("/v3/token/reset-device-password-token", Auth.DEVICE) { r ->
        val st = r.state
        val b = r.obj()
        val a = st.accounts[b.s("account_id")]?.takeIf { it.b("active", true) } ?: fail(401, "unknown account")
        val code = b.s("temporary_code") ?: fail(401, "no temporary code")
        val ok = st.temporaryCodes[a.id()] == code || (a.b("must_change_passcode") && a.s("passcode") == code)
        if (!ok) fail(401, "wrong temporary code")
        st.temporaryCodes.remove(a.id())
        st.resetToken(a.id())
    }

    // Mail a temporary passcode; more than 3 requests → 401 (too many attempts).
    post("/v3/account/reset-device-password-mail", Auth.DEVICE) { r ->
        val st = r.state
        val a = st.accounts[r.obj().s("account_id")] ?: fail(404, "unknown account")
        val n = (st.mailAttempts[a.id()] ?: 0) + 1
        st.mailAttempts[a.id()] = n
        if (n > 3) fail(401, "too many attempts")
        val code = (100000 + random.nextInt(900000)).toString()
        st.temporaryCodes[a.id()] = code
        System.err.println("[stub] temporary passcode for ${a.s("personal_identity_number")}: $code")
        jo("email" to (a.s("email") ?: "no-email@example.invalid"))
    }

    // Logged in: check the current passcode → reset token.
    post("/v3/account/reset-device-password-token", Auth.LOGIN) { r ->
        if (r.obj().s("password") != r.me.s("passcode")) fail(401, "wrong passcode")
        r.state.resetToken(r.me.id())
    }

    // Set a new passcode with a reset token.
    post("/v3/account/{}/reset-device-password", Auth.DEVICE) { r ->
        val st = r.state
        val b = r.obj()
        val token = b.s("token") ?: fail(401, "token required")
        val (owner, exp) = st.resetTokens[token] ?: fail(401, "unknown reset token")
        if (owner != r.p(0) || (b.s("userId") != null && b.s("userId") != owner) || exp < st.epoch()) fail(401, "reset token not valid for this account")
        val pw = b.s("new_password") ?: fail(400, "new_password required")
        if (pw.length < 4 || !pw.all { it.isDigit() }) fail(400, "the passcode must be at least 4 digits")
        st.resetTokens.remove(token)
        st.replace(st.accounts, st.accounts[owner]!!.with("passcode" to pw, "must_change_passcode" to false))
        jo("account_id" to owner)
    }

    // Own permissions (PermissionType constant names).
    get("/v3/account/permissions", Auth.LOGIN) { r -> j(r.state.permissions(r.me)) }

    // An account.
    get("/v3/account/{}", Auth.LOGIN) { r ->
        r.state.accountJson(r.state.accounts[r.p(0)] ?: fail(404, "no account ${r.p(0)}"))
    }

    oidcRoutes()
}

/** OIDC provider for the AppAuth login: discovery, a plain login form as authorization page, code exchange. */
private fun Routes.oidcRoutes() {
    fun cfg(r: Req) = r.state.oidc ?: fail(404, "OIDC is not configured in the seed")

    get("/.well-known/openid-configuration", Auth.NONE) { r ->
        cfg(r)
        val b = r.base
        jo("issuer" to b, "authorization_endpoint" to "$b/oidc/authorize", "token_endpoint" to "$b/oidc/token",
            "end_session_endpoint" to "$b/oidc/logout", "jwks_uri" to "$b/oidc/jwks",
            "response_types_supported" to listOf("code"), "subject_types_supported" to listOf("public"),
            "id_token_signing_alg_values_supported" to listOf("HS256"), "scopes_supported" to listOf("openid", "profile", "offline_access"),
            "grant_types_supported" to listOf("authorization_code"), "code_challenge_methods_supported" to listOf("S256", "plain"),
            "token_endpoint_auth_methods_supported" to listOf("client_secret_basic", "client_secret_post", "none"))
    }
    get("/oidc/jwks", Auth.NONE) { r -> cfg(r); jo("keys" to emptyList<Any>()) }

    // Any redirect_uri is taken and the code is sent there, whereas an OIDC provider redirects
    // only to URIs registered for the client. A wrong client_id or response_type is answered with
    // a 400 here; OAuth instead returns an unsupported response_type as an error on the redirect
    // once the client and its redirect URI are known.
    val authorize: (Req) -> Any? = { r ->
        val c = cfg(r)
        val p = r.query + (if (r.method == "POST") r.form() else emptyMap())
        if (p["client_id"] != c.s("client_id")) fail(400, "unknown client_id")
        if (p["response_type"] != "code") fail(400, "unsupported response_type")
        val redirect = p["redirect_uri"] ?: fail(400, "redirect_uri required")
        val a = r.state.accountByPin(p["username"])
        if (a != null && r.state.passcodeOk(a, p["password"])) {
            val code = secret()
            r.state.oidcCodes[code] = jo("account_id" to a.id(), "client_id" to p["client_id"], "redirect_uri" to redirect,
                "nonce" to p["nonce"], "challenge" to p["code_challenge"], "method" to (p["code_challenge_method"] ?: "plain"),
                "scope" to p["scope"], "exp" to r.state.epoch() + 300)
            val sep = if ('?' in redirect) '&' else '?'
            val state = p["state"]?.let { "&state=" + java.net.URLEncoder.encode(it, "UTF-8") } ?: ""
            Resp(302, headers = mapOf("Location" to "$redirect${sep}code=$code$state"))
        } else {
            fun esc(s: String) = s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;")
            val hidden = p.filterKeys { it != "username" && it != "password" }
                .entries.joinToString("") { "<input type=\"hidden\" name=\"${esc(it.key)}\" value=\"${esc(it.value)}\">" }
            val error = if (p.containsKey("username")) "<p>Wrong person number or passcode.</p>" else ""
            Resp(200, "<html><body><h1>Stub login</h1>$error<form method=\"post\">$hidden" +
                "<input name=\"username\" placeholder=\"person number\"><input name=\"password\" type=\"password\" placeholder=\"passcode\">" +
                "<button type=\"submit\">Log in</button></form></body></html>", "text/html; charset=utf-8")
        }
    }
    get("/oidc/authorize", Auth.NONE, authorize)
    post("/oidc/authorize", Auth.NONE, authorize)

    post("/oidc/token", Auth.NONE) { r ->
        val c = cfg(r)
        val st = r.state
        val f = r.form()
        val (cid, csec) = r.basic() ?: ((f["client_id"] ?: "") to f["client_secret"])
        // The client secret is compared only when the seed and the request both carry one, so a
        // request with no secret passes. An OAuth token endpoint requires a confidential client to
        // authenticate.
        if (cid != c.s("client_id") || (c.s("client_secret") != null && csec != null && csec != c.s("client_secret"))) fail(401, "invalid_client")
        if (f["grant_type"] != "authorization_code") fail(400, "unsupported_grant_type")
        val code = st.oidcCodes.remove(f["code"] ?: "") ?: fail(400, "invalid_grant")
        if (code.s("client_id") != cid || code.s("redirect_uri") != f["redirect_uri"] || code.s("exp")!!.toLong() < st.epoch()) fail(400, "invalid_grant")
        code.s("challenge")?.let { ch ->
            val v = f["code_verifier"] ?: fail(400, "code_verifier required")
            val calc = if (code.s("method") == "S256")
                Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(v.toByteArray())) else v
            if (calc != ch) fail(400, "invalid_grant")
        }
        val a = st.accounts[code.s("account_id")]!!
        val now = st.epoch()
        val id = st.jwt.sign(jo("iss" to r.base, "sub" to a.id(), "aud" to cid, "iat" to now, "exp" to now + LOGIN_TTL, "auth_time" to now,
            "nonce" to code.s("nonce"), "name" to st.fullName(a), "acr" to c.s("acr")))
        val access = st.jwt.sign(jo("iss" to r.base, "sub" to a.id(), "typ" to "oidc-access", "aud" to cid, "scope" to code.s("scope"),
            "iat" to now, "exp" to now + LOGIN_TTL, "jti" to newId()))
        tokenResponse(access, LOGIN_TTL, code.s("scope")).with("id_token" to id)
    }

    get("/oidc/logout", Auth.NONE) { r ->
        cfg(r)
        r.q("post_logout_redirect_uri")?.let { uri ->
            val state = r.q("state")?.let { (if ('?' in uri) "&" else "?") + "state=" + java.net.URLEncoder.encode(it, "UTF-8") } ?: ""
            // Any post_logout_redirect_uri is followed, with no id_token_hint and no check against
            // registered URIs. OIDC RP-initiated logout redirects only to a URI registered for the
            // client.
            Resp(302, headers = mapOf("Location" to uri + state))
        } ?: "signed out"
    }
}
