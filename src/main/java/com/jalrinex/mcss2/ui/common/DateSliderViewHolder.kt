/*
 * Wraps one date slider row and exposes its month-day text for the adapter to bind.
 */
package com.jalrinex.mcss2.ui.common

import androidx.recyclerview.widget.RecyclerView
import com.jalrinex.mcss2.databinding.ViewDateSliderItemBinding

class DateSliderViewHolder(
  binding: ViewDateSliderItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
  val monthDay = binding.monthDay
}
