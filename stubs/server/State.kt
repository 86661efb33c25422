// Stand-in for the app's backend (in-memory state loaded from the seed), written for tests and local runs.
package stubserver

import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

val ZONE: ZoneId = ZoneId.of("Europe/Stockholm")
val DT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
const val NEVER = "0001-01-01T00:00:00"

class HttpError(val status: Int, message: String) : RuntimeException(message)
fun fail(status: Int, message: String): Nothing = throw HttpError(status, message)

// ---- small JSON helpers over kotlinx JsonElement trees ----
fun j(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is LocalDateTime -> JsonPrimitive(v.format(DT))
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to j(it.value) })
    is Iterable<*> -> JsonArray(v.map { j(it) })
    else -> JsonPrimitive(v.toString())
}
fun jo(vararg p: Pair<String, Any?>) = JsonObject(LinkedHashMap<String, JsonElement>().apply { p.forEach { put(it.first, j(it.second)) } })
fun JsonObject.with(vararg p: Pair<String, Any?>) = JsonObject(LinkedHashMap(this).apply { p.forEach { put(it.first, j(it.second)) } })
fun JsonObject.compact() = JsonObject(filterValues { it !is JsonNull })
fun JsonElement?.str(): String? = (this as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
fun JsonObject.s(k: String): String? = this[k].str()
fun JsonObject.id(): String = s("id") ?: fail(500, "seed entry without id")
fun JsonObject.o(k: String): JsonObject? = this[k] as? JsonObject
fun JsonObject.a(k: String): List<JsonElement> = (this[k] as? JsonArray) ?: emptyList()
fun JsonObject.objs(k: String): List<JsonObject> = a(k).filterIsInstance<JsonObject>()
fun JsonObject.strs(k: String): List<String> = a(k).mapNotNull { it.str() }
fun JsonObject.b(k: String, def: Boolean = false): Boolean = (this[k] as? JsonPrimitive)?.booleanOrNull ?: def
fun uuidOf(s: String): String = UUID.nameUUIDFromBytes(s.toByteArray()).toString()
fun newId(): String = UUID.randomUUID().toString()
fun parseTime(s: String?): LocalDateTime? =
    s?.let { runCatching { LocalDateTime.parse(it.take(19).let { t -> if (t.length == 16) "$t:00" else t }) }.getOrNull() }

/** Seed strings "today", "today-2", "today+1T08:30" become the server's current (Stockholm) date/time. */
private val REL = Regex("""^today([+-]\d+)?(?:T(\d\d:\d\d(?::\d\d)?))?$""")
fun shiftDates(e: JsonElement, today: LocalDate): JsonElement = when (e) {
    is JsonObject -> JsonObject(e.mapValues { shiftDates(it.value, today) })
    is JsonArray -> JsonArray(e.map { shiftDates(it, today) })
    is JsonPrimitive -> {
        val m = if (e.isString) REL.matchEntire(e.content) else null
        if (m == null) e else {
            val day = today.plusDays(m.groupValues[1].ifEmpty { "0" }.toLong())
            JsonPrimitive(if (m.groupValues[2].isEmpty()) day.toString() else LocalDateTime.of(day, LocalTime.parse(m.groupValues[2])).format(DT))
        }
    }
}

class State(seedText: String, val clock: Clock = Clock.system(ZONE)) {
    val seed = shiftDates(Json.parseToJsonElement(seedText), LocalDate.now(clock)) as JsonObject
    val jwt = Jwt(seed.s("jwt_secret") ?: "stub-secret")
    val appClient: JsonObject = seed.o("oauth_client") ?: fail(500, "seed lacks oauth_client")
    val admins = seed.objs("admins")
    val oidc: JsonObject? = seed.o("oidc")
    var deviceSettings: JsonObject = seed.o("device_settings") ?: JsonObject(emptyMap())

    private fun idx(key: String) = LinkedHashMap<String, JsonObject>().apply { seed.objs(key).forEach { put(it.id(), it) } }
    val locations = idx("locations")
    val accounts = idx("accounts")
    val devices = idx("devices")
    val patients = idx("patients")
    val providers = idx("external_identifier_providers")
    val scheduleSettings = idx("schedule_settings")
    val statusItems = idx("status_items")
    val sequences = idx("sequences")
    val supportingInfo = idx("supporting_info")
    val observations = idx("observations")
    val inventories = idx("inventories")
    val articleCategories = idx("article_categories")
    val delegationCategories = idx("delegation_categories")
    val delegations = idx("delegations")
    val withdrawalOptions = seed.strs("withdrawal_options")

    val items = LinkedHashMap<String, MutableList<JsonObject>>()         // observation id -> items
    val transactions = LinkedHashMap<String, MutableList<JsonObject>>()  // inventory id -> transactions
    val articles = LinkedHashMap<String, JsonObject>()                   // article id -> article (+category_id)
    val withdrawals = LinkedHashMap<String, JsonObject>()                // withdrawal id -> withdrawal
    val completions = LinkedHashMap<String, JsonObject>()                // task id -> completion
    val resetTokens = HashMap<String, Pair<String, Long>>()             // token -> (account id, expiry)
    val temporaryCodes = HashMap<String, String>()                       // account id -> temporary code
    val mailAttempts = HashMap<String, Int>()
    val oidcCodes = HashMap<String, JsonObject>()
    /** The OIDC provider's own address when it is served apart (StubServer.startTls); else the backend's. */
    var oidcBase: String? = null

    init {
        observations.values.forEach { ob ->
            items[ob.id()] = ob.objs("items").mapIndexed { i, it ->
                it.with("id" to (it.s("id") ?: uuidOf("item|${ob.id()}|$i")), "status" to (it.s("status") ?: "final"))
            }.toMutableList()
        }
        inventories.values.forEach { inv ->
            transactions[inv.id()] = inv.objs("transactions").mapIndexed { i, it ->
                it.with("id" to (it.s("id") ?: uuidOf("tx|${inv.id()}|$i")))
            }.toMutableList()
        }
        articleCategories.values.forEach { c -> c.objs("articles").forEach { articles[it.id()] = it.with("category_id" to c.id()) } }
        seed.objs("completions").forEach { c ->
            val seq = c.s("sequence_id")!!
            val at = parseTime(c.s("scheduled"))!!
            val taskId = taskIdOf(seq, at)
            completions[taskId] = c.with("task_id" to taskId, "scheduled" to at, "signed_at" to (c.s("signed_at") ?: at.format(DT)))
        }
    }

    fun now(): LocalDateTime = LocalDateTime.now(clock).withNano(0)
    fun epoch(): Long = Instant.now(clock).epochSecond
    fun today(): LocalDate = now().toLocalDate()
    fun taskIdOf(seq: String, at: LocalDateTime) = uuidOf("task|$seq|${at.format(DT)}")

    fun replace(map: MutableMap<String, JsonObject>, obj: JsonObject): JsonObject { map[obj.id()] = obj; return obj }

    // ---- accounts ----
    fun fullName(a: JsonObject) = a.s("full_name") ?: "${a.s("given_name")} ${a.s("family_name")}"
    fun identity(accountId: String?): JsonObject {
        val a = accounts[accountId] ?: return jo("id" to (accountId ?: UUID(0, 0).toString()), "given_name" to "", "family_name" to "", "full_name" to "Unknown")
        return jo("id" to a.id(), "given_name" to a.s("given_name"), "family_name" to a.s("family_name"), "full_name" to fullName(a))
    }
    fun accountJson(a: JsonObject): JsonObject {
        val mine = delegations.values.filter { it.s("account_id") == a.id() }
        val pending = mine.count { "signable" in (it.o("document")?.strs("state") ?: emptyList()) }
        val alerts = mine.count { it.s("status") == "expiring" || it.s("status") == "expired" }
        return identity(a.id()).with(
            "personal_identity_number" to a.s("personal_identity_number"),
            "notifications" to jo("delegation_notification_count" to alerts, "delegation_pending_count" to pending, "unread_messages_count" to 0),
        )
    }
    fun permissions(a: JsonObject) = a.strs("permissions")
    fun requirePermission(a: JsonObject, p: String) { if (p !in permissions(a)) fail(403, "missing permission $p") }

    // ---- locations ----
    fun location(id: String, withParents: Boolean): JsonObject {
        val l = locations[id] ?: fail(404, "no location $id")
        val parent = l.s("parent_id")?.takeIf { withParents }?.let { location(it, true) }
        return jo("id" to l.id(), "name" to l.s("name"), "parent" to parent).compact()
    }
    fun subtree(id: String): Set<String> =
        setOf(id) + locations.values.filter { it.s("parent_id") == id }.flatMap { subtree(it.id()) }

    // ---- device settings as the app reads them: nested objects are sent as JSON strings ----
    fun settingsJson(device: JsonObject, base: String): JsonObject {
        val merged = LinkedHashMap<String, JsonElement>(deviceSettings)
        device.o("settings")?.let { merged.putAll(it) }
        merged["status"] = JsonPrimitive(if (device.b("active", true)) "active" else "inactive")
        oidc?.let {
            merged["oidc-configuration"] = jo("discoveryUrl" to "${oidcBase ?: base}/.well-known/openid-configuration",
                "clientId" to it.s("client_id"), "clientSecret" to it.s("client_secret"), "acr" to it.s("acr"))
        }
        return JsonObject(merged.mapValues { (_, v) -> if (v is JsonObject || v is JsonArray) JsonPrimitive(v.toString()) else v })
    }
}

/** {page, page_size, max_result, entities}; pages count from 1. */
fun page(all: List<JsonElement>, page: Int, size: Int): JsonObject {
    val p = page.coerceAtLeast(1)
    val s = size.coerceIn(1, 1000)
    return jo("page" to p, "page_size" to s, "max_result" to all.size, "entities" to all.drop((p - 1) * s).take(s))
}
