package com.jalrinex.mcss2

import androidx.navigation.ui.AppBarConfiguration

/**
 * The tabs of the bottom navigation are the top-level destinations: their toolbars show no up
 * button, and MainActivity clears their back stacks on logout.
 */
val defaultAppBarConfig = AppBarConfiguration(
    setOf(
        R.id.navigation_timeline,
        R.id.navigation_patientlist,
        R.id.navigation_userprofile
    )
)
