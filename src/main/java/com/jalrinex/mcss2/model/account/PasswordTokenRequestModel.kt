/*
 * Request body holding one password string, serialized under the JSON key password.
 */
package com.jalrinex.mcss2.model.account

import kotlinx.serialization.Serializable

@Serializable
data class PasswordTokenRequestModel(
    val password: String
)
