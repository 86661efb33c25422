/*
 * A FrameLayout that shows the Tena options as a list of selectable rows and reports which one the
 * user picks. setLayoutContent sets up the list's decorations and adapter, wraps each Tena in a
 * TenaObservationItem and submits the list. Tapping a row reaches didSelect through the adapter
 * callback. didSelect keeps at most one row highlighted by flipping isSelected on the shared items
 * and asking the adapter to redraw those rows.
 */
package com.jalrinex.mcss2.ui.observation.observationregister

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.ObservationTenaViewBinding
import com.jalrinex.mcss2.model.observation.Tena
import com.jalrinex.mcss2.ui.common.FilteredDividerItemDecoration
import com.jalrinex.mcss2.ui.common.RoundedItemDecoration
import com.jalrinex.mcss2.ui.common.SimpleListAdapter
import com.jalrinex.mcss2.ui.observation.tena.description

/**
 * Renders Tena related content.
 *
 * @param context The context of this view.
 */
class TenaComponent(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    /**
     * Receives the chosen row's value, after the highlight has been moved to that row.
     */
    var onSelectedItem: (String) -> Unit = {}
    /**
     * Fired only on the first selection, while selectedIndex is still -1.
     */
    var onScroll: () -> Unit = {}

    private val binding =
        ObservationTenaViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter = SimpleListAdapter<TenaObservationItem>(this::didSelect)

    /**
     * -1 means nothing is selected yet; otherwise it is the index in items of the highlighted row.
     */
    private var selectedIndex: Int = -1

    /**
     * Holds the same objects handed to the adapter, so changing isSelected here changes what the
     * adapter draws on rebind.
     */
    private var items: List<TenaObservationItem> = emptyList()

    /**
     * Sets the content.
     *
     * @param items the list of [Tena]
     */
    fun setLayoutContent(items: List<Tena>) {
        // The filter draws a divider between index and next only when both positions exist in the
        // adapter's current list, so no divider follows the last row.
        binding.tenaRecycler.addItemDecoration(
            FilteredDividerItemDecoration(context, RecyclerView.VERTICAL) { index, next ->
                return@FilteredDividerItemDecoration adapter.currentList.getOrNull(index)?.let {
                    adapter.currentList.getOrNull(next)?.let { true } ?: false
                } ?: false
            }.apply {
                setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_content_inset_16)!!)
            })
        binding.tenaRecycler.addItemDecoration(RoundedItemDecoration())
        binding.tenaRecycler.adapter = adapter
        // Every row starts unselected, and its title comes from the Tena description.
        this.items = items.map { TenaObservationItem(it.value, it.description(context), false) }
        adapter.submitList(this.items)
    }

    /**
     * Triggered when an item is selected
     *
     * @param item the [TenaObservationItem] that was selected.
     */
    private fun didSelect(item: TenaObservationItem) {
        if (selectedIndex == -1) {
            onScroll()
        }
        // Rows are matched by value, not by object identity.
        val selected = items.indexOfFirst { it.value == item.value }
        // Example: picking row 2 and then row 0 fires onScroll once and sets the index to 2; the
        // second pick clears row 2, redraws it, then marks and redraws row 0.
        if (selectedIndex != -1) {
            items[selectedIndex].isSelected = false
            adapter.notifyItemChanged(selectedIndex)
        }
        selectedIndex = selected
        items[selectedIndex].isSelected = true
        adapter.notifyItemChanged(selectedIndex)
        onSelectedItem(item.value)
    }
}
