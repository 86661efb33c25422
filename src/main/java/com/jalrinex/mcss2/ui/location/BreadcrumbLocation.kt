/*
 * A picker row for one step of the breadcrumb trail, showing the location name and its selected
 * state.
 */
package com.jalrinex.mcss2.ui.location

import android.widget.TextView

import androidx.annotation.LayoutRes

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.Location
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder

data class BreadcrumbLocation(
  override val item: Location,
  val selected: Boolean
) : FlattenedLocation() {
  override fun bind(holder: SimpleListViewHolder) {
    super.bind(holder)
    // The cast expects the breadcrumb layout's root view to be a TextView and throws
    // ClassCastException otherwise.
    with(holder.itemView as TextView) {
      text = item.name
      isSelected = selected
    }
  }

  @LayoutRes
  override val layoutId = R.layout.fragment_location_picker_item_breadcrumb
}
