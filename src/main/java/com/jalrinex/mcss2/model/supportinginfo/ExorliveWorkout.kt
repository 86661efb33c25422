/*
 * Workout payload decoded from JSON, with the sso_uri key turned into an Android Uri by
 * AndroidUriSerializer.
 */
package com.jalrinex.mcss2.model.supportinginfo

import android.net.Uri
import com.jalrinex.mcss2.utils.serializers.AndroidUriSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExorliveWorkout(
    val title: String? = null,
    @SerialName("sso_uri")
    @Serializable(with = AndroidUriSerializer::class)
    val ssoUri: Uri? = null,
    val problem: Problem? = Problem.UNKNOWN,
)
