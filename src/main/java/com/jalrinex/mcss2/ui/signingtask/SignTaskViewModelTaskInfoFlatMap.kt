package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.utils.Potential

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the task info derived from the view model's steps for the given potential.
 */
internal suspend fun FlowCollector<Any?>.emitTaskInfo(p: Potential<SignContext, Exception>, vm: SignTaskViewModel) {
  // Suspends until the task info flow completes, forwarding every value it emits.
  emitAll(TaskInfoMapFlow(vm.steps, p.map { it.task }))
}
