/*
 * Models the step where the user picks a status item for the task, and the chosen item decides
 * which further steps follow it. Selecting an item in the bound component emits a copy carrying
 * that item through onChange.
 */
package com.jalrinex.mcss2.ui.signingtask.signsteps

import androidx.fragment.app.FragmentManager
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.ActionType
import com.jalrinex.mcss2.model.StatusItem
import com.jalrinex.mcss2.model.Task
import com.jalrinex.mcss2.ui.signingtask.SignContext
import com.jalrinex.mcss2.ui.signingtask.SignWizardAdapter
import com.jalrinex.mcss2.ui.signingtask.taskstatuses.SignTaskStatusComponent
import com.jalrinex.mcss2.ui.signingtask.taskstatuses.SignTaskStatusViewModel
import java.util.UUID

data class TaskStatus(
    val selectedOption: StatusItem? = null,
    override val uniqueId: UUID = UUID.randomUUID()
) : SignStep() {
    override val layoutId: Int = R.layout.fragment_sign_task_step_status
    override val done: Boolean
        get() = selectedOption != null

    override fun nextSteps(signContext: SignContext): List<SignStep> {
        // Withdrawal and dosage steps appear only when the selected item's action type is not
        // NON_ACTION. Each one also needs the task to have inventory or dosage data.
        val withdrawalAndDosageSteps = listOfNotNull(
                Withdrawals().takeIf { signContext.task.inventory != null },
                Dosage().takeIf { signContext.task.dosage != null }
        ).takeIf {
            selectedOption != null && selectedOption.actionType != ActionType.NON_ACTION
        } ?: listOf()

        // Example: a NON_ACTION item with both comment settings on and a contactRef yields Reason
        // then Contact. With no selection, neither step is added.
        val stepsBasedOnActionType = listOfNotNull(
            Reason().takeIf { selectedOption?.actionType == ActionType.NON_ACTION &&
                    signContext.signatureSetting.isNonActionCommentEnabled && signContext.isNonActionCommentFlavorEnabled
            },
            Contact().takeIf { selectedOption?.contactRef != null }
        )
        // Each call builds new steps with fresh random ids, in the order withdrawals, dosage,
        // reason, contact.
        return withdrawalAndDosageSteps + stepsBasedOnActionType
    }

    override fun bind(holder: SignWizardAdapter.ViewHolder, task: Task, index: Int, childFragmentManager: FragmentManager, onChange: (SignStep) -> Unit) {
        (holder.itemView as SignTaskStatusComponent).apply {
            setContent(SignTaskStatusViewModel(
                sectionNumber = index.inc(),
                statusItems = task.statusItems,
                selectedStatusItem = selectedOption))
            onSelectItem = { statusItem ->
                onChange(this@TaskStatus.copy(selectedOption = statusItem))
            }
        }
    }
}
