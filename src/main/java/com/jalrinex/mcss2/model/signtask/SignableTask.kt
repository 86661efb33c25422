/*
 * Holds one task record decoded from or encoded to JSON with kotlinx.serialization, where
 * @SerialName maps snake_case keys onto these properties.
 */
package com.jalrinex.mcss2.model.signtask

import com.jalrinex.mcss2.ui.signingtask.reason.ReasonValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only comment and givenDosage have defaults, so by default a missing key becomes "" or null,
 * while performedAt and reason, though nullable, must still appear. The comment property is the
 * only mutable one.
 */
@Serializable
data class SignableTask(
    @SerialName("account_id") val accountId: String,
    var comment: String = "",
    @SerialName("performed_at") val performedAt: String?,
    @SerialName("date_time_scheduled") val scheduledAt: String,
    val id: String,
    @SerialName("inventory_ids") val inventoryIds: List<String>,
    @SerialName("is_needs_based") val isNeedsBased: Boolean,
    @SerialName("sequence_id") val sequenceId: String,
    @SerialName("status_id") val statusId: String,
    @SerialName("given_dosage") val givenDosage: Double? = null,
    @SerialName("contacted_id") val contactedAccountId: String,
    @SerialName("non-action-status-comment-operation") val reason: ReasonValue?
)
