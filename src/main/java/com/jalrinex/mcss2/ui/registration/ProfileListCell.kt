/*
 * Describes one profile row in the picker list and binds its name and selection flag onto the
 * row's view.
 */
package com.jalrinex.mcss2.ui.registration

import android.widget.TextView
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder

class ProfileListCell(
    val name: String,
    val configId: String,
    val selected: Boolean
) : SimpleListBaseItem() {

    override val uniqueId = configId
    override val layoutId = R.layout.app_config_picker_item

    override fun bind(holder: SimpleListViewHolder) {
        // The row layout's root must be a TextView, or this cast throws when the row is bound.
        with(holder.itemView as TextView) {
            text = name
            isSelected = selected
        }
    }

}
