/*
 * Shows the Bristol value set as a single-choice list and reports the chosen value's string.
 * setupComponent builds unselected items from the value set and submits them; taps come back
 * through the adapter to didSelect, which moves the selection flag between entries of the items
 * list and refreshes only the two affected rows. selectedIndex stays -1 until the first tap, which
 * is also when onScroll fires.
 */
package com.jalrinex.mcss2.ui.observation.observationregister

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.ObservationBristolViewBinding
import com.jalrinex.mcss2.model.observation.ObservationValueSet
import com.jalrinex.mcss2.ui.common.FilteredDividerItemDecoration
import com.jalrinex.mcss2.ui.common.RoundedItemDecoration
import com.jalrinex.mcss2.ui.common.SimpleListAdapter
import com.jalrinex.mcss2.ui.observation.bristol.description
import com.jalrinex.mcss2.ui.observation.bristol.imageSrc
import com.jalrinex.mcss2.ui.observation.bristol.name

/** Component view for handling Bristol observation values. */
class BristolComponent(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    var onSelectedItem: (String) -> Unit = {}
    var onScroll: () -> Unit = {}

    private val adapter = SimpleListAdapter(::didSelect)
    /**
     * Position of the current selection in items, or -1 while nothing has been chosen.
     */
    private var selectedIndex = -1
    private var items = listOf<BristolObservationItem>()

    private val binding = ObservationBristolViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Adds divider after each item except last item.
        binding.bristolRecycler.addItemDecoration(
            FilteredDividerItemDecoration(context, DividerItemDecoration.VERTICAL) { position, nextPosition ->
                adapter.currentList.getOrNull(position) != null && adapter.currentList.getOrNull(nextPosition) != null
            }.apply {
                // getDrawable returns a nullable type, so the assertion throws if the divider
                // resource cannot be resolved.
                setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_content_inset_68)!!)
            }
        )
        // Adds round corners to first and last item in the list.
        binding.bristolRecycler.addItemDecoration(RoundedItemDecoration())
        binding.bristolRecycler.adapter = adapter
    }

    fun setupComponent(valueSet: ObservationValueSet.BristolList) {
        items = valueSet.bristols.map {
                BristolObservationItem(
                    value = it.value,
                    title = it.name(context),
                    subtitle = it.description(context),
                    isSelected = false,
                    imageSrc = it.imageSrc()
                )
            }
        adapter.submitList(items)
    }

    private fun didSelect(item: BristolObservationItem) {
        // onScroll fires only on the first selection, because selectedIndex is -1 only before any
        // tap.
        if (selectedIndex == -1) { onScroll() }

        // The row is found by matching value, which is also each item's uniqueId.
        val newIndex = items.indexOfFirst { it.value == item.value }
        // Remove selection of previous selected item.
        if (selectedIndex != -1) {
            // Items are changed in place, so notifyItemChanged is needed to make the adapter
            // rebind that row with its new flag.
            items[selectedIndex].isSelected = false
            adapter.notifyItemChanged(selectedIndex)
        }
        // Update list with new selection.
        selectedIndex = newIndex
        items[newIndex].isSelected = true
        adapter.notifyItemChanged(newIndex)

        onSelectedItem(item.value)
    }
}
