/*
 * Implements DelegationRepository for the Dagger binding, built by constructor injection with no
 * dependencies.
 */
package com.jalrinex.mcss2.model.delegation

import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

class MockedDelegationRepository @Inject constructor() : DelegationRepository {
  /**
   * Narrows the interface's Delegation? to non-null, which compiles because Flow and Deferred are
   * covariant in their element type.
   */
  override fun getDelegation(id: UUID): Flow<Deferred<Delegation>> {
    TODO("Not yet implemented")
  }

  override fun getDelegationCategories(): Flow<Deferred<List<DelegationCategory>>> {
    TODO("Not yet implemented")
  }

  override suspend fun signDelegation(document: SignDelegationRequestModel): Delegation {
    TODO("Not yet implemented")
  }

  override fun getDelegationNotificationCount(): Flow<Deferred<Int>> {
    TODO("Not yet implemented")
  }
}
