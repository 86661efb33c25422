package com.jalrinex.mcss2.ui.common

/**
 * Marker interface for silent exceptions.
 */
interface SilentException
