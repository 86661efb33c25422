/*
 * Four statuses mapped to snake_case serial names. SignedDocument parcels store the constant name,
 * so renaming a constant changes the parcel form but not the serialized one.
 */
package com.jalrinex.mcss2.model.delegation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SignedDocumentStatus {
    @SerialName("signed")
    SIGNED,

    @SerialName("unsigned")
    UNSIGNED,

    @SerialName("waiting_for_issuer")
    WAITING_FOR_ISSUER,

    @SerialName("waiting_for_recipient")
    WAITING_FOR_RECIPIENT
}
