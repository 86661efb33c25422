/*
 * Exorlive workout entry, serialized polymorphically under a schema-URL discriminator, that turns
 * its payload into a title, a fixed subtitle string resource and an Action.
 */
package com.jalrinex.mcss2.model.supportinginfo

import androidx.annotation.StringRes
import com.jalrinex.mcss2.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("https://schemas.jalrinex.se/supporting-info-type/exorlive-workout")
data class Exorlive(
    val id: String,
    val value: ExorliveWorkout,
    val meta: SupportingInfoMeta,
) : SupportingInfo() {

    val titleRef: String
        get() = value.title ?: ""

    override val action: Action
        get() = when {
            value.problem != null -> Action.Error(value.problem)
            value.ssoUri != null -> Action.OpenBrowser(value.ssoUri)
            else -> Action.None
        }

    val subtitleRef: Int
        @StringRes
        get() = R.string.task_supportingInfo_exorlive_name

}
