/*
 * Exposes a step-tree flow as a flow of combined context-and-tree Potentials; collecting it
 * collects the source through a SignCollector holding the sign context, so each source emission
 * gives one downstream emission unless the tree is null.
 */
package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.ui.signingtask.signsteps.SignStep
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.Tree
import kotlin.Pair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SignMap(
  private val flow: Flow<Tree<SignStep>?>,
  private val signContext: Potential<SignContext, Exception>,
) : Flow<Potential<Pair<SignContext, Tree<SignStep>>, Exception>> {

  override suspend fun collect(
    collector: FlowCollector<Potential<Pair<SignContext, Tree<SignStep>>, Exception>>,
  ) {
    flow
      .collect(
        collector = SignCollector(
          collector = collector,
          signContext = signContext,
        ),
      )
  }

}
