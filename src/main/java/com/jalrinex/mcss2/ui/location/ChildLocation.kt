/*
 * A picker row for a child location that shows only its name.
 */
package com.jalrinex.mcss2.ui.location

import android.widget.TextView

import androidx.annotation.LayoutRes

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.Location
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder

/**
 * As a data class, equality and hashing depend on item alone.
 */
data class ChildLocation(
  override val item: Location
) : FlattenedLocation() {
  override fun bind(holder: SimpleListViewHolder) {
    super.bind(holder)
    (holder.itemView as TextView).text = item.name
  }

  @LayoutRes
  override val layoutId: Int = R.layout.fragment_location_picker_item_child
}
