/*
 * Turns each value of a Ref source flow into the active AppConfig by wrapping every downstream
 * collector in ActiveConfigFlowCollector.
 */
package com.jalrinex.mcss2.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveConfigFlow(
  private val source: Flow<Ref>,
  private val repository: AppConfigRepository
) : Flow<AppConfig> {

  override suspend fun collect(collector: FlowCollector<AppConfig>) {
    source.collect(ActiveConfigFlowCollector(collector, repository))
  }

}
