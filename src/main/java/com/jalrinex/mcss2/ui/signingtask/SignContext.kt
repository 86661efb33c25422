package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.model.Task
import com.jalrinex.mcss2.model.settings.SignatureSetting

/**
 * What is needed to sign a [Task].
 */
data class SignContext(
	val task: Task,
	val signatureSetting: SignatureSetting,
	val isNonActionCommentFlavorEnabled: Boolean
)
