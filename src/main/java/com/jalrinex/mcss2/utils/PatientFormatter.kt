/*
 * Builds a patient label: the full name, followed by the personal identity number only when that
 * number isn't blank.
 */
package com.jalrinex.mcss2.utils

import com.jalrinex.mcss2.model.patient.Patient

object PatientFormatter {

  fun fullNameAndPersonalIdentityNumber(patient: Patient): String {
    return if (patient.personalIdentityNumber.isNotBlank()) {
      "${patient.fullName}, ${patient.personalIdentityNumber}"
    } else {
      patient.fullName
    }
  }

}
