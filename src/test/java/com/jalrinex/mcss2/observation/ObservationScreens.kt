package com.jalrinex.mcss2.observation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.ui.observation.ObservationsFragment
import com.jalrinex.mcss2.ui.observation.observationdetail.ObservationDetailFragment
import com.jalrinex.mcss2.ui.observation.observationitemlist.ObservationItemsFragment
import com.jalrinex.mcss2.ui.observation.observationregister.ObservationRegisterFragment
import com.jalrinex.mcss2.ui.patientprofile.PatientProfileFragment
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf

// Screen helpers for the observation tests: a user's taps through the patient list, the patient
// profile and the observation screens.

const val GRETA = "Greta Andersson"
const val KARL = "Karl Nilsson"
const val INGRID = "Ingrid Svensson"

/** The seed with extra observations (JSON objects) at the front of its list. */
fun seedWith(vararg observations: String, edit: (String) -> String = { it }): String =
    edit(File("stubs/seed.json").readText()).replaceFirst("\"observations\": [", "\"observations\": [" + observations.joinToString("") { "$it," })

fun observation(id: Int, name: String, type: String, patient: Int = 1, items: String = "") =
    """{ "id": "66666666-0000-4000-8000-0000000009${"%02d".format(id)}", "patient_id": "33333333-0000-4000-8000-00000000000$patient",
       "name": "$name", "value_type": "$type", "permissions": ["read", "complete"], "items": [$items] }"""

val AppRun.navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

inline fun <reified T : Fragment> AppRun.screen(): T = navHost.childFragmentManager.fragments.filterIsInstance<T>().last()

fun <V : View> Fragment.v(id: Int): V = requireView().findViewById(id)

/** Lets the main looper's clock run on, for the debounced input errors. */
fun AppRun.wait(millis: Long): AppRun = apply { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)); idle() }

/** The texts of each row of a list, scrolling through it. */
fun AppRun.rows(list: RecyclerView): List<List<String>> = (0 until (list.adapter?.itemCount ?: 0)).map { i ->
    list.scrollToPosition(i)
    idle(2)
    list.findViewHolderForAdapterPosition(i)?.let { texts(it.itemView) }.orEmpty()
}

fun AppRun.clickAt(list: RecyclerView, position: Int): AppRun {
    list.scrollToPosition(position)
    idle(2)
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    return idle()
}

fun AppRun.clickRow(list: RecyclerView, text: String): AppRun {
    val rows = rows(list)
    val position = rows.indexOfFirst { row -> row.any { text in it } }
    check(position >= 0) { "no row with $text in $rows" }
    return clickAt(list, position)
}

/** Taps a view, or the view inside it that listens for taps (an ActionButton's inner button). */
fun AppRun.click(view: View): AppRun = apply {
    fun listening(v: View): View? = if (v.hasOnClickListeners()) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listening(g.getChildAt(it)) } }
    checkNotNull(listening(view)) { "nothing to tap in $view" }.performClick()
    idle()
}

/** From the patient list, through the patient's profile, to the patient's observations. */
fun AppRun.openObservations(patient: String): ObservationsFragment {
    navController.navigate(R.id.navigation_patientlist)
    idle()
    clickRow(activity.findViewById(R.id.rv_patientlist), patient)
    click(screen<PatientProfileFragment>().v(R.id.observation_button))
    return screen()
}

val ObservationsFragment.list: RecyclerView get() = v(R.id.observations_recycler_view)

fun AppRun.openHistory(patient: String, observation: String): ObservationItemsFragment {
    clickRow(openObservations(patient).list, observation)
    return screen()
}

val ObservationItemsFragment.list: RecyclerView get() = v(R.id.list_reycler_view)

fun AppRun.openItem(patient: String, observation: String, itemText: String): ObservationDetailFragment {
    clickRow(openHistory(patient, observation).list, itemText)
    return screen()
}

fun AppRun.openRegister(patient: String, observation: String): ObservationRegisterFragment {
    click(openHistory(patient, observation).v(R.id.new_observation_button))
    return screen()
}

/** The server's stored items of an observation, oldest first. */
fun AppRun.storedItems(observationId: String) = server.state.items[observationId].orEmpty()
