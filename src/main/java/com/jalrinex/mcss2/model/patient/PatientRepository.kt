package com.jalrinex.mcss2.model.patient

import com.jalrinex.mcss2.model.Pager
import com.jalrinex.mcss2.model.RiskAssessment
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierRequest
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierStatusResponse
import com.jalrinex.mcss2.model.nfc.NfcStatusResponse
import java.util.UUID
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

/**
 * Patient lookups and registrations. Reads return a Flow, so collectors may receive more than one
 * value, and the Deferred-wrapped ones need await() on each emission to get the result. Writes are
 * suspend functions that report their outcome as a PatientRequestResponse, where Failed carries
 * the HTTP status code. Patient here is the fully parsed type from this package, not a PatientRef.
 * Use getRefreshTriggeredPatient rather than getPatient when an already loaded patient must be
 * fetched again.
 */
interface PatientRepository {
  /**
   * Finds a patient by an external identifier
   *
   * @param request containing the required data
   * @return the patients matching the external identifier query
   */
  fun findPatientByExternalIdentifier(request: ExternalIdentifierRequest.Find): Flow<ExternalIdentifierStatusResponse>

  /**
   * Register an NFC tag for a patient
   *
   * @param tagId the NFC tag id
   * @param patientId the unique identifier for a patient
   * @return the tag registration response
   */
  suspend fun registerTagForPatient(tagId: String, patientId: UUID): PatientRequestResponse

  /**
   * Find a patient by NFC tag id
   *
   * @param tagId the NFC tag id
   * @return flow of nfc status response containing the matching patient
   */
  fun findPatientByTagId(tagId: String): Flow<NfcStatusResponse>

  /**
   * Retrieves a patient by a unique identifier
   *
   * @param id the unique identifier of a patient
   * @return a deferred flow of a patients
   */
  fun getPatient(id: UUID): Flow<Deferred<Patient?>>

  /**
   * Retrieves a patient by a unique identifier even if the patient is already loaded
   *
   * @param id the unique identifier of a patient
   * @return a deferred flow of a patients
   */
  fun getRefreshTriggeredPatient(id: UUID): Flow<Deferred<Patient?>>

  /**
   * Retrieves all patients attached to a certain location
   *
   * @param locationId the unique identifier of a location
   * @return a pager flow of all patients attached to the location
   */
  fun getPatientsFromLocation(locationId: UUID): Flow<Pager<Patient>>

  /**
   * Retrieves all active risk assessments for a patient 
   * 
   * @param patientId the unique identifier for the patient
   * @return a deferred flow containing all active risk assessments for the patient
   */
  fun getPatientRiskAssessments(patientId: UUID): Flow<Deferred<List<RiskAssessment>>>

  /**
   * Registers an external identifier request for a patient
   *
   * @param createRequest containing the required data
   * @return the success/failed patient request response
   */
  suspend fun registerProviderForPatient(createRequest: ExternalIdentifierRequest.Create): PatientRequestResponse

  /**
   * Removes an external identifier for a patient
   *
   * @param request containing the required data
   * @return the success/failed patient request response
   */
  suspend fun removeIdentifierForPatient(request: ExternalIdentifierRequest.Remove): PatientRequestResponse
}
