/*
 * Each tab carries a predicate on a delegation's status, and ALL accepts every delegation.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation

import com.jalrinex.mcss2.model.delegation.Delegation
import com.jalrinex.mcss2.model.delegation.DelegationStatus
import com.jalrinex.mcss2.ui.articlelist.StaticFragmentTabsAdapter.TabFilter

/**
 * Tab filter options for the delegation list.
 */
enum class DelegationFilter(val filterDelegations: (Delegation) -> Boolean) : TabFilter {
    ALL({ true }),
    UNSIGNED({ it.status == DelegationStatus.PENDING }),
    /**
     * Alerts group expired and expiring delegations, the same two statuses the list cell shows in
     * the error color.
     */
    ALERTS({ it.status == DelegationStatus.EXPIRED || it.status == DelegationStatus.EXPIRING });
}
