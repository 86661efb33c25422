/*
 * Filter kinds with display-name lookup: ALL yields a string resource, while CATEGORY yields 0.
 */
package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.R

enum class CategoryFilterType : FilterType {
    ALL,
    CATEGORY;

    override fun displayNameReference(): Int {
        return when (this) {
            ALL -> R.string.task_filter_status_all
            else -> 0
        }
    }
}
