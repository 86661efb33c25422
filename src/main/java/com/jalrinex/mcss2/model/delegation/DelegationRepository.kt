/*
 * Delegation data source: reads emit deferred results that a collector must await, while signing
 * suspends until the resulting delegation returns.
 */
package com.jalrinex.mcss2.model.delegation

import java.util.UUID
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

interface DelegationRepository {
  fun getDelegation(id: UUID): Flow<Deferred<Delegation?>>
  fun getDelegationCategories(): Flow<Deferred<List<DelegationCategory>>>
  suspend fun signDelegation(document: SignDelegationRequestModel): Delegation
  fun getDelegationNotificationCount(): Flow<Deferred<Int>>
}
