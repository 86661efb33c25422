/*
 * Describes an action tied to an external identifier: a URI plus an action type that falls back to
 * UNKNOWN when the "action_type" key is absent. It can be read from serialized data and passed
 * through Android bundles, and its button title is chosen from the type.
 */
package com.jalrinex.mcss2.model.externalIdentifier

import android.os.Parcelable
import androidx.annotation.StringRes
import com.jalrinex.mcss2.R
import java.net.URI
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ExternalIdentifierAction(

    @Contextual
    val uri: URI,

    @SerialName("action_type")
    val type: ActionType = ActionType.UNKNOWN,

    ): Parcelable {

    @get:StringRes
    val title: Int get() = when(type) {
        // Only OPEN_PATIENT has its own label; every other type, UNKNOWN included, gets the
        // unknown-action string.
        ActionType.OPEN_PATIENT -> R.string.patient_externalIdentifier_buttons_openPatient
        else -> R.string.patient_externalIdentifier_buttons_unknownAction
    }

}
