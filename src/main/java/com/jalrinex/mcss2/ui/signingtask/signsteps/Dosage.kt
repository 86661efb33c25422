/*
 * A wizard step where the user picks the amount given from the task's dosage values, and it counts
 * as done once an amount is chosen. bind turns each dosage value into a string for the picker and
 * preselects the current amount. It reports each new pick as a copied step through onChange.
 */
package com.jalrinex.mcss2.ui.signingtask.signsteps

import androidx.fragment.app.FragmentManager
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.Task
import com.jalrinex.mcss2.ui.signingtask.PickerComponent
import com.jalrinex.mcss2.ui.signingtask.PickerViewModel
import com.jalrinex.mcss2.ui.signingtask.SignWizardAdapter
import java.util.UUID

data class Dosage(
    val amount: String? = null,
    override val uniqueId: UUID = UUID.randomUUID(),
) : SignStep() {
    override val done: Boolean = amount != null

    override val layoutId: Int = R.layout.fragment_sign_task_step_dosage

    override fun bind(
        holder: SignWizardAdapter.ViewHolder,
        task: Task,
        index: Int,
        childFragmentManager: FragmentManager,
        onChange: (SignStep) -> Unit,
    ) {
        val component = holder.itemView as PickerComponent

        // The section number is index + 1, so the first step shows as section 1.
        component.setLayoutContent(
            PickerViewModel(
                sectionTitle = R.string.task_signature_sections_indexedGivenAmount,
                sectionNumber = index + 1,
                list = task.dosage!!.value.map { it.toString() },
                selectedValue = amount,
                unit = task.dosage.dosageUnit,
                pickerValueChanged = { amount -> onChange(copy(amount = amount)) }
            )
        )
    }
}
