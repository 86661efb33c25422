/*
 * Drives the patient list screen in a Robolectric-run app against a stub server, checking
 * sections, search and the empty state. Each test edits the stub server's state under its lock
 * before logging in and opening the list, so the app loads the edited data, and the after-hook
 * stops the run. The private helpers switch the bottom navigation to the list and type into its
 * search view. They also read back the list adapter's current items as strings, and every
 * assertion compares those strings.
 */
package com.jalrinex.mcss2.patientlist

import android.widget.SearchView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.ui.common.EmptyView
import com.jalrinex.mcss2.ui.common.SimpleSectionedListAdapter
import com.jalrinex.mcss2.ui.patientlist.PatientListCellData
import com.jalrinex.mcss2.ui.patientlist.PatientListFragment
import com.jalrinex.mcss2.ui.patientlist.PatientListSectionData
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PatientListTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun allPagesOfMyLocationsPatientsAreListedUnderTheirFirstLetter() {
        // 25 more patients than the seed's four: two pages of the server's 20
        synchronized(run.server.state) {
            (10..34).forEach { n ->
                val p = Json.parseToJsonElement("""{"id": "33333333-0000-4000-8000-0000000000$n", "personal_identity_number": "1950010100$n",
                    "given_name": "Extra", "family_name": "Patient $n", "location_id": "11111111-0000-4000-8000-000000000004"}""").jsonObject
                // Each n from 10 to 34 gives a distinct two-digit id and number suffix at the same
                // location, so there are 25 patients, Extra Patient 10 to Extra Patient 34. The
                // id's toString keeps its JSON quotes, so they are trimmed before the id becomes
                // the map key.
                run.server.state.patients[p["id"].toString().trim('"')] = p
            }
        }
        run.loggedIn().start().openPatients()
        val rows = run.rows()
        // All the extras share the given name Extra, so they open the list under E, with Patient
        // 10 first in the ordering.
        assertEquals(listOf("[E]", "Extra Patient 10"), rows.take(2))
        assertEquals(listOf("[G]", "Greta Andersson", "[I]", "Ingrid Svensson", "[K]", "Karl Nilsson", "[O]", "Olof Holm"), rows.takeLast(8))
        // The 25 extras plus the four seeded patients make 29 patient rows, so a page that was
        // never fetched shows up as a lower count.
        assertEquals(29, rows.count { !it.startsWith("[") })
        assertTrue(run.texts().contains("Solbacka kommun"))
    }

    @Test
    fun searchFiltersByNameAndByPersonNumberDigits() {
        run.loggedIn().start().openPatients()
        run.search("GRETA")
        // Matching ignores case: GRETA still finds Greta Andersson.
        assertEquals(listOf("[G]", "Greta Andersson"), run.rows())
        run.search("19291205-4417")
        // The hyphen in the typed number doesn't stop it matching Karl, whose number the profile
        // shows as twelve plain digits.
        assertEquals(listOf("[K]", "Karl Nilsson"), run.rows())
        run.search("Nilsson Greta")
        // Both words belong to real patients, but no single patient carries both, so nothing
        // matches.
        assertEquals(listOf("No matching patients"), run.rows())
        run.search("")
        // Clearing the query brings back all four seeded patients.
        assertEquals(4, run.rows().count { !it.startsWith("[") })
    }

    @Test
    fun aLocationWithoutPatientsShowsTheEmptyText() {
        // With no patients at all, the only row is the empty view.
        synchronized(run.server.state) { run.server.state.patients.clear() }
        run.loggedIn().start().openPatients()
        assertEquals(listOf("No patients"), run.rows())
        assertTrue(run.texts().contains("No patients"))
    }
}

private fun AppRun.openPatients() = apply {
    // Selecting the bottom navigation item navigates to the list, and idle lets the navigation and
    // the first load finish before the caller reads any views.
    activity.findViewById<BottomNavigationView>(R.id.root_nav_view).selectedItemId = R.id.navigation_patientlist
    idle()
}

/**
 * The cast fails when the primary fragment isn't the patient list, so helpers fail loudly on the
 * wrong screen.
 */
private fun AppRun.fragment() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
    .childFragmentManager.primaryNavigationFragment as PatientListFragment

private fun AppRun.search(text: String) {
    // Passing false changes the query text without submitting it, so the filter has to react to
    // text changes alone.
    fragment().requireView().findViewById<SearchView>(R.id.text_search).setQuery(text, false)
    idle()
}

/** The list as shown: "[letter]" for a section, the name for a patient, the text of an empty view. */
private fun AppRun.rows(): List<String> {
    // The first adapter of the ConcatAdapter holds the sectioned patient list, and its currentList
    // is what the screen shows.
    val adapter = (fragment().requireView().findViewById<RecyclerView>(R.id.rv_patientlist).adapter as ConcatAdapter).adapters[0]
    return (adapter as SimpleSectionedListAdapter).currentList.map {
        // Unknown item types fall back to toString, so a failing assertion still shows them.
        when (it) {
            is PatientListSectionData -> "[${it.title}]"
            is PatientListCellData -> it.patient.fullName
            is EmptyView -> activity.getString(it.messageId)
            else -> it.toString()
        }
    }
}
