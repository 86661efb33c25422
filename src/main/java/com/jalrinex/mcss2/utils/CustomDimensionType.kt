/*
 * Pairs each custom dimension kind with a fixed integer value.
 */
package com.jalrinex.mcss2.utils

enum class CustomDimensionType(val value: Int) {
    APPLICATION_ID(1),
    VERSION_NAME(2),
    THEME(3),
    FONT_SCALE(4),
}
