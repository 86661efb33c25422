package com.jalrinex.mcss2.ui.common

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.LayoutTimelineDatepickerBinding
import com.jalrinex.mcss2.ui.timeline.TaskListItem
import com.jalrinex.mcss2.ui.timeline.TimelineTaskCellData
import com.jalrinex.mcss2.ui.timeline.TimelineTaskItem
import com.jalrinex.mcss2.ui.timeline.TimelineTaskSectionData
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.SwipeToSignCallback
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.TextStyle
import kotlin.math.abs

class TimelineComponent(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

  /**
   * List adapter.
   */
  val adapter = SimpleListAdapter<SimpleListBaseItem>(::didSelect)

  /**
   * Called when item in list is selected.
   */
  var onSelectItem: (SimpleListBaseItem) -> Unit = {}

  fun setListContent(potentialItems: Potential<List<SimpleListBaseItem>, Exception>) {
    binding.timelinePotential.setState(potentialItems) {
      adapter.submitList(it)
    }
  }

  fun updateFilterCount(count: Int) {
    binding.timelineToolbar.updateFilterCount(count)
  }

  fun setupDateSlider(date: LocalDate) {
    binding.dateSlider.setDate(date)
    binding.timelineToolbar.setDate(date)
  }

  /**
   * Used to set a handler for when the date slider has changed to a new day.
   */
  var onDateChange: (LocalDate) -> Unit = {}

  fun setupFilter(onSelect: () -> Unit) {
    binding.timelineToolbar.onSelectFilter = onSelect
    binding.timelineToolbar.setTimelineFilterEnabled(true)
  }

  /**
   * Set whether the date slider should be in the expanded state or not. Defaults to false.
   */
  fun setDateSliderExpandedState(dateSliderExpanded: Boolean) {
    this.dateSliderExpanded = dateSliderExpanded
    toggleDateSlider()
  }

  fun setCanReturn(canReturn: Boolean) {
    binding.timelinePotential.setCanReturn(canReturn)
  }

  fun setReturnHint(returnHint: String) {
    binding.timelinePotential.setReturnHint(returnHint)
  }

  /**
   * The init block below relies on binding and anchorManager already being set, since initializers
   * run in declaration order.
   */
  private val binding = LayoutTimelineDatepickerBinding.inflate(LayoutInflater.from(context), this, true)

  private val anchorManager = AnchorManager(adapter)

  init {
    // Setup list adapter
    binding.rvTimeline.adapter = adapter

    // Setup scroll listener to keep track of current scroll position
    binding.rvTimeline.addOnScrollListener(anchorManager)

    // Setup horizontal dividers, drawn only between two adjacent task rows.
    val dividerItemDecorator = FilteredDividerItemDecoration(context,
            LinearLayoutManager.VERTICAL) { position, nextPosition ->
      val currentItem = adapter.currentList.getOrNull(position)
      // getOrNull because the last row has no next position in the list.
      val nextItem = adapter.currentList.getOrNull(nextPosition)
      (currentItem is TimelineTaskCellData || currentItem is TaskListItem)
              && (nextItem is TimelineTaskCellData || nextItem is TaskListItem)
    }.apply {
      setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_content_inset_54_timeline)!!)
    }
    binding.rvTimeline.addItemDecoration(dividerItemDecorator)

    // Setup sticky headers for time sections.
    binding.rvTimeline.addItemDecoration(StickyHeaderItemDecoration(
            R.layout.fragment_timeline_task_header))

    // Height of the date slider, used as the scroll distance that toggles the slider.
    var cachedDateSliderHeight = 0
    binding.timelineToolbar.onToggleExpanded = ::toggleSliderState
    // Set up on scroll listener to expand/collapse date animation when user scrolls.
    binding.rvTimeline.setOnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
      if (v.tag != SCROLL_TRIGGERED_BY_DATE_SLIDER) {
        // Ensure we have correct size of views height
        if (cachedDateSliderHeight <= 0) {
          // The height is read on the first scroll rather than at construction, because before
          // layout it is still 0.
          cachedDateSliderHeight = binding.dateSlider.height
        }

        // Keep track of scroll amount when user scrolls. When scrolled a certain amount ->
        // perform expand date slider or hide, if not already in that state.
        val scrollDiff = scrollY - oldScrollY

        // If direction is different than before -> reset distances scrolled.
        if (accumulatedScroll < 0 && scrollDiff >= 0 || accumulatedScroll >= 0 && scrollDiff < 0) {
          // A reversal of direction starts the count again. For example, -40 accumulated followed
          // by a +10 step resets to 0, then becomes +10.
          accumulatedScroll = 0
        }

        // Add distance to distances scrolled
        accumulatedScroll += scrollDiff

        // If distance is greater than slider size -> toggle slider state
        if (abs(accumulatedScroll) >= cachedDateSliderHeight) {
          // Toggle the slider state
          dateSliderExpanded = accumulatedScroll < 0
          // Negative accumulation means the user scrolled up, which expands the slider. With a 120
          // px slider, scrolling up a total of 130 px expands it. Scrolling down the same amount
          // collapses it.
          toggleDateSlider()
          // Reset scroll for new tracking of scroll
          accumulatedScroll = 0
        }
      } else {
        // Consumes the one-shot marker set by toggleDateSlider. Only that single scroll event is
        // ignored.
        v.tag = null
      }
    }

    // Setup date slider interaction
    binding.dateSlider.onChange = { onDateChange(it) }

    // Set up handler to ensure maintaining scroll position.
    adapter.onListChanged = {
      // The saved anchor takes priority. Only when it cannot be found in the new list does the
      // position fall back to the one chosen relative to the current time.
      val currentPos = anchorManager.findAnchorPos(it)
              // If no current pos was found, calculate most relevant section (default) to
              // scroll to.
              ?: findMostRelevantSectionPos(it, OffsetDateTime.now())
      // Posted so the scroll runs after the new list has been laid out. stopScroll first keeps an
      // ongoing fling from overriding the target position.
      binding.rvTimeline.post {
        binding.rvTimeline.stopScroll()
        (binding.rvTimeline.layoutManager as LinearLayoutManager).apply {
          // Scroll to relevant position.
          scrollToPositionWithOffset(currentPos.adapterPos, currentPos.offset)
        }
      }
    }

    // Setup retry and return handler for potential.
    binding.timelinePotential.retryCallback = { onRetryReload() }
    binding.timelinePotential.returnCallback = { onReturn() }
  }

  private fun toggleSliderState() {
    dateSliderExpanded = !dateSliderExpanded
    toggleDateSlider()
  }

  private fun toggleDateSlider() {
    val animationDuration = resources.getInteger(android.R.integer.config_shortAnimTime)

    // Setup toolbar
    binding.timelineToolbar.setExpanded(dateSliderExpanded)

    // Setup transition effects
    val transition = ChangeBounds()
    transition.duration = animationDuration.toLong()
    // This must run before the constraints change below, so ChangeBounds captures the slider's old
    // bounds and animates to the new ones.
    TransitionManager.beginDelayedTransition(binding.timelineView, transition)

    // When expanded, the slider sits under the header and the list under the slider. When
    // collapsed, the slider's bottom sits at the top of timelineView, which places it above the
    // view, and the list follows the header.
    val lp = binding.dateSlider.layoutParams as ConstraintLayout.LayoutParams
    if (dateSliderExpanded) {
      lp.bottomToTop = View.NO_ID
      lp.topToBottom = binding.timelineToolbar.id
    } else {
      lp.bottomToTop = binding.timelineView.id
      lp.topToBottom = View.NO_ID
    }
    (binding.timelinePotential.layoutParams as ConstraintLayout.LayoutParams).topToBottom =
      if (dateSliderExpanded) binding.dateSlider.id else binding.timelineToolbar.id
    // Marks the next scroll change as caused by the slider moving. The scroll listener skips it
    // and clears the tag, so the list shifting under the slider is not counted as user scrolling
    // and cannot toggle the slider back.
    binding.rvTimeline.tag = SCROLL_TRIGGERED_BY_DATE_SLIDER
    binding.dateSlider.requestLayout()
  }

  private var dateSliderExpanded = false

  /**
   * Keep track of how many pixels has been scrolled upwards/downwards since last reset.
   */
  private var accumulatedScroll = 0

  private fun didSelect(item: SimpleListBaseItem) {
    onSelectItem(item)
  }

  override fun onSaveInstanceState(): Parcelable? {
    val bundle = Bundle()
    // The super state is wrapped in the bundle together with the anchor, and
    // onRestoreInstanceState unwraps it again.
    bundle.putParcelable(VIEW_SUPER_STATE, super.onSaveInstanceState())
    bundle.putInt(ANCHOR_ITEM_OFFSET, anchorManager.anchorItemOffset)
    bundle.putString(ANCHOR_ITEM_ID, anchorManager.anchorItemId)
    bundle.putSerializable(ANCHOR_ITEM_TIME, anchorManager.anchorItemTime)
    return bundle
  }

  override fun onRestoreInstanceState(state: Parcelable?) {
    if (state is Bundle) {
      anchorManager.anchorItemOffset = state.getInt(ANCHOR_ITEM_OFFSET)
      anchorManager.anchorItemId = state.getString(ANCHOR_ITEM_ID)
      // Yields null when no time was saved.
      anchorManager.anchorItemTime = state.getSerializable(ANCHOR_ITEM_TIME) as? OffsetDateTime
      val viewState = state.getParcelable<Parcelable>(VIEW_SUPER_STATE)!!
      super.onRestoreInstanceState(viewState)
      return
    } else {
      super.onRestoreInstanceState(state)
    }
  }

  /**
   * Called when return is requested from the potential view.
   */
  var onReturn: () -> Unit = {}

  var onRetryReload: () -> Unit = {}

  private class AnchorManager(private val adapter: SimpleListAdapter<SimpleListBaseItem>)
    : RecyclerView.OnScrollListener() {

    var anchorItemOffset = 0
    var anchorItemId: String? = null
    var anchorItemTime: OffsetDateTime? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      val layoutManager = recyclerView.layoutManager
      if (layoutManager != null) {
        // Child 0 is the topmost laid-out row. Its top is negative when it is partly scrolled off,
        // and that value is reused as the restore offset.
        val topView = layoutManager.getChildAt(0)
        if (topView != null) {
          // Keep track of scroll position in order to persist state.
          val adapterPos = recyclerView.getChildAdapterPosition(topView).let {
            if (it == RecyclerView.NO_POSITION) null else it
          }
          if (adapterPos != null) {
            val topItem = adapter.currentList.getOrNull(adapterPos)
            // Keep track of anchor item at top of view
            val timelineTaskItem = topItem as? TimelineTaskItem
            val id = timelineTaskItem?.uniqueId

            // The time is only replaced when the top item changes. A non-task row at the top
            // clears both id and time, so findAnchorPos then returns null.
            if (id != anchorItemId) {
              // Update anchor if scrolling to another item in the list
              anchorItemId = id
              anchorItemTime = timelineTaskItem?.timestamp
            }

            // Update offset of top item
            anchorItemOffset = topView.top
          }
        }
      }
    }

    fun findAnchorPos(list: List<SimpleListBaseItem>): ScrollTarget? {
      val anchorId = anchorItemId
      // Unable to find correct anchor when no anchor item id has been set. Just use default
      // upstream.
      if (anchorId == null) return null

      // Used for day comparison for anchor item.
      val anchorItemLocalDate = anchorItemTime?.toLocalDate()
      // Both the id and the day, taken in the anchor's own offset, must match, so the same id on a
      // different day is skipped.
      val anchorOffset = anchorItemTime?.offset

      // Find first task item in tasks where both id and day of year match
      val itemPos = list.indexOfFirst { it is TimelineTaskItem
              && anchorId == it.uniqueId
              && it.timestamp.atZoneSameInstant(anchorOffset).toLocalDate() == anchorItemLocalDate
      }
      if (itemPos >= 0) {
        return ScrollTarget(itemPos, anchorItemOffset)
      }

      // Find last section at or before the anchor time on the same day
      val sectionPos = list.indexOfLast { item ->
        // Only compare items at a section level
        if (item is TimelineTaskSectionData) {
          // Falls back to the latest section that does not start after the anchor on the anchor's
          // day. The offset is 0 because the anchor row itself is gone.
          item.timestamp.compareTo(anchorItemTime!!) <= 0
                  && item.timestamp.atZoneSameInstant(anchorOffset).toLocalDate() ==
                  anchorItemLocalDate
        } else {
          false
        }
      }
      return if (sectionPos < 0) null else ScrollTarget(sectionPos, 0)
    }
  }

  private data class ScrollTarget(val adapterPos: Int, val offset: Int)

  /**
   * Given a list of items - find the most relevant position in the list to scroll to.
   *
   * If the first section is on an earlier day than 'now', the last section is used.
   * If it is on the same day as 'now', the last section before 'now' is used.
   * Otherwise the top of the list is used.
   */
  private fun findMostRelevantSectionPos(list: List<SimpleListBaseItem>, now: OffsetDateTime): ScrollTarget {
    /**
     * Only the first item is inspected. A list that starts with a task row, or is empty, stays at
     * the top.
     */
    val firstSection = list.firstOrNull() as? TimelineTaskSectionData
    /**
     * Converted to now's offset so the day comparison happens in the same zone as
     * now.toLocalDate().
     */
    val firstSectionDate = firstSection?.timestamp?.atZoneSameInstant(now.offset)?.toLocalDate()

    if (firstSection == null) {
      // Found no items or just task. No scroll needs.
      return ScrollTarget(0, 0)
    }

    val target = when {
      // First section is on an earlier day than today.
      firstSectionDate?.isBefore(now.toLocalDate()) == true -> {
        // Find the last section in the list.
        list.indexOfLast {
          it is TimelineTaskSectionData
        }.coerceAtLeast(0)
      }
      // For example, at 10:30 with sections at 08:00, 10:00 and 12:00, the 10:00 section is
      // chosen. If no section starts before now, -1 is coerced to 0.
      firstSectionDate == now.toLocalDate() -> {
        // First section is today. Find the last section before 'now'.
        list.indexOfLast {
          (it as? TimelineTaskSectionData)?.let { section ->
            section.timestamp.isBefore(now)
          } == true
        }.coerceAtLeast(0)
      }
      else -> {
        // Fallback scroll to top of list.
        0
      }
    }

    return ScrollTarget(target, 0)
  }

  fun setupSwipeActionHandler(callback: SwipeToSignCallback) {
    val itemTouchHelper = ItemTouchHelper(callback)
    itemTouchHelper.attachToRecyclerView(binding.rvTimeline)
  }

  companion object {
    const val VIEW_SUPER_STATE = "view_super_state"
    const val ANCHOR_ITEM_OFFSET = "anchor_item_offset"
    const val ANCHOR_ITEM_ID = "anchor_item_id"
    const val ANCHOR_ITEM_TIME = "anchor_item_time"
    private const val SCROLL_TRIGGERED_BY_DATE_SLIDER = "scroll triggered by date slider"

    fun LocalDate.formatForReturn(resources: Resources): String {
      // The month name is shortened and uppercased using the resources' locale.
      val day = dayOfMonth
      val month = month.getDisplayName(TextStyle.SHORT, resources.configuration.locale)
          .uppercase(resources.configuration.locale)
      return resources.getString(R.string.task_filter_shortDayAndMonth, day, month)
    }
  }
}
