/*
 * Wraps one query string for getAccountByPersonNrPrefix, serialized under the key query.
 */
package com.jalrinex.mcss2.model.account

import kotlinx.serialization.Serializable

@Serializable
data class CheckUidRequest(
    val query: String
)
