/*
 * A horizontal, scrollable strip of days built on a RecyclerView and a DateSliderAdapter. When
 * scrolling settles, the day under the centre is picked. Taps on a day and on the "today" buttons
 * go out only through onChange, so the caller must call setDate to actually change the selection.
 * setDate stores the date in the adapter, scrolls it to the centre and updates the two "today"
 * buttons. Flings are stopped at once, so every scroll ends with the idle state that triggers
 * centre selection.
 */
package com.jalrinex.mcss2.ui.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.jalrinex.mcss2.databinding.ViewDateSliderBinding
import java.time.LocalDate
import java.util.Locale

class DateSlider(
  context: Context,
  attrs: AttributeSet,
) : FrameLayout(context, attrs) {
  private val locale: Locale = this.resources.configuration.locale
  private val binding: ViewDateSliderBinding
  /**
   * Both originDate and today are read once, at construction, so the date range and the "today"
   * marker do not move if the view outlives the day. Item taps are forwarded to onChange rather
   * than setting the selection here.
   */
  private val adapter = DateSliderAdapter(
    originDate = LocalDate.now(),
    today = LocalDate.now(),
    locale = locale,
    dateSelected = { onChange(it) },
  )
  private val shortAnimationDuration = resources.getInteger(android.R.integer.config_shortAnimTime)

  /**
   * The default does nothing, so until a caller sets this and calls setDate from it, taps and
   * scrolls never change the selection.
   */
  var onChange: (LocalDate) -> Unit = {}

  init {
    binding = ViewDateSliderBinding.inflate(
      LayoutInflater.from(context),
      this,
      true,
    )
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    with(this.binding) {
      dateSliderRecycler.adapter = adapter
      dateSliderRecycler.addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
          override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
              RecyclerView.SCROLL_STATE_IDLE -> selectCenterDate()
              else -> {}
            }
          }
        },
      )
      // Returning true consumes the fling and stopScroll halts any motion, so the list never
      // coasts past where the finger let go.
      dateSliderRecycler.onFlingListener = object : RecyclerView.OnFlingListener() {
        override fun onFling(velocityX: Int, velocityY: Int): Boolean {
          binding.dateSliderRecycler.stopScroll()
          return true
        }
      }

      todayLeft.setOnClickListener { goToToday() }
      todayRight.setOnClickListener { goToToday() }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Jumps without animation, because the selection may have been set before the view had a
    // window. It does nothing while no date is selected.
    scrollToSelectedDate(instant = true)
  }

  /**
   * If no child sits under the centre point, for example over a gap between items, the method
   * returns and nothing is selected.
   */
  private fun selectCenterDate() {
    val centerChildView = this.binding.dateSliderRecycler
      .findChildViewUnder(
        this.binding.dateSliderRecycler.width / 2f,
        this.binding.dateSliderRecycler.height / 2f,
      )
      ?: return

    // Padding of half the recycler width minus half an item lets the first and last items reach
    // the centre. Example: width 1080 and item 120 give 480 on each side.
    val startPadding = this.binding.dateSliderRecycler.width / 2 - centerChildView.width / 2
    this.binding.dateSliderRecycler.setPadding(
      /* left = */ startPadding,
      /* top = */ 0,
      /* right = */ startPadding,
      /* bottom = */ 0,
    )

    val centerChildViewPosition = this.binding.dateSliderRecycler.getChildAdapterPosition(centerChildView)
    val target = adapter.dateForPosition(centerChildViewPosition)

    // A new date goes out through onChange for the caller to confirm. The same date is passed to
    // setDate, which smoothly re-centres it because a selection already exists.
    when (adapter.selectedDate != target) {
      true -> onChange(target)
      else -> setDate(target)
    }
  }

  /**
   * In the instant path, scrollToPosition only brings the item into view. The posted block runs
   * after layout, measures the item and scrolls by the offset between centres. Example: x 300 and
   * width 120 give a centre of 360, and with a width of 1080 this calls scrollBy(-180). If the
   * holder is not bound yet, the whole step is posted again. When the view is detached, handler is
   * null and nothing runs.
   */
  private fun scrollToSelectedDate(instant: Boolean = false) {
    val selectedDate = adapter.selectedDate ?: return
    val position = adapter.positionForDate(selectedDate)

    when (instant) {
      true -> {
        this.binding.dateSliderRecycler.scrollToPosition(position)
        this.handler?.post {
          val selectedDateButton = binding.dateSliderRecycler
            .findViewHolderForAdapterPosition(position)
            ?.itemView

          if (selectedDateButton != null) {
            val buttonXCenter =
              selectedDateButton.x.toInt() + selectedDateButton.width / 2
            val screenWidthCenter = binding.dateSliderRecycler.width / 2

            binding
              .dateSliderRecycler
              .scrollBy(buttonXCenter - screenWidthCenter, 0)
          } else {
            Log.w(TAG, "scrollToSelectedDate(instant) failed because the date button has not been laid out yet, retrying...")
            scrollToSelectedDate(true)
          }
        }
      }

      false -> {
        // The smooth scroll is posted so that it starts after any pending layout. It relies on a
        // layout manager having been set on the recycler.
        val smoothScroller = CenterSmoothScroller(this.context)
        smoothScroller.targetPosition = position
        this.handler?.post {
          this.binding.dateSliderRecycler.layoutManager!!.startSmoothScroll(smoothScroller)
        }
      }
    }
  }

  /**
   * Only the first selection, when none existed before, jumps instantly. Later selections animate.
   */
  fun setDate(date: LocalDate) {
    val instant = adapter.selectedDate == null
    adapter.selectedDate = date
    this.scrollToSelectedDate(instant)
    refreshTodayButtonState()
  }

  /**
   * Today counts as off screen when its holder is not bound or most of it lies outside this view.
   * The left button shows when the selection is after today, the right button when it is before
   * today, and neither shows when today itself is selected.
   */
  private fun refreshTodayButtonState() {
    val todayPosition = adapter.positionForDate(adapter.today)
    val todayDateButton = binding.dateSliderRecycler.findViewHolderForAdapterPosition(todayPosition)
    val todayIsOffScreen = todayDateButton
      ?.itemView
      ?.childViewXCenterIsOutsideParent(this)
      ?: true

    val selectedDate = adapter.selectedDate ?: return

    binding.todayLeft.animateButtonVisibility(
      visible = todayIsOffScreen.and(selectedDate > adapter.today),
    )

    binding.todayRight.animateButtonVisibility(
      visible = todayIsOffScreen.and(selectedDate < adapter.today),
    )
  }

  /**
   * The view is made visible before it fades in, and it is set to GONE only when a fade-out ends,
   * so the fade is seen both ways.
   */
  private fun View.animateButtonVisibility(visible: Boolean) {
    if (visible) this.visibility = VISIBLE

    this
      .animate()
      .alpha(if (visible) 1f else 0f)
      .setDuration(shortAnimationDuration.toLong())
      .setListener(
        object : AnimatorListenerAdapter() {
          override fun onAnimationEnd(animation: Animator) {
            if (!visible) {
              this@animateButtonVisibility.visibility = GONE
            }
          }
        },
      )
      .start()
  }

  /**
   * Returns true when more than three fifths of the item lie past either edge. Example: width 100
   * and x -70 give -70 + 60 = -10, which is less than 0, so the item counts as outside.
   */
  private fun View.childViewXCenterIsOutsideParent(parent: View): Boolean {
    val left = this.x + this.width * 3 / 5
    val right = this.x + this.width * 2 / 5

    val leftDelta = left < 0
    val rightDelta = right > parent.width

    return leftDelta || rightDelta
  }

  /**
   * Today is reported through onChange, like a tap, and is not selected directly.
   */
  private fun goToToday() = this.onChange(adapter.today)

  private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    // This value is milliseconds per pixel, so multiplying it by 5 makes the scroll five times
    // slower.
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
      super.calculateSpeedPerPixel(displayMetrics) * 5

    // Ignores snapPreference and returns the distance that puts the item's centre on the box
    // centre. Example: box 0..1080 and view 100..220 give 540 - 160 = 380.
    override fun calculateDtToFit(
      viewStart: Int,
      viewEnd: Int,
      boxStart: Int,
      boxEnd: Int,
      snapPreference: Int,
    ): Int {
      val childCenter = viewStart + (viewEnd - viewStart) / 2
      val containerCenter = boxStart + (boxEnd - boxStart) / 2
      return containerCenter - childCenter
    }
  }

  companion object {
    private const val TAG = "DateSlider"
  }
}
