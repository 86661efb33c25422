/*
 * Contract for filter types that report their display name as an Int reference.
 */
package com.jalrinex.mcss2.model.timelinetask

interface FilterType {
    fun displayNameReference(): Int
}
