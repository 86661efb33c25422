/*
 * Recolours a SearchView's internal search plate, which is looked up by its framework resource
 * name, with the app's search-bar background colour.
 */
package com.jalrinex.mcss2.ui.common

import android.view.View
import android.widget.SearchView

import androidx.core.content.ContextCompat

import com.jalrinex.mcss2.R

fun SearchView.removePlate() {
    findViewById<View>(
        context.resources.getIdentifier(
            "android:id/search_plate", null, null
        )
    ).setBackgroundColor(
        ContextCompat.getColor(
            context,
            R.color.searchbarBackground
        )
    )
}
