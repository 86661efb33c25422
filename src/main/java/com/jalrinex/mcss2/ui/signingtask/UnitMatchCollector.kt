package com.jalrinex.mcss2.ui.signingtask

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import java.math.BigDecimal

class UnitMatchCollector(
  private val downstream: FlowCollector<Boolean?>,
  private val model: SignTaskViewModel
): FlowCollector<Pair<BigDecimal?, BigDecimal?>> {

  override suspend fun emit(value: Pair<BigDecimal?, BigDecimal?>) {
    val withdrawn = value.first
    val dosage = value.second
    // True only when inventory and dosage share a unit and the withdrawn total differs from the dosage
    val match = when {
      // Either side missing yields null rather than false.
      withdrawn == null || dosage == null -> null
      // Suspends until task emits. Values are compared numerically, so 2.0 and 2.00 count
      // as equal.
      model.task.first().value?.inventory?.unit == model.task.first().value?.dosage?.dosageUnit -> withdrawn.compareTo(dosage) != 0
      else -> false
    }
    downstream.emit(match)
  }
}
