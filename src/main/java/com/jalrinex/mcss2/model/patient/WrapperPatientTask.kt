/*
 * Serializable envelope; its entities field carries the list of PatientTask items.
 */
package com.jalrinex.mcss2.model.patient

import kotlinx.serialization.Serializable

@Serializable
data class WrapperPatientTask(
    val entities: List<PatientTask>,
)
