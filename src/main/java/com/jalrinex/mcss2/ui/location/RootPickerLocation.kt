package com.jalrinex.mcss2.ui.location

import android.widget.TextView
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.Location
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder

/**
 * Breadcrumb entry for the top level of the location tree; it has no location of its own.
 */
object RootPickerLocation : FlattenedLocation() {
    
    override val layoutId = R.layout.fragment_location_picker_item_breadcrumb
    override val item: Location? = null
    
    override fun bind(holder: SimpleListViewHolder) {
        super.bind(holder)
        holder.itemView.apply {
            // The breadcrumb layout's root must be a TextView, or this cast throws.
            this as TextView
            setText(R.string.common_address)
            // Root is never shown as the selected breadcrumb.
            this@apply.isSelected = false
        }
    }
}
