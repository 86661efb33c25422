/*
 * Pairs an account UUID with a token string so it can be serialized as JSON and passed between
 * Android components as a Parcelable.
 */
package com.jalrinex.mcss2.model.account

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding accountId, read from "account_id", requires a contextual UUID serializer registered
 * with the format.
 */
@Serializable
@Parcelize
data class ResetPasswordToken(
    @Contextual
    @SerialName(value = "account_id")
    val accountId: UUID,
    val token: String
) : Parcelable
