/*
 * Wraps the downstream collector so that each step tree from the source flow is combined with one
 * fixed sign context into a single Potential before it is passed on.
 */
package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.ui.signingtask.signsteps.SignStep
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.Tree
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

class SignCollector(
  private val collector: FlowCollector<Potential<Pair<SignContext, Tree<SignStep>>, Exception>>,
  private val signContext: Potential<SignContext, Exception>,
) : FlowCollector<Tree<SignStep>?> {

  // Pairs the sign context with each emitted step tree.
  override suspend fun emit(
    value: Tree<SignStep>?,
  ) {
    // A null tree throws NullPointerException here, which ends the collection.
    val newSignContext: Potential<Pair<SignContext, Tree<SignStep>>, Exception> =
      signContext.combine(
        Potential.ready(value!!),
      )
    collector.emit(newSignContext)
  }

}
