/*
 * Models the step where the user records stock withdrawals against the task's inventory, and the
 * step is done once the list holds at least one entry. The bound component shows the list, opens a
 * dialog to add an entry and removes entries by position. Each edit is emitted as a copy with the
 * updated list.
 */
package com.jalrinex.mcss2.ui.signingtask.signsteps

import androidx.fragment.app.FragmentManager
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.Task
import com.jalrinex.mcss2.model.signtask.Withdrawal
import com.jalrinex.mcss2.ui.signingtask.SignWizardAdapter
import com.jalrinex.mcss2.ui.signingtask.withdrawal.WithdrawalComponent
import com.jalrinex.mcss2.ui.signingtask.withdrawal.addwithdrawal.NewWithdrawalDialog
import com.jalrinex.mcss2.ui.signingtask.withdrawal.addwithdrawal.NewWithdrawalViewModel
import com.jalrinex.mcss2.utils.toStringSafe
import java.util.UUID

data class Withdrawals(
    val withdrawals: List<Withdrawal> = listOf(),
    override val uniqueId: UUID = UUID.randomUUID()
) : SignStep() {

    override val done: Boolean
        get() = withdrawals.isNotEmpty()

    override val layoutId: Int = R.layout.fragment_sign_task_step_withdrawals

    override fun bind(holder: SignWizardAdapter.ViewHolder, task: Task, index: Int, childFragmentManager: FragmentManager, onChange: (SignStep) -> Unit) {
        with(holder.itemView as WithdrawalComponent) {
            setLayoutContent(
                withdrawals,
                index.inc())
            newWithdrawalTapped = {
                NewWithdrawalDialog(NewWithdrawalViewModel(task.inventory!!)).apply {
                    onSaveAction = { withdrawnQuantity, notes ->
                        val withdrawal = Withdrawal(
                            inventoryId = task.inventory!!.id.toStringSafe(),
                            amount = withdrawnQuantity,
                            reason = notes,
                            unit = task.inventory!!.unit.orEmpty(),
                            sequenceId = task.sequence_id.toStringSafe(),
                            type = "withdrawal"
                        )
                        onChange(this@Withdrawals.copy(withdrawals = this@Withdrawals.withdrawals + withdrawal))
                    }
                }.show(childFragmentManager, "NewWithdrawal")
            }
            // This index is the list position from the component and shadows the step index.
            // Removing position 1 from [a, b, c] leaves [a, c].
            removeWithdrawal = { index ->
                onChange(this@Withdrawals.copy(withdrawals = this@Withdrawals.withdrawals.filterIndexed { position, _ ->
                    position != index
                }))
            }
        }
    }
}
