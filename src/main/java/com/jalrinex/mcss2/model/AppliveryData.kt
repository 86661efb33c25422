/*
 * Serializable container for a list of release version entries.
 */
package com.jalrinex.mcss2.model

import kotlinx.serialization.Serializable

@Serializable
data class AppliveryData(val items: List<AppliveryReleaseDetails>)
