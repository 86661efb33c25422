/*
 * Toolbar view showing the chosen date and a filter button. The host assigns the two callbacks and
 * pushes state in through setDate, setExpanded, setTimelineFilterEnabled and updateFilterCount.
 * The layout is inflated into this FrameLayout at construction, and clicks are wired in
 * onFinishInflate, which runs when the view is inflated from XML.
 */
package com.jalrinex.mcss2.ui.timeline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.ViewTimelineToolbarBinding
import com.jalrinex.mcss2.utils.DateHelper
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.TextStyle

class TimelineToolbarSection(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val binding = ViewTimelineToolbarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The locale is read once, at construction, and used for the month name and its lowercasing.
     */
    private val locale = resources.configuration.locale
    var onToggleExpanded: () -> Unit = {}
    var onSelectFilter: () -> Unit = {}

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The listeners read the properties at click time, so callbacks assigned after inflation
        // still take effect.
        binding.chosenDateButton.setOnClickListener { onToggleExpanded() }
        binding.openFilterButton.setOnClickListener { onSelectFilter() }
    }

    fun setTimelineFilterEnabled(enabled: Boolean) {
        // GONE also removes the button's space from the layout.
        binding.openFilterButton.visibility = if (enabled) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setExpanded(expanded: Boolean) {
        // Only the button's selected state reflects expansion; nothing else changes here.
        binding.chosenDateButton.isSelected = expanded
    }

    /**
     * The date is taken at start of day in the device zone, then filled in as near-day or
     * weekday label, day of month and lowercased full standalone month name, e.g. 3 March gives 3
     * and "march".
     */
    fun setDate(date: LocalDate) {
        binding.chosenDateTextview.text = resources.getString(R.string.task_filter_todayDayAndMonth,
                DateHelper.toNearDayOrWeekday(OffsetDateTime.from(date.atStartOfDay().atZone(ZoneId.systemDefault())), OffsetDateTime.now(), resources),
                date.dayOfMonth,
                date.month.getDisplayName(TextStyle.FULL_STANDALONE, locale).lowercase(locale))
    }

    fun updateFilterCount(count: Int) {
        // A positive count is shown in the label with inverted colors, e.g. 2 gives the
        // active-filters text on a primary-tinted background; zero shows the plain title on the
        // secondary background.
        binding.openFilterButton.text = if (count > 0) {
            resources.getString(R.string.patient_timeline_filter_buttons_active, count)
        } else {
            resources.getString(R.string.task_filter_title)
        }
        binding.openFilterButton.setTextColor(ContextCompat.getColor(context,
                when (count == 0) {
                    true -> R.color.jalrinexPrimary
                    else -> R.color.blackAndWhite
                }))
        binding.openFilterButton.setBackgroundTintList(AppCompatResources.getColorStateList(context, when (count == 0) {
            true -> R.color.contentBackgroundSecondary
            else -> R.color.jalrinexPrimary
        }))
    }
}
