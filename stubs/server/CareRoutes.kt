// Stand-in for the app's backend (locations, patients, identifiers, tasks and signing), written for tests and local runs.
package stubserver

import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

private val COMPACT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")

/** One occurrence of a sequence (a scheduled or need-based task). */
class Inst(val seq: JsonObject, val at: LocalDateTime, val id: String, val start: LocalDateTime?, val end: LocalDateTime?)

fun State.type(seq: JsonObject) = seq.s("type") ?: "ordination"
fun State.patientOf(seq: JsonObject) = seq.s("patient_id")!!

fun State.inst(seq: JsonObject, at: LocalDateTime): Inst {
    val w = seq.s("window_minutes")?.toLong() ?: 60L
    return if (seq.b("is_all_day")) Inst(seq, at, taskIdOf(seq.id(), at), at.toLocalDate().atStartOfDay(), at.toLocalDate().atTime(23, 59, 59))
    else Inst(seq, at, taskIdOf(seq.id(), at), at.minusMinutes(w), at.plusMinutes(w))
}

/** Scheduled (ordination and calendar) occurrences on a day: daily `times`, limited by `from`/`until`/`dates`. */
fun State.instancesOn(day: LocalDate): List<Inst> = sequences.values.filter { type(it) != "need_based" }.flatMap { seq ->
    val from = seq.s("from")?.let { LocalDate.parse(it.take(10)) }
    val until = seq.s("until")?.let { LocalDate.parse(it.take(10)) }
    val dates = seq.strs("dates").map { it.take(10) }
    if ((from != null && day < from) || (until != null && day > until) || (dates.isNotEmpty() && day.toString() !in dates)) emptyList()
    else seq.strs("times").map { inst(seq, LocalDateTime.of(day, LocalTime.parse(it))) }
}.sortedBy { it.at }

fun State.done(i: Inst): JsonObject? = completions[i.id]
fun State.delayed(i: Inst) = done(i) == null && i.seq.b("active", true) && i.end != null && i.end < now()
/** Missed occurrences of the last `delayed_days` days (seed, default 1) and today. */
fun State.delayedFor(pid: String): List<Inst> =
    (-(seed.s("delayed_days")?.toLong() ?: 1L)..0L).flatMap { instancesOn(today().plusDays(it)) }.filter { patientOf(it.seq) == pid && delayed(it) }

/** The next occurrence of a need-based sequence: its id changes after each signing. */
fun State.needBasedInst(seq: JsonObject): Inst {
    val n = completions.values.count { it.s("sequence_id") == seq.id() }
    return Inst(seq, now(), uuidOf("nb|${seq.id()}|$n"), null, null)
}

fun State.findTask(id: String): Inst? {
    completions[id]?.let { c ->
        val seq = sequences[c.s("sequence_id")] ?: return null
        val at = parseTime(c.s("scheduled"))!!
        return if (type(seq) == "need_based") Inst(seq, at, id, null, null) else inst(seq, at)
    }
    sequences.values.filter { type(it) == "need_based" }.map { needBasedInst(it) }.find { it.id == id }?.let { return it }
    for (d in -31L..31L) instancesOn(today().plusDays(d)).find { it.id == id }?.let { return it }
    return null
}

fun State.isNonAction(statusId: String?) = statusItems[statusId]?.o("meta")?.s("action/state") == "NON_ACTION"
fun State.statusItemsOf(seq: JsonObject) =
    seq.strs("status_item_ids").ifEmpty { statusItems.keys.toList() }.mapNotNull { statusItems[it] }.sortedBy { it.s("sort")?.toIntOrNull() ?: 0 }
fun State.canSign(seq: JsonObject, acc: JsonObject) = acc.strs("roles").containsAll(seq.strs("requires"))

fun State.completedJson(c: JsonObject?): JsonObject? = c?.let {
    val st = statusItems[c.s("status_id")]?.with("dosage_given" to c["given_dosage"])
    jo("accounts" to listOf(accounts[c.s("account_id")]?.let { fullName(it) } ?: "Unknown"), "time" to c.s("signed_at"),
        "performed_at" to c.s("performed_at"), "status" to st, "statuses" to listOfNotNull(st))
}

fun State.statuses(i: Inst): List<String> = done(i)?.let { c -> listOf("completed") + (if (isNonAction(c.s("status_id"))) listOf("deviated") else emptyList()) }
    ?: if (delayed(i)) listOf("delayed") else listOf("scheduled")

fun State.level(inv: JsonObject): BigDecimal = inv.s("level")?.toBigDecimalOrNull() ?: BigDecimal.ZERO

fun State.articleJson(a: JsonObject) = jo("id" to a.id(), "name" to a.s("name"), "description" to a.s("description"),
    "refill_ordered_by" to a.s("refill_ordered_by")?.let { identity(it) }, "refill_order_date" to a.s("refill_order_date"),
    "ordered_by" to a.s("ordered_by")?.let { identity(it) }, "order_date" to a.s("order_date"),
    "article_status" to (a.s("article_status") ?: "notStarted")).compact()

fun State.taskJson(i: Inst, acc: JsonObject): JsonObject {
    val seq = i.seq
    val inventory = seq.o("inventory")?.let { v ->
        inventories[v.s("inventory_id")]?.let { inv ->
            jo("id" to inv.id(), "value" to level(inv).toDouble(), "reasons" to (v["reasons"] ?: j(withdrawalOptions)),
                "amounts" to (v["amounts"] ?: j(listOf(1))), "unit" to inv.s("unit"))
        }
    }
    val contacts = (seq.o("contacts") ?: JsonObject(emptyMap())).mapValues { (_, c) ->
        (c as JsonObject).let { jo("title" to it.s("title"), "text" to it.s("text"), "accounts" to it.strs("account_ids").mapNotNull { id -> accounts[id]?.let { a -> accountJson(a) } }) }
    }
    val last = completions.values.filter { it.s("sequence_id") == seq.id() }.maxByOrNull { it.s("signed_at") ?: "" }
    return jo("sequence_id" to seq.id(), "description" to seq.s("description"),
        "permissions" to if (canSign(seq, acc)) listOf("read", "complete") else listOf("read"),
        "status_items" to statusItemsOf(seq), "contacts" to contacts,
        "article" to seq.s("article_id")?.let { articles[it] }?.let { articleJson(it) },
        "inventory" to inventory, "id" to i.id, "category" to seq.s("category"),
        "supporting_info" to seq.strs("supporting_info_ids").mapNotNull { supportingInfo[it] }.ifEmpty { null },
        "type" to listOf(type(seq)), "name" to seq.s("name"), "date_time_scheduled" to i.at,
        "date_time_interval" to i.start?.let { listOf(i.start, i.end) },
        "statuses" to statuses(i), "completed" to completedJson(done(i)),
        "last_completion" to (last?.s("performed_at") ?: last?.s("signed_at") ?: NEVER),
        "dosage" to seq.o("dosage"), "active" to seq.b("active", true)).compact()
}

/** [{category, timeslot, tasks}] grouped by category and time. */
fun State.taskLists(list: List<Inst>, acc: JsonObject): JsonArray = JsonArray(
    list.groupBy { (it.seq.s("category") ?: "") to it.at.toLocalTime().toString() }
        .map { (k, g) -> jo("category" to k.first, "timeslot" to k.second, "tasks" to g.map { taskJson(it, acc) }) })

fun State.patientTaskJson(i: Inst) = jo("id" to i.id, "category" to (i.seq.s("category") ?: ""), "type" to listOf(type(i.seq)),
    "name" to i.seq.s("name"), "date_time_scheduled" to i.at, "date_time_interval" to i.start?.let { listOf(i.start, i.end) },
    "statuses" to statuses(i), "dosage" to i.seq.o("dosage"), "completed" to completedJson(done(i)), "active" to i.seq.b("active", true)).compact()

fun State.patientName(p: JsonObject) = p.s("full_name") ?: "${p.s("given_name")} ${p.s("family_name")}"

/** Timeline rows: ordination occurrences by patient and time, calendar occurrences by sequence and time. */
fun State.timelineRows(list: List<Inst>): List<JsonObject> =
    list.groupBy { if (type(it.seq) == "calendar") "c|${it.seq.id()}|${it.at}" else "o|${patientOf(it.seq)}|${it.at}" }.values.map { g ->
        val f = g.first()
        val p = patients[patientOf(f.seq)]!!
        val dones = g.mapNotNull { done(it) }
        val completed = if (dones.size == g.size) completedJson(dones.maxByOrNull { it.s("signed_at") ?: "" })!!.with(
            "accounts" to dones.mapNotNull { accounts[it.s("account_id")]?.let { a -> fullName(a) } }.distinct(),
            "statuses" to dones.mapNotNull { statusItems[it.s("status_id")] }) else null
        jo("date_time_scheduled" to f.at, "date_time_start" to g.minOf { it.start!! }, "date_time_end" to g.maxOf { it.end!! },
            "is_all_day" to f.seq.b("is_all_day"), "has_incomplete_tasks" to g.any { delayed(it) },
            "categories" to g.mapNotNull { it.seq.s("category") }.distinct(),
            "schedule_settings" to g.mapNotNull { scheduleSettings[it.seq.s("schedule_setting_id")] }.distinct(),
            "patient" to jo("id" to p.id(), "full_name" to patientName(p), "has_incomplete_tasks" to delayedFor(p.id()).isNotEmpty()),
            "sequence" to f.seq.id(), "type_id" to type(f.seq), "completed" to completed,
            "requires" to g.flatMap { it.seq.strs("requires") }.distinct()).compact()
    }.sortedWith(compareBy({ it.s("date_time_scheduled") }, { it.o("patient")?.s("full_name") }))

// ---- patients ----
fun State.identifierJson(e: JsonObject): JsonObject {
    val prov = providers[e.s("provider_id")]
    val actions = prov?.s("app_uri")?.let { listOf(jo("uri" to "${it.trimEnd('/')}/patient/${e.s("value")}", "action_type" to "OpenPatient")) } ?: emptyList()
    return jo("id" to e.id(), "value" to e.s("value"), "external_identifier_provider" to jo("id" to e.s("provider_id")),
        "name" to (e.s("name") ?: prov?.s("display_name")), "actions" to actions)
}

fun State.patientJson(p: JsonObject, withIdentifiers: Boolean = true): JsonObject {
    val delayed = delayedFor(p.id()).size
    return jo("id" to p.id(), "personal_identity_number" to p.s("personal_identity_number"), "full_name" to patientName(p),
        "given_name" to p.s("given_name"), "family_name" to p.s("family_name"), "has_incomplete_tasks" to (delayed > 0),
        "incomplete_task_count" to delayed, "profiles" to (p["profiles"] ?: j(emptyList<Any>())), "tag_id" to p.s("tag_id"),
        "external_identifiers" to if (withIdentifiers) p.objs("external_identifiers").map { identifierJson(it) } else null).compact()
}

fun State.patient(id: String) = patients[id] ?: fail(404, "no patient $id")
private fun identifierPermission(type: String?, action: String) = when (type?.lowercase()) {
    "phonirohomecare" -> "${action}_EXTERNAL_IDENTIFIER_HOMECARE"
    "pi" -> "${action}_EXTERNAL_IDENTIFIER_PI"
    else -> fail(400, "unknown provider type $type")
}

fun Routes.careRoutes() {
    // Locations (during enrolment with the provisioning token, afterwards with device/login).
    get("/v3/taxon/search", Auth.STRONGEST) { r ->
        val types = r.q("type_ids")?.split(',')
        j(r.state.locations.values.filter { (r.q("is_root") != "true" || it.s("parent_id") == null) && (types == null || it.s("type") in types) }
            .map { jo("id" to it.id(), "name" to it.s("name")) })
    }
    get("/v3/taxon/{}/children", Auth.STRONGEST) { r ->
        r.state.location(r.p(0), false)
        j(r.state.locations.values.filter { it.s("parent_id") == r.p(0) }.map { jo("id" to it.id(), "name" to it.s("name")) })
    }
    get("/v3/taxon/{}/parents", Auth.STRONGEST) { r -> r.state.location(r.p(0), true) }
    get("/v3/taxons/{}", Auth.LOGIN) { r -> r.state.location(r.p(0), true) }

    // Patients.
    get("/v3/patients", Auth.LOGIN) { r ->
        val st = r.state
        val within = r.q("taxon_id")?.let { st.location(it, false); st.subtree(it) }
        val list = st.patients.values.filter { within == null || it.s("location_id") in within }
            .sortedWith(compareBy({ it.s("family_name") }, { it.s("given_name") }))
            .map { st.patientJson(it, r.q("include_external_identifiers") == "true") }
        page(list, r.pageNo(), r.pageSize(20))
    }
    get("/v3/patient/search", Auth.LOGIN) { r ->
        val tag = r.q("tag_id")?.uppercase()
        val text = r.q("query")?.lowercase()
        j(r.state.patients.values.filter { (tag == null || it.s("tag_id")?.uppercase() == tag) && (text == null || r.state.patientName(it).lowercase().contains(text)) }
            .map { r.state.patientJson(it) })
    }
    get("/v3/patient/{}", Auth.LOGIN) { r -> r.state.patientJson(r.state.patient(r.p(0))) }

    // Link an NFC tag to a patient (a tag belongs to one patient).
    put("/v3/patient/{}/tag/{}", Auth.LOGIN) { r ->
        val st = r.state
        st.requirePermission(r.me, "NFC")
        val p = st.patient(r.p(0))
        val tag = r.p(1).uppercase()
        if (!tag.matches(Regex("[0-9A-F]+"))) fail(400, "tag id must be hexadecimal")
        st.patients.values.filter { it.s("tag_id")?.uppercase() == tag && it.id() != p.id() }.forEach { st.replace(st.patients, it.with("tag_id" to null)) }
        st.replace(st.patients, p.with("tag_id" to tag))
        Resp(204)
    }

    // External identifiers.
    get("/v3/external-identifier-providers", Auth.LOGIN) { r ->
        page(r.state.providers.values.toList(), r.pageNo(), r.pageSize(100))
    }
    get("/v3/external-identifier-providers/{}/identifiers/{}/patient", Auth.LOGIN) { r ->
        r.state.providers[r.p(0)] ?: fail(404, "no provider ${r.p(0)}")
        val p = r.state.patients.values.find { p -> p.objs("external_identifiers").any { it.s("provider_id") == r.p(0) && it.s("value") == r.p(1) } }
            ?: fail(404, "no patient with this identifier")
        r.state.patientJson(p)
    }
    post("/v3/patients/{}/external-identifiers", Auth.LOGIN) { r ->
        val st = r.state
        val p = st.patient(r.p(0))
        val b = r.obj()
        val value = b.s("value")?.takeIf { it.isNotBlank() } ?: fail(400, "value required")
        val prov = st.providers[b.s("external_identifier_provider_id")] ?: fail(400, "unknown external_identifier_provider_id")
        st.requirePermission(r.me, identifierPermission(prov.s("type"), "CREATE"))
        if (st.patients.values.any { q -> q.objs("external_identifiers").any { it.s("provider_id") == prov.id() && it.s("value") == value } })
            fail(409, "identifier already connected")
        if (p.objs("external_identifiers").any { it.s("provider_id") == prov.id() }) fail(409, "patient already has an identifier of this provider")
        val e = jo("id" to newId(), "value" to value, "provider_id" to prov.id())
        st.replace(st.patients, p.with("external_identifiers" to p.objs("external_identifiers") + e))
        Resp(201, st.identifierJson(e).toString())
    }
    delete("/v3/patients/{}/external-identifiers/{}", Auth.LOGIN) { r ->
        val st = r.state
        val p = st.patient(r.p(0))
        val e = p.objs("external_identifiers").find { it.id() == r.p(1) } ?: fail(404, "no identifier ${r.p(1)}")
        st.requirePermission(r.me, identifierPermission(st.providers[e.s("provider_id")]?.s("type"), "INACTIVATE"))
        st.replace(st.patients, p.with("external_identifiers" to p.objs("external_identifiers").filter { it.id() != e.id() }))
        Resp(204)
    }

    taskRoutes()
}

private fun Routes.taskRoutes() {
    fun day(r: Req) = r.q("date")?.let { runCatching { LocalDate.parse(it) }.getOrNull() ?: fail(400, "date must be yyyy-MM-dd") } ?: r.state.today()
    fun compactTime(s: String) = runCatching { LocalDateTime.parse(s, COMPACT) }.getOrNull() ?: fail(400, "time must be yyyyMMddHHmmss")

    // Timeline for a location (and its sub-units).
    get("/v5/task/calendar", Auth.LOGIN) { r ->
        val st = r.state
        val within = r.q("location")?.let { st.location(it, false); st.subtree(it) }
        j(st.timelineRows(st.instancesOn(day(r)).filter { within == null || st.patients[st.patientOf(it.seq)]?.s("location_id") in within }))
    }
    get("/v5/task/calendar/settings", Auth.LOGIN) { r -> j(r.state.scheduleSettings.values.toList()) }
    get("/v5/task/calendar/patient/{}", Auth.LOGIN) { r ->
        val st = r.state
        st.patient(r.p(0))
        j(st.timelineRows(st.instancesOn(day(r)).filter { st.patientOf(it.seq) == r.p(0) && st.type(it.seq) == "calendar" }))
    }
    // Scheduled (ordination) tasks of a patient: midnight = the whole day, another time = that time only.
    get("/v3/task/{}/patient/{}", Auth.LOGIN) { r ->
        val st = r.state
        val at = compactTime(r.p(0))
        st.patient(r.p(1))
        val list = st.instancesOn(at.toLocalDate()).filter { st.patientOf(it.seq) == r.p(1) && st.type(it.seq) == "ordination" }
        st.taskLists(if (at.toLocalTime() == LocalTime.MIDNIGHT) list else list.filter { it.at == at }, r.me)
    }
    get("/v3/task/{}/calendar/{}", Auth.LOGIN) { r ->
        val st = r.state
        val seq = st.sequences[r.p(1)] ?: fail(404, "no sequence ${r.p(1)}")
        val i = st.instancesOn(compactTime(r.p(0)).toLocalDate()).find { it.seq.id() == seq.id() && it.at == compactTime(r.p(0)) }
            ?: fail(404, "no occurrence of ${seq.id()} at ${r.p(0)}")
        st.taskLists(listOf(i), r.me)
    }
    get("/v3/task/needbased/{}", Auth.LOGIN) { r ->
        val st = r.state
        val i = st.sequences[r.p(0)]?.takeIf { st.type(it) == "need_based" }?.let { st.needBasedInst(it) }
            ?: st.findTask(r.p(0)) ?: fail(404, "no need-based task ${r.p(0)}")
        st.taskLists(listOf(i), r.me)
    }
    get("/v3/task/{}", Auth.LOGIN) { r -> r.state.taskLists(listOf(r.state.findTask(r.p(0)) ?: fail(404, "no task ${r.p(0)}")), r.me) }
    get("/v5/task/needbased/{}", Auth.LOGIN) { r ->
        val st = r.state
        st.patient(r.p(0))
        j(st.sequences.values.filter { st.patientOf(it) == r.p(0) && st.type(it) == "need_based" }.map { seq ->
            val last = st.completions.values.filter { it.s("sequence_id") == seq.id() }.maxByOrNull { it.s("signed_at") ?: "" }
            jo("id" to seq.id(), "category" to (seq.s("category") ?: ""), "type" to listOf("need_based"), "name" to seq.s("name"),
                "dosage" to seq.o("dosage"), "last_completion" to (last?.s("performed_at") ?: last?.s("signed_at") ?: NEVER),
                "active" to seq.b("active", true)).compact()
        })
    }
    get("/v5/task/delayed/{}", Auth.LOGIN) { r -> r.state.patient(r.p(0)); j(r.state.delayedFor(r.p(0)).map { r.state.patientTaskJson(it) }) }
    // Today's tasks of a patient in the given categories (names or schedule-setting ids, comma-separated; none = all).
    get("/v5/task/related", Auth.LOGIN) { r ->
        val st = r.state
        val pid = r.q("patient") ?: fail(400, "patient required")
        st.patient(pid)
        val cats = r.q("categories")?.split(',')?.filter { it.isNotBlank() }.orEmpty()
        st.taskLists(st.instancesOn(day(r)).filter {
            st.patientOf(it.seq) == pid && (cats.isEmpty() || it.seq.s("category") in cats || it.seq.s("schedule_setting_id") in cats)
        }, r.me)
    }
    // History of a sequence: signed occurrences plus the delayed ones.
    get("/v5/task/{}/all", Auth.LOGIN) { r ->
        val st = r.state
        val seq = st.sequences[r.p(0)] ?: fail(404, "no sequence ${r.p(0)}")
        val signed = st.completions.values.filter { it.s("sequence_id") == seq.id() }.sortedByDescending { it.s("scheduled") }
            .map { jo("id" to it.s("task_id"), "completed" to st.completedJson(it)) }
        j(signed + st.delayedFor(st.patientOf(seq)).filter { it.seq.id() == seq.id() }.map { jo("id" to it.id) })
    }
    get("/v3/tasks/{}/deselection/reasons", Auth.LOGIN) { r ->
        val c = r.state.completions[r.p(0)] ?: fail(404, "task ${r.p(0)} is not signed")
        jo("comment" to c.s("comment")?.let { jo("content" to it) }, "available" to r.state.isNonAction(c.s("status_id")))
    }
    get("/v3/supporting-info/{}/detail", Auth.LOGIN) { r -> r.state.supportingInfo[r.p(0)] ?: fail(404, "no supporting info ${r.p(0)}") }

    // Sign a task (SignableTask).
    post("/v3/task", Auth.LOGIN) { r ->
        val st = r.state
        val b = r.obj()
        val seqId = b.s("sequence_id")
        val i = b.s("id")?.let { st.findTask(it) }
            ?: st.sequences[seqId]?.let { seq ->
                if (st.type(seq) == "need_based") st.needBasedInst(seq)
                else parseTime(b.s("date_time_scheduled"))?.let { at -> st.instancesOn(at.toLocalDate()).find { it.seq.id() == seqId && it.at == at } }
            } ?: fail(404, "no such task")
        if (seqId != null && seqId != i.seq.id()) fail(400, "sequence_id does not match the task")
        if (!i.seq.b("active", true)) fail(409, "the sequence is no longer active")
        if (!st.canSign(i.seq, r.me)) fail(403, "not allowed to sign this task")
        if (st.done(i) != null) fail(409, "task already signed")
        val status = b.s("status_id") ?: fail(400, "status_id required")
        if (st.statusItemsOf(i.seq).none { it.id() == status }) fail(400, "status_id is not a status of this task")
        val performed = b.s("performed_at")?.let { parseTime(it) ?: fail(400, "performed_at must be an ISO local date-time") }
        if (performed != null && performed > st.now().plusMinutes(1)) fail(400, "performed_at is in the future")
        val inv = b.a("inventory_ids").mapNotNull { it.str() }
        inv.forEach { w -> if (st.withdrawals[w]?.s("task_id") != null || w !in st.withdrawals) fail(400, "unknown or used withdrawal $w") }
        inv.forEach { w -> st.replace(st.withdrawals, st.withdrawals[w]!!.with("task_id" to i.id)) }
        val reason = b["non-action-status-comment-operation"] as? JsonObject
        val comment = b.s("comment")?.takeIf { it.isNotBlank() } ?: reason?.s("text") ?: reason?.o("comment")?.s("content")
        st.completions[i.id] = jo("task_id" to i.id, "sequence_id" to i.seq.id(), "scheduled" to i.at, "account_id" to r.me.id(),
            "status_id" to status, "performed_at" to performed, "signed_at" to st.now(), "comment" to comment,
            "given_dosage" to b["given_dosage"], "contacted_id" to b.s("contacted_id"), "inventory_ids" to inv)
        i.id
    }
    // Undo a signing: {"status_id":"incomplete"}; linked withdrawals are put back ("readd").
    put("/v3/task/{}", Auth.LOGIN) { r ->
        val st = r.state
        if (r.obj().s("status_id") != "incomplete") fail(400, "only status_id \"incomplete\" is supported")
        val c = st.completions[r.p(0)] ?: fail(404, "task ${r.p(0)} is not signed")
        val seq = st.sequences[c.s("sequence_id")]!!
        if (!st.canSign(seq, r.me)) fail(403, "not allowed to undo this task")
        st.completions.remove(r.p(0))
        st.withdrawals.values.filter { it.s("task_id") == r.p(0) }.forEach { w ->
            st.addTransaction(st.inventories[w.s("inventory_id")]!!, "readd", BigDecimal(w.s("amount")), w.s("reason"), r.me)
            st.replace(st.withdrawals, w.with("task_id" to null, "returned" to true))
        }
        r.p(0)
    }
}

/** Records an inventory transaction and applies it to the level; returns the transaction as the app reads it. */
fun State.addTransaction(inv: JsonObject, op: String, value: BigDecimal, description: String?, acc: JsonObject): JsonObject {
    val lvl = level(inv)
    val next = when (op) {
        "add", "readd" -> lvl + value
        "withdrawal" -> lvl - value
        "recount" -> value
        else -> fail(400, "unknown operation $op")
    }
    replace(inventories, inv.with("level" to next.stripTrailingZeros().toPlainString()))
    val tx = jo("id" to newId(), "created_at" to now(), "operation" to op, "description" to description,
        "value" to value.stripTrailingZeros().toPlainString(), "account_id" to acc.id())
    transactions.getOrPut(inv.id()) { mutableListOf() }.add(tx)
    return transactionJson(tx, inventories[inv.id()]!!)
}

fun State.transactionJson(tx: JsonObject, inv: JsonObject): JsonObject = jo("id" to tx.id(), "created_at" to tx.s("created_at"),
    "operation" to tx.s("operation"), "description" to tx.s("description"), "value" to tx.s("value"),
    "account" to identity(tx.s("account_id")).let { jo("id" to it.s("id"), "full_name" to it.s("full_name")) }, "unit" to inv.s("unit")).compact()
