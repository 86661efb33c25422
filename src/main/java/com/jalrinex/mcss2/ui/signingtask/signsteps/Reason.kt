/*
 * Models the optional reason step of the sign wizard as an immutable value. Binding fills a
 * ReasonComponent, and each edit, from the add dialog or the skip action, is reported through
 * onChange as a copy of this step with the new reason.
 */
package com.jalrinex.mcss2.ui.signingtask.signsteps

import androidx.fragment.app.FragmentManager
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.Task
import com.jalrinex.mcss2.ui.signingtask.SignWizardAdapter
import com.jalrinex.mcss2.ui.signingtask.reason.AddReasonDialog
import com.jalrinex.mcss2.ui.signingtask.reason.AddReasonViewModel
import com.jalrinex.mcss2.ui.signingtask.reason.ReasonComponent
import com.jalrinex.mcss2.ui.signingtask.reason.ReasonValue
import java.util.UUID

data class Reason(
    val reason: ReasonValue? = null,
    override val uniqueId: UUID = UUID.randomUUID()
) : SignStep() {
    override val layoutId: Int = R.layout.fragment_sign_task_step_reason
    /**
     * Computed once when the step is built. A skipped reason also counts as done because it is
     * non-null.
     */
    override val done: Boolean = reason != null

    override fun bind(holder: SignWizardAdapter.ViewHolder, task: Task, index: Int, childFragmentManager: FragmentManager, onChange: (SignStep) -> Unit) {
        (holder.itemView as ReasonComponent).apply {
            // Section numbers are shown one-based, so index 0 appears as 1.
            setLayoutContent(index.inc(), reason, { reasonValue ->
                AddReasonDialog(AddReasonViewModel(reasonValue)).apply {
                    show(childFragmentManager, "AddReasonDialog")
                    onSave = { reason ->
                        onChange(this@Reason.copy(reason = reason))
                    }
                }
            }) {
                onChange(this@Reason.copy(reason = ReasonValue.Skipped))
            }
        }
    }
}
