/*
 * Who issued a delegation and when; serializable and Parcelable, with the signer read from and
 * written to the signee key.
 */
package com.jalrinex.mcss2.model.delegation

import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Issuer(
  @Contextual val timestamp: LocalDateTime,
  @SerialName("signee") val signer: Signer
) : Parcelable
