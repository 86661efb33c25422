/*
 * Serializable data holder carrying one nullable icon string.
 */
package com.jalrinex.mcss2.model.supportinginfo

import kotlinx.serialization.Serializable

@Serializable
data class SupportingInfoMeta(
   val icon: String?,
)
