/*
 * Serializable withdrawal option identified only by its name.
 */
package com.jalrinex.mcss2.model

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawalOption(
    val name: String
)
