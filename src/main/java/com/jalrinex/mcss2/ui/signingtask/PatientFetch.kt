/*
 * Suspends until the repository's patient flow yields its first element, awaits that element and
 * returns the patient, throwing NullPointerException if the result is null.
 */
package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.model.patient.Patient
import java.util.UUID
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest

class PatientFetch(
  private val model: SignTaskViewModel,
) {

  @OptIn(ExperimentalCoroutinesApi::class)
  suspend fun fetch(
    id: UUID,
  ): Patient = model.patientRepository
    .getPatient(id)
    .mapLatest { patient -> patient }
    .first().await()!!
}
