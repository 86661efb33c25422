/*
 * Stands in for PatientRepository so the patient layer can be wired and injected without a real
 * data source. The empty @Inject constructor lets Dagger build it with no dependencies, and
 * MockedPatientModule binds it to the interface. It keeps no fields, so calls share no state and
 * need no particular order. getPatient ignores its id and gives an empty flow for every patient.
 */
package com.jalrinex.mcss2.model.patient

import com.jalrinex.mcss2.model.Pager
import com.jalrinex.mcss2.model.RiskAssessment
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierRequest
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierStatusResponse
import com.jalrinex.mcss2.model.nfc.NfcStatusResponse
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * A mocked [PatientRepository]
 */
class MockedPatientRepository @Inject constructor(
) : PatientRepository {

    override fun getPatientsFromLocation(locationId: UUID): Flow<Pager<Patient>> {
        TODO("Not yet implemented")
    }

    /**
     * flowOf() with no arguments builds an empty cold flow, so collect returns at once without
     * calling the collector and first() would throw NoSuchElementException; callers never receive
     * a Deferred or a Patient here.
     */
    override fun getPatient(id: UUID): Flow<Deferred<Patient>> {
        return flowOf()
    }

    override fun getRefreshTriggeredPatient(id: UUID): Flow<Deferred<Patient>> {
        TODO("Not yet implemented")
    }

    override fun getPatientRiskAssessments(patientId: UUID): Flow<Deferred<List<RiskAssessment>>> {
        TODO("Not yet implemented")
    }

    override fun findPatientByTagId(tagId: String): Flow<NfcStatusResponse> {
        TODO("Not yet implemented")
    }

    override fun findPatientByExternalIdentifier(request: ExternalIdentifierRequest.Find): Flow<ExternalIdentifierStatusResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun removeIdentifierForPatient(request: ExternalIdentifierRequest.Remove): PatientRequestResponse {
        TODO("Not yet implemented")
    }

    override suspend fun registerTagForPatient(tagId: String, patientId: UUID): PatientRequestResponse {
        TODO("Not yet implemented")
    }

    override suspend fun registerProviderForPatient(createRequest: ExternalIdentifierRequest.Create): PatientRequestResponse {
        TODO("Not yet implemented")
    }
}
