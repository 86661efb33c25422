/*
 * Holds a smaller account record with names only, read from snake_case JSON and passable as a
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
 * All four fields are required when decoding; the UUID id needs a contextual serializer registered
 * in the serializers module.
 */
@Parcelize
@Serializable
data class AccountIdentity(
        @Contextual
        val id: UUID,
        @SerialName("given_name") val givenName: String,
        @SerialName("family_name") val familyName: String,
        @SerialName("full_name") val fullName: String
) : Parcelable
