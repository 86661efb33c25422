/*
 * Holds a user account decoded from snake_case JSON and passed between Android components as a
 * Parcelable.
 */
package com.jalrinex.mcss2.model.account

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The UUID id needs a contextual serializer registered at runtime; notifications may be missing
 * from the input and then stays null.
 */
@Parcelize
@Serializable
data class Account(
  @Contextual
  val id: UUID,
  @SerialName("given_name") val firstName: String,
  @SerialName("family_name") val lastName: String,
  @SerialName("full_name") val fullName: String,
  @SerialName("personal_identity_number") val personalIdentityNumber: String,
  val notifications: AccountNotifications? = null
): Parcelable
