/*
 * Takes a pair of a step-tree state flow and a sign context, and emits into the given collector
 * every combined context-and-tree value that SignMap produces from that state flow.
 */
package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.ui.signingtask.signsteps.SignStep
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.Tree
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll

class SignFlatMap {

  suspend fun collect(
    collector: FlowCollector<Potential<Pair<SignContext, Tree<SignStep>>, Exception>>,
    pair: Pair<MutableStateFlow<Tree<SignStep>?>, Potential<SignContext, Exception>>,
  ) {
    val (flow, signContext) = pair
    collector.emitAll(
      flow = SignMap(
        flow = flow,
        signContext = signContext,
      ),
    )
  }

}
