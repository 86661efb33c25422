/*
 * Maps each Tena constant to its localized label. The when is an expression with no else branch,
 * so a new constant stops it compiling until a branch is added.
 */
package com.jalrinex.mcss2.ui.observation.tena

import android.content.Context
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.observation.Tena

fun Tena.description(context: Context): String {
    return when (this) {
        Tena.TOILET_SUCCESSFUL -> context.getString(R.string.units_tena_toilet_successful)
        Tena.TOILET_UNSUCCESSFUL -> context.getString(R.string.units_tena_toilet_unsuccessful)
        Tena.LEAKAGE -> context.getString(R.string.units_tena_leakage)
        Tena.FECES -> context.getString(R.string.units_tena_feces)
    }
}
