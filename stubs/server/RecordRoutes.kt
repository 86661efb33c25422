// Stand-in for the app's backend (observations, inventories, articles, delegations), written for tests and local runs.
package stubserver

import java.math.BigDecimal
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

const val TENA = "tena_identifi"
private val RANGES = mapOf("respiratory-rate" to 5.0..50.0, "heart-rate" to 20.0..350.0, "body-height" to 100.0..250.0,
    "urine-ml" to 0.0..1000.0, "waist-circumference" to 10.0..350.0, "volume-of-urine" to 0.0..5000.0, "oral-fluid-intake" to 0.0..5000.0,
    "vas" to 0.0..10.0, "weight" to 5.0..450.0, "glucose" to 0.0..60.0, "body-temperature" to 30.0..50.0, "oxygen-saturation" to 25.0..100.0,
    "glucose-mass-volume" to 0.0..60.0, "ketone-high-low" to 0.0..20.0)
private val CHOICES = mapOf("common" to listOf("AAA", "AA", "A", "a", "aaa", "d", "D", "k"),
    "bristol" to (1..7).map { "Type$it" }, TENA to listOf("toilet", "toiletUnsuccessful", "leakage", "feces"))
private val ABSENT = mapOf("glucose" to listOf("GlucoseMeterLO", "GlucoseMeterHI"), "glucose-mass-volume" to listOf("GlucoseMeterLO", "GlucoseMeterHI"),
    "ketone-high-low" to listOf("KetoneMeterLO", "KetoneMeterHI"))
private val ABBEY_SCORES = listOf("abbeyVoiceExpression", "abbeyFaceExpression", "abbeyChangedBodyLanguage", "abbeyChangedBehavior",
    "abbeyPhysiologicalChange", "abbeyPhysicalChange")
// The app sends and matches the pain type by its display name (PainDuration.enumName), Bristol by its value Type1..Type7.
private val PAIN_TYPES = listOf("Chronic", "Acute", "Acute on Chronic")
private val SUMMED = setOf("urine-ml", "volume-of-urine", "oral-fluid-intake")

fun State.observation(pid: String, oid: String): JsonObject {
    patient(pid)
    return observations[oid]?.takeIf { it.s("patient_id") == pid } ?: fail(404, "no observation $oid for patient $pid")
}
fun itemTime(it: JsonObject) = it.s("performed_at") ?: it.s("created_at") ?: ""

fun State.itemJson(it: JsonObject, ob: JsonObject): JsonObject {
    val type = ob.s("value_type") ?: "default"
    val prov = it.objs("provenance").ifEmpty { listOf(jo("version" to 1, "activity" to "create", "recorded_at" to it.s("created_at"), "who" to it.s("created_by"))) }
    return jo("id" to it.id(), "type" to type, "created_at" to it.s("created_at"), "performed_at" to it.s("performed_at"),
        "created_by" to identity(it.s("created_by")), "value" to jo("value" to (it.s("value") ?: ""), "unit" to type),
        "components" to it["components"], "absent_data_reason" to it.s("absent_data_reason"), "status" to it.s("status"),
        "provenance" to prov.map { p -> p.with("who" to identity(p.s("who"))) },
        "can_be_cancelled" to (it.s("status") == "final" && type != TENA && it.b("can_be_cancelled", true))).compact()
}

fun State.observationJson(ob: JsonObject, withLatest: Boolean): JsonObject {
    val latest = items[ob.id()].orEmpty().filter { it.s("status") != "cancelled" }.maxByOrNull { itemTime(it) }
    return jo("id" to ob.id(), "name" to ob.s("name"), "instruction" to ob.s("instruction"),
        "last_observation_registerd_at" to (latest?.let { itemTime(it) } ?: NEVER), "value_type" to (ob.s("value_type") ?: "default"),
        "latest_item" to latest?.takeIf { withLatest }?.let { itemJson(it, ob) },
        "permissions" to (ob["permissions"] ?: j(listOf("read", "complete")))).compact()
}

/** Checks an ObservationCreateModel against the observation type; returns the value to store. */
private fun checkValue(type: String, b: JsonObject): String {
    val v = b.s("value")
    val absent = b.s("absent_data_reason")
    if (absent != null) {
        if (absent !in ABSENT[type].orEmpty()) fail(400, "absent_data_reason $absent is not allowed for $type")
        return ""
    }
    val comps = b.objs("components").associate { (it.s("type") ?: "") to (it.s("value") ?: "") }
    return when (type) {
        "blood-pressure" -> {
            val sys = comps["systolicBloodPressure"]?.toIntOrNull(); val dia = comps["diastolicBloodPressure"]?.toIntOrNull()
            if (sys == null || dia == null || sys !in 1..360 || dia !in 1..360) fail(400, "systolic and diastolic components 1-360 required")
            "$sys/$dia"
        }
        "abbey-pain-scale" -> {
            val scores = ABBEY_SCORES.map { comps[it]?.toIntOrNull()?.takeIf { s -> s in 0..3 } ?: fail(400, "component $it (0-3) required") }
            if (comps["abbeyPainType"] !in PAIN_TYPES) fail(400, "component abbeyPainType must be one of $PAIN_TYPES")
            scores.sum().toString()
        }
        else -> {
            if (v.isNullOrBlank()) fail(400, "value required")
            RANGES[type]?.let { range -> if (v.toDoubleOrNull()?.let { it in range } != true) fail(400, "value must be a number in $range") }
            CHOICES[type]?.let { if (v !in it) fail(400, "value must be one of $it") }
            v
        }
    }
}

fun Routes.recordRoutes() {
    // Observations of a patient (TENA apart).
    get("/v3/patient/{}/observations", Auth.LOGIN) { r ->
        val st = r.state
        st.requirePermission(r.me, "READ_OBSERVATION")
        st.patient(r.p(0))
        val list = st.observations.values.filter { it.s("patient_id") == r.p(0) && it.s("value_type") != TENA }
        page(list.map { st.observationJson(it, r.q("include_latest_item") == "true") }, r.pageNo(), r.pageSize(100))
    }
    get("/v3/tena/{}", Auth.LOGIN) { r ->
        val st = r.state
        st.requirePermission(r.me, "READ_TENA")
        st.patient(r.p(0))
        page(st.observations.values.filter { it.s("patient_id") == r.p(0) && it.s("value_type") == TENA }.map { st.observationJson(it, true) },
            r.pageNo(), r.pageSize(100))
    }
    // Items, newest first for order_by=-coalesce_performed_at_created_at.
    get("/v3/patients/{}/observations/{}/observation-items", Auth.LOGIN) { r ->
        val st = r.state
        val ob = st.observation(r.p(0), r.p(1))
        val sorted = st.items[ob.id()].orEmpty().sortedBy { itemTime(it) }
        val list = if (r.q("order_by")?.startsWith("-") != false) sorted.reversed() else sorted
        page(list.map { st.itemJson(it, ob) }, r.pageNo(), r.pageSize(20))
    }
    get("/v3/patient/{}/observations/{}/measurements/{}", Auth.LOGIN) { r ->
        val ob = r.state.observation(r.p(0), r.p(1))
        r.state.itemJson(r.state.items[ob.id()].orEmpty().find { it.id() == r.p(2) } ?: fail(404, "no item ${r.p(2)}"), ob)
    }
    // Daily sums (ml) for the day of `from` and the days before it.
    get("/v3/patient/{}/observations/{}/daily-summaries", Auth.LOGIN) { r ->
        val st = r.state
        val ob = st.observation(r.p(0), r.p(1))
        val from = r.q("from")?.let { parseTime(it) ?: fail(400, "from must be an ISO local date-time") }?.toLocalDate() ?: st.today()
        val days = (0 until r.pageSize(3).coerceIn(1, 31)).map { from.minusDays(it.toLong()) }
        val live = st.items[ob.id()].orEmpty().filter { it.s("status") != "cancelled" }
        page(days.map { d ->
            val sum = live.filter { itemTime(it).take(10) == d.toString() }.sumOf { it.s("value")?.toDoubleOrNull() ?: 0.0 }
            jo("date" to d.atStartOfDay(), "value" to sum.toInt(), "unit" to if (ob.s("value_type") in SUMMED) "ml" else "UNKNOWN")
        }, 1, days.size)
    }
    // Register a measurement.
    post("/v3/patient/{}/observations/{}/measurements", Auth.LOGIN) { r ->
        val st = r.state
        val ob = st.observation(r.p(0), r.p(1))
        st.requirePermission(r.me, "CREATE_OBSERVATION")
        if ("complete" !in ob.strs("permissions").ifEmpty { listOf("complete") }) fail(403, "this observation cannot be registered")
        val b = r.obj()
        val type = ob.s("value_type") ?: "default"
        if (type == TENA) fail(400, "TENA items are registered through /v3/tena/{id}/item")
        val value = checkValue(type, b)
        val performed = b.s("performed_at")?.let { parseTime(it) ?: fail(400, "performed_at must be an ISO local date-time") }
        if (performed != null && performed > st.now().plusMinutes(1)) fail(400, "performed_at is in the future")
        val item = jo("id" to newId(), "value" to value, "components" to b["components"], "absent_data_reason" to b.s("absent_data_reason"),
            "comment" to b.s("comment"), "created_at" to st.now(), "performed_at" to performed, "created_by" to r.me.id(), "status" to "final",
            "provenance" to listOf(jo("version" to 1, "activity" to "create", "recorded_at" to st.now(), "who" to r.me.id()))).compact()
        st.items.getOrPut(ob.id()) { mutableListOf() }.add(item)
        st.itemJson(item, ob)
    }
    // Register a TENA item.
    post("/v3/tena/{}/item", Auth.LOGIN) { r ->
        val st = r.state
        val ob = st.observations[r.p(0)]?.takeIf { it.s("value_type") == TENA } ?: fail(404, "no TENA observation ${r.p(0)}")
        st.requirePermission(r.me, "CREATE_TENA")
        val b = r.obj()
        val value = checkValue(TENA, b)
        val item = jo("id" to newId(), "value" to value, "comment" to b.s("comment"), "created_at" to st.now(), "created_by" to r.me.id(),
            "status" to "final", "provenance" to listOf(jo("version" to 1, "activity" to "create", "recorded_at" to st.now(), "who" to r.me.id()))).compact()
        st.items.getOrPut(ob.id()) { mutableListOf() }.add(item)
        st.itemJson(item, ob)
    }
    // Mark an item incorrect.
    put("/v3/patient/{}/observations/{}/measurements/{}/cancel", Auth.LOGIN) { r ->
        val st = r.state
        val ob = st.observation(r.p(0), r.p(1))
        st.requirePermission(r.me, "CREATE_OBSERVATION")
        val list = st.items[ob.id()].orEmpty().toMutableList()
        val idx = list.indexOfFirst { it.id() == r.p(2) }.takeIf { it >= 0 } ?: fail(404, "no item ${r.p(2)}")
        val old = list[idx]
        if (st.itemJson(old, ob).b("can_be_cancelled").not()) fail(409, "this item cannot be cancelled")
        val prov = st.itemJson(old, ob).objs("provenance").map { it.with("who" to it.o("who")?.s("id")) }
        // The app titles an "update" entry of a cancelled item "Marked as incorrect".
        val item = old.with("status" to "cancelled", "can_be_cancelled" to false,
            "provenance" to prov + jo("version" to prov.size + 1, "activity" to "update", "recorded_at" to st.now(), "who" to r.me.id()))
        list[idx] = item
        st.items[ob.id()] = list
        st.itemJson(item, ob)
    }

    inventoryRoutes()
    articleAndDelegationRoutes()
}

private fun Routes.inventoryRoutes() {
    fun invJson(st: State, inv: JsonObject) = jo("id" to inv.id(), "current_level_decimal" to st.level(inv).stripTrailingZeros().toPlainString(),
        "description" to inv.s("description"), "unit" to inv.s("unit")).compact()
    fun amount(s: String?): BigDecimal {
        val v = s?.toBigDecimalOrNull() ?: fail(400, "value must be a number")
        if (v.signum() < 0 || v > BigDecimal(1000) || v.stripTrailingZeros().scale() > 4) fail(400, "value must be 0-1000 with at most 4 decimals")
        return v
    }

    // Inventories.
    get("/v3/patients/{}/inventories", Auth.LOGIN) { r ->
        val st = r.state
        st.requirePermission(r.me, "READ_INVENTORY")
        st.patient(r.p(0))
        page(st.inventories.values.filter { it.s("patient_id") == r.p(0) }.map { invJson(st, it) }, r.pageNo(), r.pageSize(20))
    }
    get("/v3/patients/{}/inventories/{}", Auth.LOGIN) { r ->
        r.state.patient(r.p(0))
        invJson(r.state, r.state.inventories[r.p(1)]?.takeIf { it.s("patient_id") == r.p(0) } ?: fail(404, "no inventory ${r.p(1)}"))
    }
    get("/v3/sequences/{}/inventory", Auth.LOGIN) { r ->
        val seq = r.state.sequences[r.p(0)] ?: fail(404, "no sequence ${r.p(0)}")
        invJson(r.state, r.state.inventories[seq.o("inventory")?.s("inventory_id")] ?: fail(404, "sequence has no inventory"))
    }
    // Transactions.
    get("/v3/inventories/{}/transactions", Auth.LOGIN) { r ->
        val st = r.state
        st.requirePermission(r.me, "READ_INVENTORY_TRANSACTION")
        val inv = st.inventories[r.p(0)] ?: fail(404, "no inventory ${r.p(0)}")
        val newest = st.transactions[inv.id()].orEmpty().withIndex()
            .sortedWith(compareByDescending<IndexedValue<JsonObject>> { it.value.s("created_at") }.thenByDescending { it.index })
        page(newest.map { st.transactionJson(it.value, inv) }, r.pageNo(), r.pageSize(20))
    }
    post("/v3/inventories/{}/transactions", Auth.LOGIN) { r ->
        val st = r.state
        val inv = st.inventories[r.p(0)] ?: fail(404, "no inventory ${r.p(0)}")
        val b = r.obj()
        val op = b.s("operation")
        st.requirePermission(r.me, when (op) {
            "add" -> "ADD_INVENTORY"; "withdrawal" -> "WITHDRAW_INVENTORY"; "recount" -> "RECOUNT_INVENTORY"
            else -> fail(400, "operation must be add, withdrawal or recount")
        })
        if (op == "withdrawal" && b.s("description").isNullOrBlank()) fail(400, "a withdrawal needs a description (reason)")
        st.addTransaction(inv, op, amount(b.s("value")), b.s("description"), r.me)
    }
    // Withdrawals made while signing a task; POST /v3/inventory makes one.
    post("/v3/inventory", Auth.LOGIN) { r ->
        val st = r.state
        val b = r.obj()
        val inv = st.inventories[b.s("inventory_id")] ?: fail(404, "no inventory ${b.s("inventory_id")}")
        val value = amount(b.s("amount"))
        if (value.signum() == 0) fail(400, "amount must be above 0")
        val reason = b.s("reason")?.takeIf { it.isNotBlank() } ?: fail(400, "reason required")
        st.addTransaction(inv, "withdrawal", value, reason, r.me)
        val w = jo("id" to newId(), "inventory_id" to inv.id(), "amount" to value.toPlainString(), "reason" to reason,
            "unit" to b.s("unit"), "sequence_id" to b.s("sequence_id"), "account_id" to r.me.id(), "task_id" to null)
        st.replace(st.withdrawals, w)
        jo("id" to w.id())
    }
    get("/v3/inventory/withdrawals", Auth.LOGIN) { r ->
        val task = r.q("taskID") ?: fail(400, "taskID required")
        page(r.state.withdrawals.values.filter { it.s("task_id") == task }
            .map { jo("description" to it.s("reason"), "value" to it.s("amount")!!.toDouble()) }, r.pageNo(), r.pageSize(1000))
    }
    get("/v3/withdrawal-options", Auth.LOGIN) { r -> page(r.state.withdrawalOptions.map { jo("name" to it) }, r.pageNo(), r.pageSize(100)) }
}

private fun Routes.articleAndDelegationRoutes() {
    fun State.patientArticle(pid: String, id: String) =
        articles[id]?.takeIf { articleCategories[it.s("category_id")]?.s("patient_id") == pid } ?: fail(404, "no article $id for patient $pid")

    // Order list.
    get("/v3/patient/{}/article/categories", Auth.LOGIN) { r ->
        val st = r.state
        st.requirePermission(r.me, "READ_ARTICLE")
        st.patient(r.p(0))
        j(st.articleCategories.values.filter { it.s("patient_id") == r.p(0) }.map { c ->
            jo("id" to c.id(), "name" to c.s("name"), "articles_in_category_count" to st.articles.values.count { it.s("category_id") == c.id() })
        })
    }
    get("/v3/patient/{}/article/category/{}/articles", Auth.LOGIN) { r ->
        val st = r.state
        st.requirePermission(r.me, "READ_ARTICLE")
        st.articleCategories[r.p(1)]?.takeIf { it.s("patient_id") == r.p(0) } ?: fail(404, "no category ${r.p(1)}")
        page(st.articles.values.filter { it.s("category_id") == r.p(1) }.map { st.articleJson(it) }, r.pageNo(), r.pageSize(1000))
    }
    put("/v3/patient/{}/article/request-refill", Auth.LOGIN) { r ->
        val st = r.state
        st.requirePermission(r.me, "ORDER_ARTICLE")
        st.patient(r.p(0))
        j(r.json().let { it as? JsonArray ?: fail(400, "an array of article ids is expected") }.map { e ->
            val a = st.patientArticle(r.p(0), e.str() ?: fail(400, "article id expected"))
            if ((a.s("article_status") ?: "notStarted") != "notStarted") fail(409, "refill already requested for ${a.id()}")
            st.articleJson(st.replace(st.articles, a.with("article_status" to "refillRequested", "refill_ordered_by" to r.me.id(), "refill_order_date" to st.now())))
        })
    }
    put("/v3/patient/{}/article/refill", Auth.LOGIN) { r ->
        val st = r.state
        st.requirePermission(r.me, "REFILL_ARTICLE")
        st.patient(r.p(0))
        j(r.json().let { it as? JsonArray ?: fail(400, "an array of article ids is expected") }.map { e ->
            val a = st.patientArticle(r.p(0), e.str() ?: fail(400, "article id expected"))
            if ((a.s("article_status") ?: "notStarted") == "notStarted") fail(409, "no refill requested for ${a.id()}")
            st.articleJson(st.replace(st.articles, a.with("article_status" to "notStarted", "refill_ordered_by" to null,
                "refill_order_date" to null, "ordered_by" to null, "order_date" to null, "refilled_at" to st.now())))
        })
    }

    // Delegations of the logged-in account.
    fun State.signer(part: JsonObject?) = part?.let { jo("timestamp" to it.s("timestamp"), "signee" to identity(it.s("account_id")).let { i -> jo("id" to i.s("id"), "full_name" to i.s("full_name")) }) }
    fun State.delegationJson(d: JsonObject): JsonObject {
        val doc = d.o("document") ?: JsonObject(emptyMap())
        return jo("id" to d.id(), "name" to d.s("name"), "start_date" to d.s("start_date"), "end_date" to d.s("end_date"), "status" to d.s("status"),
            "created_by" to identity(d.s("created_by")), "valid_for_patients" to d.strs("patient_ids").mapNotNull { patients[it]?.let { p -> patientJson(p) } },
            "valid_for_address" to d.o("address"),
            "signed_document" to jo("issuer" to signer(doc.o("issuer")), "recipient" to signer(doc.o("recipient")), "type" to (doc.s("type") ?: "DIGITAL"),
                "version" to (doc.s("version")?.toInt() ?: 1), "signable_content" to doc.s("signable_content"), "html" to doc.s("html"),
                "status" to doc["status"], "state" to doc["state"]).compact()).compact()
    }
    fun State.myDelegation(r: Req, id: String) = delegations[id]?.takeIf { it.s("account_id") == r.me.id() } ?: fail(404, "no delegation $id")

    get("/v3/delegation/list", Auth.LOGIN) { r ->
        val st = r.state
        val mine = st.delegations.values.filter { it.s("account_id") == r.me.id() }
        j(st.delegationCategories.values.mapNotNull { c ->
            mine.filter { it.s("category_id") == c.id() }.takeIf { it.isNotEmpty() }
                ?.let { jo("id" to c.id(), "name" to c.s("name"), "delegations" to it.map { d -> st.delegationJson(d) }) }
        })
    }
    get("/v3/delegation/{}", Auth.LOGIN) { r -> r.state.delegationJson(r.state.myDelegation(r, r.p(0))) }
    post("/v3/delegation/contract/sign", Auth.LOGIN) { r ->
        val st = r.state
        val reqs = (r.json() as? JsonArray ?: fail(400, "an array is expected")).map { it as? JsonObject ?: fail(400, "objects expected") }
        reqs.forEach { q ->
            val doc = st.myDelegation(r, q.s("id") ?: fail(400, "id required")).o("document")!!
            if ("signable" !in doc.strs("state")) fail(409, "delegation ${q.s("id")} is not signable")
            if (q.s("version") != doc.s("version")) fail(409, "document version changed")
            if (q.s("content") != doc.s("signable_content")) fail(400, "content does not match the signable content")
        }
        j(reqs.map { q ->
            val d = st.delegations[q.s("id")]!!
            val doc = d.o("document")!!.with("recipient" to jo("timestamp" to st.now(), "account_id" to r.me.id()),
                "status" to listOf("signed"), "state" to listOf("not_signable"))
            st.delegationJson(st.replace(st.delegations, d.with("document" to doc, "status" to if (d.s("status") == "pending") "active" else d.s("status"))))
        })
    }
}

