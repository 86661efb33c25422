/*
 * Contract for getting and setting pending external identifier intent data and for a flow of
 * provider lists, each emitted as a Deferred to await.
 */
package com.jalrinex.mcss2.model.externalIdentifier

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

interface ExternalIdentifierProviderRepository {
    fun getExternalIdentifierIntentData(): ExternalIdentifierIntentData?
    fun setExternalIdentifierIntentData(data: ExternalIdentifierIntentData)
    fun getExternalIdentityProviders(): Flow<Deferred<List<ExternalIdentifierProvider>>>
}
