/*
 * Result of a patient request: success, or failure with its HTTP status code.
 */
package com.jalrinex.mcss2.model.patient

sealed class PatientRequestResponse {

  data object Success: PatientRequestResponse()

  data class Failed(val httpCode: Int): PatientRequestResponse()

}
