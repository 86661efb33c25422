/*
 * Sealed serializable base type: every subclass must supply an action.
 */
package com.jalrinex.mcss2.model.supportinginfo

import kotlinx.serialization.Serializable

@Serializable
sealed class SupportingInfo {
    abstract val action: Action
}
