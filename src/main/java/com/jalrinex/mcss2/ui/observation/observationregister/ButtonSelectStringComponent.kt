/*
 * Shows string options as a list of buttons and reports the one the user taps. setLayoutContent
 * must run first, because it attaches the adapter and builds the items that setSelectedValue later
 * reads by position. A tap goes from the adapter callback through setSelectedValue. That method
 * moves the single selected flag, refreshes the affected rows and passes the string to
 * onSelectedItem.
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

class ButtonSelectStringComponent : FrameLayout {

  private val binding: ButtonSelectViewBinding =
    ButtonSelectViewBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
    )
  /**
   * A value of -1 means nothing has been chosen yet.
   */
  private var selectedIndex: Int = -1
  private var items: List<ButtonSelectStringItem> = emptyList()
  var onSelectedItem: (String) -> Unit = {}
  var onScroll: () -> Unit = {}

  private val adapter: SimpleListAdapter<ButtonSelectStringItem> =
    SimpleListAdapter { item ->
      if (selectedIndex == -1) {
        // Fires only for the first selection, while selectedIndex is still -1.
        onScroll()
      }
      setSelectedValue(item.index, item.value)
    }

  constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

  fun setLayoutContent(valueSet: ObservationValueSet.StringSet) {
    binding.buttonSelectRecycler.addItemDecoration(RoundedItemDecoration())
    binding.buttonSelectRecycler.adapter = adapter

    // Kept in a field because selection changes these items in place, and each item's index equals
    // its list position.
    items = valueSet.values.mapIndexed { index, value ->
        ButtonSelectStringItem(
          index = index,
          value = value,
          isSelected = false
        )
      }
    adapter.submitList(items)
  }

  private fun setSelectedValue(index: Int, value: String) {
    // The tapped button's own index is marked, even when strings repeat.
    // Clear the previous button before marking the new one, so at most one shows as selected.
    if (selectedIndex != -1) {
      items[selectedIndex].isSelected = false
      adapter.notifyItemChanged(selectedIndex)
    }
    selectedIndex = index
    items[index].isSelected = true
    adapter.notifyItemChanged(index)

    onSelectedItem(value)
  }

}
