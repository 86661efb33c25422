package com.jalrinex.mcss2.model.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Filter settings.
 *
 * @param isStatusFilterActive True if the status filter is active.
 * @param isCategoryFilterActive True if the category filter is active.
 * @param isRolesFilterActive True if the role filter is active.
 * */
@Serializable
data class FilterSettings(
    @SerialName("IsStatusFilterActive")
    val isStatusFilterActive: Boolean = false,
    @SerialName("IsCategoriesFilterActive")
    val isCategoryFilterActive: Boolean = false,
    @SerialName("IsRolesFilterActive")
    val isRolesFilterActive: Boolean = false
) {
    /** True if any of the filters are active. */
    val isActive: Boolean = isStatusFilterActive || isCategoryFilterActive || isRolesFilterActive
}
