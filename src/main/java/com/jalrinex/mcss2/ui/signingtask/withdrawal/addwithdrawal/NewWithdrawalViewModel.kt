/*
 * Keeps the withdrawal form state as private MutableStateFlows that are exposed read-only: the
 * chosen amount, the chosen reason and whether scrolling is active. isValidWithdrawal nests
 * flatMapLatest over these three flows, so it is re-evaluated whenever any one of them changes.
 * The amount starts as null, so the form stays invalid until selectAmount receives a listed
 * amount.
 */
package com.jalrinex.mcss2.ui.signingtask.withdrawal.addwithdrawal

import com.jalrinex.mcss2.model.inventory.Inventory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class NewWithdrawalViewModel(inventory: Inventory) {

    val reasons = inventory.reasons
    val amounts = inventory.amounts
    val unit = inventory.unit

    private val _selectedAmount = MutableStateFlow<String?>(null)
    var selectedAmount: StateFlow<String?> = _selectedAmount

    /**
     * Defaults to the first inventory reason, or to null when there are none, which keeps
     * isValidWithdrawal false.
     */
    private val _selectedReason = MutableStateFlow<String?>(reasons.firstOrNull())
    var selectedReason: StateFlow<String?> = _selectedReason

    private val _isScrollingActive = MutableStateFlow(false)
    private var isScrollingActive: StateFlow<Boolean> = _isScrollingActive

    // Valid only when both the reason and the amount are known options and the picker isn't scrolling.
    val isValidWithdrawal: Flow<Boolean> = isScrollingActive.flatMapLatest { isScrolling ->
        selectedReason.flatMapLatest { reason ->
            selectedAmount.map { amount ->
                reason != null && reasons.contains(reason)
                        && amount != null && amountsAsString.contains(amount)
                        && !isScrolling
            }
        }
    }

    fun selectAmount(value: String?) {
        _selectedAmount.value = value
    }

    fun selectReason(value: String?) {
        _selectedReason.value = value
    }

    /**
     * Rebuilt on every read, and a selected amount counts as valid only if it exactly equals one
     * element's string form.
     */
    val amountsAsString: List<String>
        get() = amounts.map { "$it" }

    fun setScrollingIsActive(value: Boolean) {
        _isScrollingActive.value = value
    }

}
