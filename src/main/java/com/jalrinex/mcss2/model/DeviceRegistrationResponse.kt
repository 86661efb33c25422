/*
 * Holds a device registration reply, decoded from JSON with snake_case keys for the client fields
 * and passed between Android components as a Parcelable.
 */
package com.jalrinex.mcss2.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Parcelize generates the Parcel code and Serializable the JSON mapping, so every field here goes
 * into both forms.
 */
@Parcelize
@Serializable
data class DeviceRegistrationResponse(
  val id: String,
  val name: String,
  @SerialName("client_identifier")
  val clientIdentifier: String,
  @SerialName("client_secret")
  val clientSecret: String,
) : Parcelable
