/*
 * Serializable holder for one non-null text value named content.
 */
package com.jalrinex.mcss2.model.reason

import kotlinx.serialization.Serializable

@Serializable
data class Comment(
    val content: String,
)
