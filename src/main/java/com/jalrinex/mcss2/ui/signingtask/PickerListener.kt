package com.jalrinex.mcss2.ui.signingtask

import android.widget.NumberPicker

/**
 * @param pickedIndex Called after a numberpicker's value is changed or scrolling has stopped.
 * Index of the value which is picked is passed.
 *
 * @param setScrollingIsActive Called when scrolling starts (true) and ends (false).
 */
internal class PickerListener(
    val pickedIndex: (index: Int) -> Unit = {},
    val setScrollingIsActive: (scrollingStatus: Boolean) -> Unit = {}
) : NumberPicker.OnScrollListener, NumberPicker.OnValueChangeListener {

    // Starts as SCROLL_STATE_IDLE (0), so value changes before any scroll are reported.
    private var scrollState: Int = NumberPicker.OnScrollListener.SCROLL_STATE_IDLE
    override fun onScrollStateChange(numberPicker: NumberPicker, scrollState: Int) {
        this.scrollState = scrollState
        if (this.scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
            // The settled value is reported before scrolling is marked inactive.
            pickedIndex(numberPicker.value)
            setScrollingIsActive(false)
        } else {
            setScrollingIsActive(true)
        }
    }

    override fun onValueChange(numberPicker: NumberPicker, oldVal: Int, newVal: Int) {
        // Changes during a drag or fling are skipped; the final value arrives once through
        // onScrollStateChange.
        if (this.scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
            pickedIndex(newVal)
        }
    }

}
