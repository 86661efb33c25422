/*
 * Holds a scheduled setting's UUID and name, and can be parcelled and serialized.
 */
package com.jalrinex.mcss2.model.timelinetask

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.UUID

/**
 * Because of Contextual, the UUID serializer is taken from the serializers module in use.
 */
@Parcelize
@Serializable
data class ScheduledSetting(
    @Contextual
    val id: UUID,
    val name: String
) : Parcelable
