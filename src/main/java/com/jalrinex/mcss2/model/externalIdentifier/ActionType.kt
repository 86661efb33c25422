/*
 * Kinds of action; serialized OpenPatient maps to OPEN_PATIENT, and UNKNOWN keeps its own name.
 */
package com.jalrinex.mcss2.model.externalIdentifier

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ActionType {
    @SerialName("OpenPatient")
    OPEN_PATIENT,
    UNKNOWN,
}
