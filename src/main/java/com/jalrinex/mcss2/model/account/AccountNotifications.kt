package com.jalrinex.mcss2.model.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @desc A value object containing the account notifications.
 *
 * @param delegationAlerts - The number of delegation alerts.
 * @param delegationPending - The number of pending delegations.
 * @param unreadMessages - The number of unread messages.
 */
@Parcelize
@Serializable
data class AccountNotifications(
    @SerialName("delegation_notification_count")
    private val delegationAlerts: Int = 0,
    @SerialName("delegation_pending_count")
    private val delegationPending: Int = 0,
    @SerialName("unread_messages_count")
    private val unreadMessages: Int = 0,
) : Parcelable {

    /**
     * Total of delegation alerts plus pending delegations, excluding unread messages; absent JSON
     * keys count as 0. Example: 2 alerts and 3 pending give 5.
     */
    val delegationNotificationCount: Int get() = delegationAlerts + delegationPending
}
