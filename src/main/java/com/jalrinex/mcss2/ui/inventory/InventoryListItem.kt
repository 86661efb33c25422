/*
 * Turns one PatientInventory into a list row. layoutId picks the row layout, uniqueId identifies
 * the row by the inventory id, and bind writes the description as the title and the current level
 * with its unit as the detail.
 */
package com.jalrinex.mcss2.ui.inventory

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentInventoryListItemBinding
import com.jalrinex.mcss2.model.inventory.PatientInventory
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder
import com.jalrinex.mcss2.utils.DecimalFormatUtils
import com.jalrinex.mcss2.utils.toStringSafe

class InventoryListItem(
    val patientInventory: PatientInventory
) : SimpleListBaseItem() {
    
    override val layoutId: Int = R.layout.fragment_inventory_list_item
    
    /**
     * Computed once when the item is built, so later changes to the id are not reflected here.
     */
    override val uniqueId: String = patientInventory.id.toStringSafe()
    
    override fun bind(holder: SimpleListViewHolder) {
        val binding = FragmentInventoryListItemBinding.bind(holder.itemView)
        with (binding) {
            consumptionJournalsItemButtonTitle.text = patientInventory.description
            // The formatted level and the unit fill the common_valueAndUnit string. A null unit
            // becomes an empty string, so the row still shows the number.
            consumptionJournalsItemButtonDetail.text = holder.context.getString(
                R.string.common_valueAndUnit,
                DecimalFormatUtils.maxFourFractionDigits().format(patientInventory.currentLevel),
                patientInventory.unit.orEmpty())
        }
    }
}
