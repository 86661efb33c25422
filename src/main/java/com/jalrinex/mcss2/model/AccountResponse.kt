package com.jalrinex.mcss2.model

import com.jalrinex.mcss2.model.account.Account
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The answer to verify_credentials: the account and its login token, a JWT.
 */
@Serializable
data class AccountResponse(
    val account: Account,
    @SerialName("access_token") val accessToken: String,
)
