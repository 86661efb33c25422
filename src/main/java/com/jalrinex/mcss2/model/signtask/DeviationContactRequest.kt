package com.jalrinex.mcss2.model.signtask

import com.jalrinex.mcss2.model.account.Account
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "accounts" key decodes to null; null is omitted on encoding unless encodeDefaults is
 * set.
 */
@Serializable
/**
 * @property title: title of request
 * @property text: description of request
 * @property deviationContacts: List of deviation contacts of request, serialized as "accounts"
 */
data class DeviationContactRequest(
    val title: String,
    val text: String,
    @SerialName("accounts")
    val deviationContacts: List<Account>? = null
)
