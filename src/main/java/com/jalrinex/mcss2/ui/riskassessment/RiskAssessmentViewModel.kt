/*
 * Holds the risk assessment screen's state: the caller sets patientRef, and riskItems and
 * patientFullName are derived from it. Nothing loads until patientRef holds a non-null value. A
 * new value or a trigger fire cancels the previous repository query through flatMapLatest. Results
 * are sorted by name and wrapped as list cells.
 */
package com.jalrinex.mcss2.ui.riskassessment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrinex.mcss2.model.RiskAssessment
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.model.patient.PatientRepository
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.defaultStateIn
import com.jalrinex.mcss2.utils.mapPot
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class RiskAssessmentViewModel @Inject constructor(
    patientRepository: PatientRepository
) : ViewModel() {

    val patientRef: MutableStateFlow<PatientRef?> = MutableStateFlow(null)
    val reloadTrigger = ReloadTrigger()

    // Reloads the current patient's risk assessments each time the trigger fires
    val riskItems: Flow<Potential<List<SimpleListBaseItem>, Exception>> = Potential.annotateAsyncFlow(
        reloadTrigger.asFlow.flatMapLatest {
            // Each trigger fire restarts collection of patientRef, so the current patient is
            // fetched again rather than waiting for patientRef to change.
            patientRef.filterNotNull().flatMapLatest { ref ->
                patientRepository.getPatientRiskAssessments(ref.id)
            }
        }
    ).defaultStateIn(viewModelScope).mapPot(this::makeDataFrom)

    val patientFullName: Flow<String> = patientRef.filterNotNull().map { it.fullName }

    private fun makeDataFrom(riskAssessments: List<RiskAssessment>): List<SimpleListBaseItem> = riskAssessments
            .sortedBy { it.name }
            .map { RiskAssessmentItemCell(it) }
}
