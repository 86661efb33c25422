/*
 * Describes one row of the external-identifier patient list. bind fills the name, the personal
 * identity number and a state icon from the patient and the two flags.
 */
package com.jalrinex.mcss2.ui.externalIdentifier

import androidx.appcompat.content.res.AppCompatResources

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentExternalIdentifierPatientlistItemBinding
import com.jalrinex.mcss2.model.patient.Patient
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder
import com.jalrinex.mcss2.utils.toStringSafe

class ExternalIdentifierPatientListCellData(
        val patient: Patient,
        var isSelected: Boolean,
        val isConnected: Boolean
) : SimpleListBaseItem() {

  override val layoutId: Int = R.layout.fragment_external_identifier_patientlist_item
  /**
   * The row's identity comes from the patient id alone, so changes to the selection state do not
   * change it.
   */
  override val uniqueId: String = patient.id.toStringSafe()

  override fun bind(holder: SimpleListViewHolder) {
    super.bind(holder)
    FragmentExternalIdentifierPatientlistItemBinding.bind(holder.itemView).run {
      patientName.text = patient.fullName
      patientPid.text = patient.personalIdentityNumber
      // Selection wins over connection. A patient that is both selected and connected shows the
      // check icon, one that is only connected shows the link icon, and one that is neither shows
      // the empty drawable.
      iconImage.setImageDrawable(AppCompatResources.getDrawable(holder.itemView.context, when {
        isSelected -> R.drawable.ic_check_black_24dp
        isConnected -> R.drawable.baseline_link_24
        else -> R.drawable.empty
      }))
    }

  }
}
