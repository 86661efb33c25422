/*
 * Defines the closed set of wizard steps. Each step is an immutable value that reports its layout
 * and completion, binds itself to a view holder, and may add follow-up steps.
 */
package com.jalrinex.mcss2.ui.signingtask.signsteps

import androidx.fragment.app.FragmentManager
import com.jalrinex.mcss2.model.Task
import com.jalrinex.mcss2.ui.signingtask.SignContext
import com.jalrinex.mcss2.ui.signingtask.SignWizardAdapter
import java.util.UUID

sealed class SignStep {
    abstract val layoutId: Int
    abstract val done: Boolean
    abstract val uniqueId: UUID

    abstract fun bind(holder: SignWizardAdapter.ViewHolder, task: Task, index: Int, childFragmentManager: FragmentManager, onChange: (SignStep) -> Unit)
    
    open fun nextSteps(signContext: SignContext): List<SignStep> = listOf()
}
