/*
 * Two states, serialized under snake_case names; SignedDocument parcels store the constant names
 * instead.
 */
package com.jalrinex.mcss2.model.delegation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SignedDocumentState {
    @SerialName("signable")
    SIGNABLE,

    @SerialName("not_signable")
    NOT_SIGNABLE
}
