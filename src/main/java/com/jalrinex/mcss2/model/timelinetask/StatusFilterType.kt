/*
 * Lists the status choices for filtering timeline tasks; displayNameReference maps each one to its
 * own Android string resource id through an exhaustive when.
 */
package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.R

enum class StatusFilterType : FilterType {
    ALL,
    DELAYED,
    UNSIGNED,
    DEVIATED;

    override fun displayNameReference(): Int {
        return when(this) {
            ALL -> R.string.task_filter_status_all
            DELAYED -> R.string.task_filter_status_delayed
            UNSIGNED -> R.string.task_filter_status_unsigned
            DEVIATED -> R.string.task_filter_status_deviated
        }
    }
}
