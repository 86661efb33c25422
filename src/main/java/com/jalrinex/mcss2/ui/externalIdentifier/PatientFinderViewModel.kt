/*
 * Picks the external identity provider whose type matches directionData and looks up a patient by
 * that provider's external identifier. Both public flows derive from currentProvider, which reads
 * directionData each time a provider list arrives, so directionData should be set before either
 * flow is collected. Each result is wrapped by Potential.annotateFlow.
 */
package com.jalrinex.mcss2.ui.externalIdentifier

import androidx.lifecycle.ViewModel

import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierProviderRepository
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierRequest
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierStatusResponse
import com.jalrinex.mcss2.model.patient.PatientRepository
import com.jalrinex.mcss2.utils.Box
import com.jalrinex.mcss2.utils.Potential

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

@HiltViewModel
class PatientFinderViewModel
@Inject constructor(
    externalIdentifierProviderRepository: ExternalIdentifierProviderRepository,
    private val patientRepository: PatientRepository
) : ViewModel() {

    var finderRef: FinderRef? = null

    var directionData: ExternalIdentifierIntentData? = null

    private val externalProviders = externalIdentifierProviderRepository.getExternalIdentityProviders()

    private val currentProvider = externalProviders.mapLatest { providers ->
        providers
            .await()
            .firstOrNull {
                // Case-insensitive match; if directionData or its providerType is null, the right
                // side is null, nothing matches and the result is null.
                it.type.lowercase() == directionData?.providerType?.lowercase()
            }
    }

    // Box lets a null provider (no match) pass through as a value.
    val potentialCurrentProvider = Potential.annotateFlow(currentProvider
        .mapLatest { provider ->
            Box(provider)
        })

    val findPatient = Potential.annotateFlow(
        currentProvider
            .map { provider ->
                if (provider == null) {
                    // With no matching provider, the repository is never called.
                    ExternalIdentifierStatusResponse.NoProviderFound
                } else {
                    val providerId = provider.id
                    // Missing data becomes empty strings, and the request is still sent.
                    val patientId = directionData?.patientId ?: ""
                    val providerType = directionData?.providerType ?: ""
                    // Only the repository's first emission is used for each provider emission.
                    patientRepository
                        .findPatientByExternalIdentifier(
                            ExternalIdentifierRequest.Find(
                                externalProviderId = providerId,
                                externalIdentifierValue = patientId,
                                providerType = providerType
                            )
                        )
                        .first()
                }
            })
}
