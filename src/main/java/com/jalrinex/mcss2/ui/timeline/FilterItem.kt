package com.jalrinex.mcss2.ui.timeline

/**
 * Base filter item.
 * 
 */
interface FilterItem
