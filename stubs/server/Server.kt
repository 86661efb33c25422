// Stand-in for the app's backend (HTTP plumbing, auth checks, entry points), written for tests and local runs.
package stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsExchange
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Clock
import java.util.Base64
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.net.ssl.SSLContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

enum class Auth {
    NONE,          // no check (OAuth/OIDC endpoints check their own credentials)
    PROVISIONING,  // admin's provisioning token from the password grant
    DEVICE,        // device token + matching x-device header
    STRONGEST,     // login if login headers are sent, else device or provisioning token
    LOGIN,         // device auth + X-Local-Account-Access-Token (or X-Oidc-Account-Access-Token)
}

class Resp(val status: Int, val body: String = "", val type: String = "application/json; charset=utf-8", val headers: Map<String, String> = emptyMap())

class Req(val ex: HttpExchange, val state: State, val path: String, val base: String) {
    val method: String = ex.requestMethod.uppercase()
    val body: String = ex.requestBody.readBytes().decodeToString()
    val query: Map<String, String> = parseForm(ex.requestURI.rawQuery ?: "")
    var params: List<String> = emptyList()
    var device: JsonObject? = null
    var provisioning: JsonObject? = null
    var account: JsonObject? = null

    fun header(name: String): String? = ex.requestHeaders.getFirst(name)
    fun p(i: Int) = params[i]
    fun q(name: String) = query[name]?.takeIf { it.isNotEmpty() && it != "null" }
    fun pageNo() = q("page")?.toIntOrNull() ?: 1
    fun pageSize(def: Int) = (q("page_size") ?: q("pageSize") ?: q("PageSize"))?.toIntOrNull() ?: def
    fun json(): JsonElement = runCatching { Json.parseToJsonElement(body) }.getOrElse { fail(400, "body is not JSON") }
    fun obj(): JsonObject = json() as? JsonObject ?: fail(400, "a JSON object is expected")
    fun form(): Map<String, String> = parseForm(body)
    val me: JsonObject get() = account ?: fail(401, "login required")

    /** HTTP Basic credentials as (user, password). */
    fun basic(): Pair<String, String>? {
        val h = header("authorization") ?: return null
        if (!h.startsWith("Basic ", ignoreCase = true)) return null
        val s = runCatching { String(Base64.getDecoder().decode(h.substring(6).trim())) }.getOrNull() ?: return null
        return if (':' in s) s.substringBefore(':') to s.substringAfter(':') else null
    }

    companion object {
        fun parseForm(s: String): Map<String, String> = s.split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }
}

class Route(val method: String, val regex: Regex, val auth: Auth, val handler: (Req) -> Any?)

class Routes {
    val list = mutableListOf<Route>()
    private fun add(method: String, pattern: String, auth: Auth, h: (Req) -> Any?) {
        list += Route(method, Regex(pattern.split("{}").joinToString("([^/]+)") { Regex.escape(it) }), auth, h)
    }
    fun get(p: String, auth: Auth, h: (Req) -> Any?) = add("GET", p, auth, h)
    fun post(p: String, auth: Auth, h: (Req) -> Any?) = add("POST", p, auth, h)
    fun put(p: String, auth: Auth, h: (Req) -> Any?) = add("PUT", p, auth, h)
    fun delete(p: String, auth: Auth, h: (Req) -> Any?) = add("DELETE", p, auth, h)
}

/** The stand-in server: `StubServer(seedJson).start(0)` returns the bound loopback port; `stop()` ends it. */
class StubServer(seedJson: String, clock: Clock = Clock.system(ZONE)) {
    val state = State(seedJson, clock)
    private val routes = Routes().apply { authRoutes(); careRoutes(); recordRoutes() }
    private val servers = mutableListOf<HttpServer>()
    private var executor: ExecutorService? = null
    var port: Int = 0
        private set
    val baseUrl: String get() = "http://127.0.0.1:$port"

    fun start(port: Int = 0): Int {
        this.port = listen(HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0))
        return this.port
    }

    /**
     * Serves the same routes over TLS on another loopback port and makes it the OIDC provider's
     * address in the device settings, as an identity provider apart from the backend (AppAuth talks https only).
     */
    fun startTls(tls: SSLContext): Int {
        val tlsPort = listen(HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply { httpsConfigurator = HttpsConfigurator(tls) })
        synchronized(state) { state.oidcBase = "https://127.0.0.1:$tlsPort" }
        return tlsPort
    }

    private fun listen(s: HttpServer): Int {
        s.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        s.executor = executor?.takeUnless { it.isShutdown }
            ?: Executors.newFixedThreadPool(4) { r -> Thread(r, "stub-server").apply { isDaemon = true } }.also { executor = it }
        s.start()
        servers += s
        return s.address.port
    }

    fun stop() {
        servers.forEach { it.stop(0) }
        servers.clear()
        executor?.shutdownNow()
    }

    // Shortcuts for tests that skip the enrolment or login screens.
    fun issueDeviceToken(deviceId: String): String = synchronized(state) { state.deviceToken(deviceId) }
    fun issueLoginToken(accountId: String, deviceId: String): String = synchronized(state) { state.loginToken(accountId, deviceId) }
    fun temporaryCode(accountId: String): String? = synchronized(state) { state.temporaryCodes[accountId] }

    private val routeStart = Regex("/(v1|v3|v5|oidc|\\.well-known)/")

    private fun handle(ex: HttpExchange) {
        val resp = try {
            val raw = ex.requestURI.rawPath.trimEnd('/')
            // Any prefix before /v1, /v3, /v5, /oidc or /.well-known is accepted (e.g. an /api base path).
            val path = routeStart.find(raw)?.let { raw.substring(it.range.first) } ?: raw
            val base = (if (ex is HttpsExchange) "https://" else "http://") + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port") + raw.removeSuffix(path)
            synchronized(state) { dispatch(Req(ex, state, path, base)) }
        } catch (e: HttpError) {
            Resp(e.status, jo("error" to e.message, "status" to e.status).toString())
        } catch (e: Exception) {
            Resp(500, jo("error" to (e.message ?: e.javaClass.simpleName), "status" to 500).toString())
        }
        if (System.getenv("STUB_SERVER_LOG") != null) System.err.println("[stub] ${ex.requestMethod} ${ex.requestURI} -> ${resp.status}" + if (resp.status >= 400) " ${resp.body}" else "")
        resp.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        val bytes = resp.body.toByteArray()
        if (bytes.isNotEmpty()) ex.responseHeaders.add("Content-Type", resp.type)
        ex.sendResponseHeaders(resp.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    private fun dispatch(r: Req): Resp {
        val matching = routes.list.mapNotNull { rt -> rt.regex.matchEntire(r.path)?.let { rt to it } }
        if (matching.isEmpty()) fail(404, "no such endpoint ${r.path}")
        val (route, m) = matching.firstOrNull { it.first.method == r.method } ?: fail(405, "method ${r.method} not allowed")
        r.params = m.groupValues.drop(1).map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
        when (route.auth) {
            Auth.NONE -> {}
            Auth.PROVISIONING -> authDevice(r, provisioning = true, device = false)
            Auth.DEVICE -> authDevice(r, provisioning = false, device = true)
            Auth.STRONGEST -> if (hasLoginHeader(r)) authLogin(r) else authDevice(r, provisioning = true, device = true)
            Auth.LOGIN -> authLogin(r)
        }
        return when (val out = route.handler(r)) {
            is Resp -> out
            is JsonElement -> Resp(200, out.toString())
            is String -> Resp(200, out, "text/plain; charset=utf-8")
            else -> Resp(204)
        }
    }

    private fun bearer(r: Req): JsonObject? =
        r.header("authorization")?.trim()?.substringAfter(' ', "")?.let { state.jwt.verify(it, state.epoch()) }

    private fun authDevice(r: Req, provisioning: Boolean, device: Boolean) {
        val c = bearer(r) ?: fail(401, "missing or invalid authorization token")
        when {
            c.s("typ") == "device" && device -> {
                val d = state.devices[c.s("sub")]?.takeIf { it.b("active", true) } ?: fail(401, "unknown or inactive device")
                if (r.header("x-device") != d.id()) fail(401, "x-device does not match the device token")
                r.device = d
            }
            c.s("typ") == "provisioning" && provisioning -> r.provisioning = c
            else -> fail(401, "this token is not accepted here")
        }
    }

    private fun hasLoginHeader(r: Req) =
        r.header("X-Local-Account-Access-Token") != null || r.header("X-Oidc-Account-Access-Token") != null

    private fun authLogin(r: Req) {
        authDevice(r, provisioning = false, device = true)
        val local = r.header("X-Local-Account-Access-Token")
        val oidc = r.header("X-Oidc-Account-Access-Token")
        val c = when {
            local != null -> state.jwt.verify(local, state.epoch())?.takeIf { it.s("typ") == "login" && it.s("device") == r.device!!.id() }
            oidc != null -> state.jwt.verify(oidc, state.epoch())?.takeIf { it.s("typ") == "oidc-access" }
            else -> null
        } ?: fail(401, "missing or invalid login token")
        r.account = state.accounts[c.s("sub")]?.takeIf { it.b("active", true) } ?: fail(401, "unknown or inactive account")
    }
}

/** `main <port> <seedFile>`: serves on 127.0.0.1 until the process ends. */
fun main(args: Array<String>) {
    if (args.size != 2) {
        System.err.println("usage: java -cp … stubserver.ServerKt <port> <seedFile>")
        kotlin.system.exitProcess(2)
    }
    val server = StubServer(File(args[1]).readText())
    val port = server.start(args[0].toInt())
    println("stub server listening on http://127.0.0.1:$port (seed ${args[1]})")
    Thread.currentThread().join()
}
