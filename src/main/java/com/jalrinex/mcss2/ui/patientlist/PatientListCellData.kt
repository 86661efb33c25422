/*
 * One patient row in the patient list, showing the name and personal identity number. A patient
 * with incomplete tasks is flagged twice: the warning image is shown and the row background
 * switches to the danger color.
 */
package com.jalrinex.mcss2.ui.patientlist

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentPatientlistItemBinding
import com.jalrinex.mcss2.model.patient.Patient
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder
import com.jalrinex.mcss2.utils.toStringSafe

class PatientListCellData(val patient: Patient) : SimpleListBaseItem() {

    override val layoutId: Int = R.layout.fragment_patientlist_item

    /**
     * The patient id, converted with toStringSafe, identifies the row.
     */
    override val uniqueId: String = patient.id.toStringSafe()

    override fun bind(holder: SimpleListViewHolder) {
        with(FragmentPatientlistItemBinding.bind(holder.itemView)) {
            patientName.text = patient.fullName
            patientPid.text = patient.personalIdentityNumber
            warningImage.isVisible = patient.hasIncompleteTasks
            // The background is set in both branches on every bind. A recycled view that once
            // showed a flagged patient therefore never keeps the danger color for a patient
            // without incomplete tasks.
            holder.itemView.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    if (patient.hasIncompleteTasks) {
                        R.color.contentDangerBackground
                    } else {
                        R.color.contentBackgroundSecondary
                    }
                )
            )
        }
    }
}
