/*
 * Shows one picker section: a header, the chosen value with its unit, and a dropdown that toggles
 * a NumberPicker. The picker's index 0 is the view model's null entry and is shown as the "select"
 * text. Picks are mapped back through pickerValues to the view model's callbacks, and the arrow
 * rotates to match the container's visibility.
 */
package com.jalrinex.mcss2.ui.signingtask

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.LayoutPickerComponentBinding

class PickerComponent(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * 180 degrees points the arrow up while the picker is expanded; 0 points it down when
     * collapsed.
     */
    private val arrowUp = 180F
    private val binding: LayoutPickerComponentBinding =
            LayoutPickerComponentBinding.inflate(LayoutInflater.from(context), this, true)
    private val arrowDown = 0.0F

    fun setLayoutContent(viewModel: PickerViewModel) {
        binding.pickerSectionHeaderTitle.text =
                context.getString(viewModel.sectionTitle, viewModel.sectionNumber)
        binding.pickerUnit.text = viewModel.unit
        // With no selection, the "select" text is shown. With a selection, the value and unit are
        // joined by a space, so a null unit leaves a trailing space, as in "5 ".
        binding.chosenPickerValue.text = if (viewModel.selectedValue == null) {
            context.getString(R.string.common_select)
        } else {
            "${viewModel.selectedValue} ${viewModel.unit ?: ""}"
        }

        setupPicker(viewModel)
    }

    private fun setupPicker(viewModel: PickerViewModel) {
        val values: Array<String> = viewModel.pickerValues.map {
            it ?: context.getString(R.string.common_select)
        }.toTypedArray()

        // Clearing the displayed values first stops the old array from being checked against the
        // new range, since the two sizes may differ.
        binding.numberPicker.displayedValues = null
        binding.numberPicker.minValue = 0
        // values always holds at least the null placeholder, so maxValue is never below 0.
        binding.numberPicker.maxValue = values.size - 1
        binding.numberPicker.displayedValues = values
        binding.numberPicker.wrapSelectorWheel = false
        // A null selectedValue maps to index 0, the placeholder.
        binding.numberPicker.value = viewModel.selectedValueIndex

        // The picked index is turned back into a value, so index 0 sends null to
        // pickerValueChanged.
        val pickerListener = PickerListener(
            pickedIndex = { index -> viewModel.pickerValueChanged(viewModel.pickerValues[index]) },
            setScrollingIsActive = { scrolling -> viewModel.setScrollingIsActive(scrolling) }
        )
        binding.numberPicker.also {
            it.setOnScrollListener(pickerListener)
            it.setOnValueChangedListener(pickerListener)
        }

        // Whether to expand or collapse is decided only by the container's current visibility.
        binding.chooseDropdown.setOnClickListener {
            if (binding.pickerContainer.visibility == View.VISIBLE) {
                collapse()
            } else {
                expand()
            }
        }

        initialArrowState()
    }

    private fun initialArrowState() {
        // The initial rotation is set directly, with no animation, to match the container's
        // visibility as laid out.
        binding.arrowDropDown.rotation =
                if (binding.pickerContainer.visibility == View.VISIBLE) arrowUp else arrowDown
    }

    private fun collapse() {
        binding.pickerContainer.visibility = View.GONE
        rotateArrowDown()
    }

    private fun expand() {
        binding.pickerContainer.visibility = View.VISIBLE
        rotateArrowUp()
    }

    private fun rotateArrowUp() {
        binding.arrowDropDown.animate()
            .rotation(arrowUp)
            .start()
    }

    private fun rotateArrowDown() {
        binding.arrowDropDown.animate()
            .rotation(arrowDown)
            .start()
    }
}
