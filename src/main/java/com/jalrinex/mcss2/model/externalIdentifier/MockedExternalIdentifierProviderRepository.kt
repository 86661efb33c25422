/*
 * Supplies a fixed list of two external identifier providers instead of loading them, wrapped by
 * asyncFlowAction into the flow-of-deferred-list type the repository interface requires.
 */
package com.jalrinex.mcss2.model.externalIdentifier

import com.jalrinex.mcss2.utils.asyncFlowAction
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import java.time.LocalDateTime
import javax.inject.Inject

/**
 * Mocked implementation
 */
class MockedExternalIdentifierProviderRepository @Inject constructor() : ExternalIdentifierProviderRepository {
    override fun getExternalIdentifierIntentData(): ExternalIdentifierIntentData {
        TODO("Not yet implemented")
    }

    override fun setExternalIdentifierIntentData(data: ExternalIdentifierIntentData) {
        TODO("Not yet implemented")
    }

    override fun getExternalIdentityProviders(): Flow<Deferred<List<ExternalIdentifierProvider>>> =
        asyncFlowAction {
            // Both timestamps come from LocalDateTime.now() each time this block runs, so they are
            // not stable values. The final list argument holds only "android" for the first entry
            // and both "android" and "ios" for the second.
            listOf(
                ExternalIdentifierProvider(
                    "123",
                    true,
                    LocalDateTime.now(),
                    LocalDateTime.now(),
                    "",
                    "Provider One",
                    "Prov 1",
                    null,
                    null,
                    listOf("android")
                ),
                ExternalIdentifierProvider(
                    "444",
                    true,
                    LocalDateTime.now(),
                    LocalDateTime.now(),
                    "",
                    "Provider Two",
                    "Prov 2",
                    null,
                    null,
                    listOf("android", "ios")
                )
            )
        }
}
