/*
 * Discards the incoming value and emits the full configuration list, re-read from the restrictions
 * on every emission.
 */
package com.jalrinex.mcss2.model

import kotlinx.coroutines.flow.FlowCollector

internal class AppConfigListFlowCollector<T>(
  private val collector: FlowCollector<List<AppConfig>>,
  private val repository: AppConfigRepository
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    collector.emit(repository.readAppConfigs())
  }

}
