/*
 * Named, serializable group of delegations; its UUID id relies on a contextual serializer supplied
 * at runtime.
 */
package com.jalrinex.mcss2.model.delegation

import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class DelegationCategory(
  @Contextual val id: UUID,
  val name: String,
  val delegations: List<Delegation>
)
