/*
 * A section header row in the patient list, identified and labelled by one character, which is
 * shown capitalized.
 */
package com.jalrinex.mcss2.ui.patientlist

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentPatientlistSectionBinding
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder
import com.jalrinex.mcss2.utils.capitalized

class PatientListSectionData(val title: Char) : SimpleListBaseItem() {

    override val layoutId: Int = R.layout.fragment_patientlist_section

    override val uniqueId: String = title.toString()

    override fun bind(holder: SimpleListViewHolder) {
        with(FragmentPatientlistSectionBinding.bind(holder.itemView)) {
            this.title.text = this@PatientListSectionData.title.toString().capitalized()
        }
    }
}
