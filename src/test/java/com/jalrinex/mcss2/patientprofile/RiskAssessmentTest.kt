/*
 * Checks that tapping the risk icons on a profile opens the risk assessment screen and lists the
 * patient's risks in name order. The test first appends an Allergy risk to Greta's profiles on the
 * stub server, then logs in. It reads the texts of each visible row of the assessment list.
 */
package com.jalrinex.mcss2.patientprofile

import androidx.recyclerview.widget.RecyclerView
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RiskAssessmentTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun theRiskIconsOpenThePatientsRiskAssessmentsByName() {
        synchronized(run.server.state) {
            val greta = run.server.state.patients.getValue("33333333-0000-4000-8000-000000000001")
            val allergy = Json.parseToJsonElement("""{"id": "cccccccc-0000-4000-8000-000000000303", "name": "Allergy",
                "description": "Penicillin", "image": "https://icons.example/allergy.svg"}""")
            // The profiles array is rebuilt with the new risk appended and the existing one kept.
            run.server.state.patients[greta.getValue("id").toString().trim('"')] =
                JsonObject(greta + ("profiles" to JsonArray(greta.getValue("profiles").jsonArray + allergy)))
        }
        run.loggedIn().start().openProfile("Greta Andersson")
        run.view<android.view.View>(R.id.risk_icons_button).performClick()
        run.idle()
        assertEquals(R.id.riskAssessmentFragment, run.navController.currentDestination?.id)
        val list = run.view<RecyclerView>(R.id.rv_risk_assessments)
        val rows = (0 until list.childCount).map { run.texts(list.getChildAt(it)) }
        // Allergy sorts before Fall risk, and each row reads the description first, then the name.
        assertEquals(listOf(listOf("Penicillin", "Allergy"), listOf("Uses a walker", "Fall risk")), rows)
    }
}
