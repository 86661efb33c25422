/*
 * Builds the delegation list state from the delegation repository and the device setting, each
 * wrapped in Potential so loading and errors travel with the data. Each reloadTrigger emission
 * restarts both upstream flows, and flatMapLatest drops work still running from the previous one.
 * One categories flow feeds both the per-filter counts and the per-filter cell lists, and the
 * lists also depend on the digital signing flag.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalrinex.mcss2.model.AuthRepository
import com.jalrinex.mcss2.model.delegation.DelegationCategory
import com.jalrinex.mcss2.model.delegation.DelegationRepository
import com.jalrinex.mcss2.ui.common.HeaderItem
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListHeaderItem
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.combinePot
import com.jalrinex.mcss2.utils.defaultStateIn
import com.jalrinex.mcss2.utils.mapPot

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.supervisorScope

/**
 * View model for the delegation list.
 */
class DelegationListViewModel @Inject constructor(
    authRepository: AuthRepository,
    delegationRepository: DelegationRepository,
) : ViewModel() {

    val reloadTrigger = ReloadTrigger()

    /**
     * Both delegationCountByFilter and filteredDelegationCells read this flow, so a reload
     * refreshes counts and lists together.
     */
    private val delegationsCategories: Flow<Potential<List<DelegationCategory>, Exception>> =
        Potential.annotateAsyncFlow(
            reloadTrigger.asFlow.flatMapLatest {
                delegationRepository.getDelegationCategories()
            }
        ).defaultStateIn(viewModelScope)

    /**
     * Pairs every DelegationFilter entry, in declaration order, with its matches summed over all
     * categories; e.g. categories with 3 and 1 matches give 4.
     */
    val delegationCountByFilter: StateFlow<Potential<List<Pair<DelegationFilter, Int>>, Exception>>
        = delegationsCategories
        .mapPot { delegationsByCategory ->
            DelegationFilter.entries.map { filter ->
                val delegationsCount = delegationsByCategory.sumOf { category ->
                    category.delegations.count { delegation ->
                        filter.filterDelegations(delegation)
                    }
                }
                filter to maxOf(0, delegationsCount)
            }

        }
        .defaultStateIn(viewModelScope)

    val isDigitalSigningEnabled: StateFlow<Potential<Boolean, Exception>> = Potential.annotateAsyncFlow(
        reloadTrigger.asFlow
            .flatMapLatest {
                // transformLatest lets each new device setting replace the previous one's pending
                // work, and annotateAsyncFlow receives Deferred flags.
                authRepository.deviceSetting.transformLatest {
                    // Emit the deferred result without waiting for it to complete
                    supervisorScope { emit(async { it.await().isDigitalSigningEnabled }) }
                }
            }
    ).defaultStateIn(viewModelScope)

    /**
     * Builds a new flow per call, joining the categories with the signing flag and mapping each
     * combined value to cells for this filter.
     */
    fun filteredDelegationCells(filter: DelegationFilter): Flow<Potential<List<SimpleListBaseItem>, Exception>> {
        return delegationsCategories
            .combinePot(isDigitalSigningEnabled)
            .mapPot { (categories, isDigitalSigningEnabled) ->
                makeDataFrom(categories, filter, isDigitalSigningEnabled)
            }
    }

    /**
     * Emits, for each category keeping at least one delegation after filtering, a title header
     * then its cells; e.g. A with 2 matches and B with 0 give header A and two cells.
     */
    private fun makeDataFrom(
        categories: List<DelegationCategory>,
        filter: DelegationFilter,
        isDigitalSigningEnabled: Boolean,
    ) = categories
        .map { (_, title, delegations) ->
            title to delegations.filter(filter.filterDelegations)
        }
        .filter { (_, delegations) -> delegations.isNotEmpty() }
        .fold(mutableListOf<SimpleListBaseItem>()) { acc, (title, delegations) ->
            acc.addAll(
                listOf(SimpleListHeaderItem(HeaderItem.Title(title))) +
                    delegations.map { DelegationListCellData(it, isDigitalSigningEnabled) }
            )
            // Returning the same list makes every category append to one accumulator.
            acc
        }

}
