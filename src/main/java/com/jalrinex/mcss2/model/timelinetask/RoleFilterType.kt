/*
 * A role-based task filter with one option, nurse.
 */
package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.R

enum class RoleFilterType(val title: String) : FilterType {
    NURSE(title = "Nurse");

    /**
     * Maps each role to its display string resource.
     */
    override fun displayNameReference(): Int = when (this) {
        NURSE -> R.string.task_filter_role_nurse
    }
}
