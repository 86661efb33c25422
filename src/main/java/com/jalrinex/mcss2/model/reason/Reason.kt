/*
 * Serializable pair of an availability flag and a Comment that may be null.
 */
package com.jalrinex.mcss2.model.reason

import kotlinx.serialization.Serializable

@Serializable
data class Reason(
    val comment: Comment?,
    val available: Boolean,
)
