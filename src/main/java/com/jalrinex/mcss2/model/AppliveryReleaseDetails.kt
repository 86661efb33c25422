/*
 * Serializable release entry pairing a version name with an integer version code.
 */
package com.jalrinex.mcss2.model

import kotlinx.serialization.Serializable

@Serializable
data class AppliveryReleaseDetails(val versionName: String, val versionCode: Int)
