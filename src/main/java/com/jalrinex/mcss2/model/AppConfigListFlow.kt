/*
 * Pairs a Ref source with AppConfigListFlowCollector, so every source value becomes a freshly read
 * list of all configurations.
 */
package com.jalrinex.mcss2.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AppConfigListFlow(
  private val source: Flow<Ref>,
  private val repository: AppConfigRepository
) : Flow<List<AppConfig>> {

  override suspend fun collect(collector: FlowCollector<List<AppConfig>>) {
    source.collect(AppConfigListFlowCollector(collector, repository))
  }
}
