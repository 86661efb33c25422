/*
 * A closed set of three choices: Root, Default, or one Location held by Selected.
 */
package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location

sealed class SelectedLocation private constructor() {
    data object Root : SelectedLocation()
    data object Default : SelectedLocation()
    data class Selected(val location: Location) : SelectedLocation()
}
