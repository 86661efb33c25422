/*
 * Exposes the patient id to open a profile for, or null.
 */
package com.jalrinex.mcss2.ui.externalIdentifier

import java.util.UUID

interface PatientProfileNavigationTarget {
    val currentTargetPatientId: UUID?
}
