package com.jalrinex.mcss2.model.supportinginfo

import kotlinx.serialization.Serializable

/**
 * Supporting info of a type this app doesn't know; nothing can be opened.
 */
@Serializable
data object Unknown : SupportingInfo() {
    override val action: Action
        get() = Action.None
}
