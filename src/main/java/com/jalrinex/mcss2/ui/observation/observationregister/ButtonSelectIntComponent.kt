/*
 * Shows an integer range as a single-choice list of buttons and reports the chosen integer.
 * setLayoutContent installs the decoration and adapter and submits one unselected item per value;
 * a tap goes through the adapter lambda to setSelectedValue, which clears the old selection, marks
 * the new one, refreshes both rows and calls onSelectedItem.
 */
package com.jalrinex.mcss2.ui.observation.observationregister

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalrinex.mcss2.databinding.ButtonSelectViewBinding
import com.jalrinex.mcss2.model.observation.ObservationValueSet
import com.jalrinex.mcss2.ui.common.RoundedItemDecoration
import com.jalrinex.mcss2.ui.common.SimpleListAdapter

class ButtonSelectIntComponent(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    var onSelectedItem: (Int) -> Unit = {}
    var onScroll: () -> Unit = {}

    private val adapter = SimpleListAdapter<ButtonSelectIntItem> {
        // onScroll is triggered only for the very first tap, while selectedIndex is still -1.
        if (selectedIndex == -1) { onScroll() }
        setSelectedValue(it.value)
    }
    private var selectedIndex = -1
    private var items = listOf<ButtonSelectIntItem>()

    private val binding = ButtonSelectViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setLayoutContent(intValueSet: ObservationValueSet.IntRangeValues) {
        // Add round corners to first and last item in the list.
        binding.buttonSelectRecycler.addItemDecoration(RoundedItemDecoration())
        binding.buttonSelectRecycler.adapter = adapter

        // For range 3..5 this builds items from (0, 3, false), (1, 4, false) and (2, 5, false):
        // position, value and unselected.
        items = intValueSet.range.mapIndexed { index, i -> ButtonSelectIntItem(index, i, false) }
        adapter.submitList(items)
    }

    private fun setSelectedValue(value: Int) {
        val newIndex = items.indexOfFirst { it.value == value }
        // Remove selection of previous selected item.
        if (selectedIndex != -1) {
            items[selectedIndex].isSelected = false
            adapter.notifyItemChanged(selectedIndex)
        }
        // Update list with new selection.
        selectedIndex = newIndex
        items[newIndex].isSelected = true
        adapter.notifyItemChanged(newIndex)

        onSelectedItem(value)
    }
}
