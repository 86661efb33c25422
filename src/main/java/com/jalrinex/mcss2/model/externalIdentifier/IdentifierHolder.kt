/*
 * Wraps a single string id so it can be passed between Android components and serialized.
 */
package com.jalrinex.mcss2.model.externalIdentifier

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class IdentifierHolder(
    val id: String
): Parcelable
