/*
 * Pairs an account id with a temporary code, serialized under the account_id and temporary_code
 * keys.
 */
package com.jalrinex.mcss2.model.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreatePasswordTokenRequest(
    @SerialName("account_id")
    val accountId: String,
    @SerialName("temporary_code")
    val temporaryCode: String
)
