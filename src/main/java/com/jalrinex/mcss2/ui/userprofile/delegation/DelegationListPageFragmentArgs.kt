/*
 * Passes a delegation filter through a Bundle, stored as the enum constant's name under "filter"
 * and parsed back with enumValueOf.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation

import android.os.Bundle

data class DelegationListPageFragmentArgs(
    val filter: DelegationFilter
) {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("filter", this.filter.name)
        return result
    }

    companion object {

        fun fromBundle(bundle: Bundle): DelegationListPageFragmentArgs {
            // Throws when the key is absent or names no constant.
            val filter: DelegationFilter = enumValueOf(bundle.getString("filter")!!)
            return DelegationListPageFragmentArgs(filter)
        }
    }
}
