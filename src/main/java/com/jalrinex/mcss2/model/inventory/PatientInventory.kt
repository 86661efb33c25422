/*
 * Serializable inventory record; its UUID and BigDecimal fields need contextual serializers
 * registered at runtime.
 */
package com.jalrinex.mcss2.model.inventory

import java.math.BigDecimal
import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * currentLevel is encoded under current_level_decimal, and unit defaults to null when absent.
 */
@Serializable
data class PatientInventory(
  @Contextual val id: UUID,
  @SerialName("current_level_decimal") @Contextual val currentLevel: BigDecimal,
  val description: String,
  val unit: String? = null
)
