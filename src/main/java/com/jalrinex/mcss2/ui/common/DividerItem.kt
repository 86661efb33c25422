package com.jalrinex.mcss2.ui.common

/**
 * A divider item that displays a visual separator in the list.
 */
interface DividerItem
