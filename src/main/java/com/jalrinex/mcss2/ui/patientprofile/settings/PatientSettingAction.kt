package com.jalrinex.mcss2.ui.patientprofile.settings

import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierProvider

/**
 * Describes a patient profile settings action that should be taken by the ui.
 */
sealed class PatientSettingAction {
    /**
     * appUrl is nullable, but the cell item shows its button only when appUrl is non-empty.
     */
    data class OpenProvider(val appUrl: String?) : PatientSettingAction()
    /**
     * identifierId comes from the first connected identifier of the provider.
     */
    data class RemoveConnection(val identifierId: String, val provider: ExternalIdentifierProvider) : PatientSettingAction()
}
