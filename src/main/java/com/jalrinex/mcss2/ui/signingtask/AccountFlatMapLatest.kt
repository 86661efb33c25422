/*
 * Turns each upstream value into the account data: the repository's deferred account result is
 * boxed and wrapped as a flow, and each item of that flow is sent on to the downstream collector.
 */
package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.model.account.AccountRepository
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.Ref
import com.jalrinex.mcss2.utils.boxDeferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class AccountFlatMapLatest(
    private val accountRepository: AccountRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Potential<*, Exception>>, value: Ref) {
        // emitAll suspends until the account flow completes, so its items reach the collector in
        // order before invoke returns.
        collector.emitAll(
            Potential.annotateAsyncFlow(accountRepository.getAccount().boxDeferred())
        )
    }
}
