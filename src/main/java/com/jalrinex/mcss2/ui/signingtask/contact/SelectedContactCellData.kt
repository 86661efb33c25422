/*
 * Shows one list row with the selected contact's name, found by comparing the stored selected id
 * with the id text of each deviation contact on the request.
 */
package com.jalrinex.mcss2.ui.signingtask.contact

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentSelectedContactItemBinding
import com.jalrinex.mcss2.model.signtask.DeviationContactRequest
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder
import com.jalrinex.mcss2.utils.toStringSafe

import java.util.UUID

class SelectedContactCellData(
    private val deviationContactRequest: DeviationContactRequest,
    private val selectedContactId: String?
) : SimpleListBaseItem() {
    /**
     * Each instance gets a new random id, so two rows built from equal data never share an id.
     */
    override val uniqueId: String = UUID.randomUUID().toStringSafe()
    override val layoutId: Int = R.layout.fragment_selected_contact_item

    override fun bind(holder: SimpleListViewHolder) {
        with (FragmentSelectedContactItemBinding.bind(holder.itemView)) {
            // The title is null when the request has no deviation contacts or none matches the
            // selected id.
            selectedContactTitle.text = getSelectedContactName()
        }
    }

    // Looks up the full name of the selected contact among the deviation contacts.
    private fun getSelectedContactName(): String? =
        deviationContactRequest.deviationContacts?.firstOrNull { it.id.toStringSafe() == selectedContactId }?.fullName
}
