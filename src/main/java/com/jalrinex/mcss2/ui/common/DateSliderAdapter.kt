/*
 * Maps a fixed window of days, from 7 days before originDate to 100 days after it, onto adapter
 * positions counted from minDate. It holds the selected date and rebinds the old and new rows
 * whenever it changes. Item clicks only report their date through dateSelected and leave the
 * selection unchanged.
 */
package com.jalrinex.mcss2.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.ViewDateSliderItemBinding
import java.time.LocalDate
import java.time.Period
import java.time.temporal.ChronoUnit
import java.util.Locale

class DateSliderAdapter(
  val originDate: LocalDate,
  val today: LocalDate,
  val locale: Locale,
  val dateSelected: (LocalDate) -> Unit,
) : RecyclerView.Adapter<DateSliderViewHolder>() {
  private val dateRangeForwardInTime = Period.ofDays(100)
  private val dateRangeBackInTime = Period.ofDays(7)
  /**
   * Date at position 0. Example: an originDate of the 10th gives a minDate of the 3rd.
   */
  private val minDate = originDate.minus(dateRangeBackInTime)

  /**
   * Both the old and the new positions are rebound so the highlight moves. null clears the
   * highlight without rebinding a new row.
   */
  var selectedDate: LocalDate? = null
    set(value) {
      val oldValue = field
      field = value
      oldValue?.let { notifyItemChanged(positionForDate(it)) }
      value?.let { notifyItemChanged(positionForDate(it)) }
    }

  init {
    // Ids are epoch days (see getItemId), so each date keeps one id even as positions are rebound.
    setHasStableIds(true)
  }

  fun dateForPosition(position: Int): LocalDate {
    return minDate.plusDays(position.toLong())
  }

  /**
   * No clamping is done. Example: with a minDate of the 3rd, the 10th maps to 7 and the 1st maps
   * to -2.
   */
  fun positionForDate(date: LocalDate): Int {
    return minDate.until(date, ChronoUnit.DAYS).toInt()
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): DateSliderViewHolder {
    val viewBinding = ViewDateSliderItemBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false,
    )

    return DateSliderViewHolder(binding = viewBinding)
  }

  override fun getItemCount(): Int {
    // 7 + 100 + 1 = 108 items, where the extra one is originDate itself.
    return dateRangeBackInTime.days + dateRangeForwardInTime.days + 1
  }

  override fun onBindViewHolder(
    holder: DateSliderViewHolder,
    position: Int,
  ) {
    val date = dateForPosition(position)
    holder.itemView.isSelected = date == selectedDate
    holder.monthDay.text = date.dayOfMonth.toString()
    // A selected today keeps the tint, so the selection styling wins over the today styling.
    holder.monthDay.backgroundTintList =
      if (date == today && !holder.itemView.isSelected) {
        null // Use the background drawable itself to remove the background tint
      } else {
        AppCompatResources.getColorStateList(
          holder.itemView.context,
          R.color.date_slider_item_month_day_background,
        )
      }

    holder.itemView.setOnClickListener {
      dateSelected(date)
    }
  }

  override fun getItemId(position: Int): Long = dateForPosition(position).toEpochDay()
}
