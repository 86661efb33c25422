package com.jalrinex.mcss2.inventory

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import java.io.File
import java.time.Duration
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import org.robolectric.Shadows.shadowOf
import stubserver.jo
import stubserver.s

/** Shared steps of the inventory tests: the seed's patient Greta and her inventory Alvedon (level 42). */
internal const val GRETA = "33333333-0000-4000-8000-000000000001"
internal const val ALVEDON = "77777777-0000-4000-8000-000000000001"

/** The seed with each named top-level entry passed through its change. */
internal fun seedWith(vararg changes: Pair<String, (JsonElement) -> JsonElement>): String {
    val seed = Json.parseToJsonElement(File("stubs/seed.json").readText()) as JsonObject
    return JsonObject(seed.toMutableMap().apply { changes.forEach { (k, f) -> put(k, f(getValue(k))) } }).toString()
}

/** [n] inventories more for Greta, "Extra 1".."Extra n". */
internal fun extraInventories(n: Int): Pair<String, (JsonElement) -> JsonElement> = "inventories" to { list ->
    JsonArray((list as JsonArray) + (1..n).map {
        jo("id" to "77777777-0000-4000-8000-1%011d".format(it), "patient_id" to GRETA, "description" to "Extra $it", "unit" to "ml", "level" to "$it")
    })
}

internal fun AppRun.screen(): Fragment =
    (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments.last()

internal fun AppRun.view(id: Int): View = screen().requireView().findViewById(id)

internal fun AppRun.tap(id: Int): AppRun = apply { view(id).performClick(); idle() }

internal fun AppRun.shownTexts(): List<String> = texts(screen().requireView())

internal fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

/** Taps the first clickable row of [list] that shows [text]. */
internal fun AppRun.tapRow(list: RecyclerView, text: String): AppRun = apply {
    (0 until list.childCount).map { list.getChildAt(it) }.first { row -> texts(row).any { it.contains(text) } }.performClick()
    idle()
}

/** Timeline → patient list → Greta → consumption journals. */
internal fun AppRun.openJournals(): AppRun = apply {
    activity.findViewById<View>(R.id.navigation_patientlist).performClick(); idle()
    tapRow(view(R.id.rv_patientlist) as RecyclerView, "Greta Andersson")
    tap(R.id.consumption_journals_button)
}

/** The journals → the inventory called [description]. */
internal fun AppRun.openInventory(description: String = "Alvedon 500 mg tablets"): AppRun =
    openJournals().tapRow(view(R.id.recycler_view) as RecyclerView, description)

/** Types [text] key by key into the open dialog's decimal input; returns what the field holds. */
internal fun AppRun.type(text: String): String {
    val input = (view(R.id.input_decimal_number_component) as ViewGroup).findViewById<EditText>(R.id.input)
    input.text.clear()
    text.forEach { input.text.append(it.toString()) }
    idle()
    return input.text.toString()
}

/** Lets [millis] of the main looper's clock pass (debounced warnings). */
internal fun AppRun.wait(millis: Long): AppRun = apply { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)); idle() }

internal fun AppRun.level(inventoryId: String = ALVEDON): String? = server.state.inventories[inventoryId]?.s("level")
