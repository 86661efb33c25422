/*
 * Shows a wrapping row of selectable buttons built from ButtonValue entries and reports which one
 * the user picks. setLayoutContent turns each ButtonValue into a TitleSubtitleButtonItem and
 * submits the list to a flexbox-backed RecyclerView adapter. A click goes through
 * setSelectedValue, which moves the highlight in the shared items list, refreshes the affected
 * rows and then calls onSelectedItem.
 */
package com.jalrinex.mcss2.ui.common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.LayoutHorizontalButtonListBinding
import com.jalrinex.mcss2.model.observation.ScaleValue
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.divider.MaterialDividerItemDecoration

/**
 * Sets up a RecyclerView with a FlexBox container to display evenly-spaced buttons to be used with
 * ButtonValue.
 */
class HorizontalButtonListView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Receives the ButtonValue behind the clicked button after the highlight has moved; the
     * default does nothing, so selections go unreported until a caller assigns it.
     */
    var onSelectedItem: (ButtonValue) -> Unit = {}

    private val binding: LayoutHorizontalButtonListBinding =
        LayoutHorizontalButtonListBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter = object :
        SimpleListAdapter<TitleSubtitleButtonItem>(
            itemClickCallback = {
                setSelectedValue(it)
            }
        ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleListViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_title_subtitle_button_item, parent, false)

            val layoutParams = itemView.layoutParams
            // Wrapping the inflated params in flexbox params lets FlexboxLayoutManager read
            // flexGrow; a grow factor of 1 on every button splits each line's spare width evenly
            // among its buttons.
            itemView.layoutParams = FlexboxLayoutManager.LayoutParams(layoutParams).apply {
                flexGrow = 1.0f
            }
            return SimpleListViewHolder(
                parent.context,
                itemView,
                false
            )
        }
    }

    /**
     * Holds the same list handed to the adapter, so setSelectedValue can find positions with
     * indexOf and flip isSelected in place.
     */
    private var items: List<TitleSubtitleButtonItem> = emptyList()

    init {
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        with(binding) {
            // Buttons run left to right and wrap onto new lines when they do not fit; STRETCH
            // makes buttons in one line equally tall.
            val layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.SPACE_AROUND
                alignItems = AlignItems.STRETCH
            }
            // The transparent divider serves only as a fixed gap between neighbouring buttons,
            // with no gap after the last one.
            rvButtons.addItemDecoration(
                MaterialDividerItemDecoration(
                    context,
                    LinearLayoutManager.HORIZONTAL
                ).apply {
                    dividerColor = Color.TRANSPARENT
                    isLastItemDecorated = false
                    setDividerThicknessResource(context, R.dimen.horizontal_button_divider_width)
                }
            )
            rvButtons.run {
                this.layoutManager = layoutManager
                this.adapter = this@HorizontalButtonListView.adapter
                // Without an item animator, the notifyItemChanged calls redraw a toggled button at
                // once instead of animating the change.
                this.itemAnimator = null
            }
        }
    }

    /**
     * Sets the buttons to display based on the buttons values.
     */
    fun setLayoutContent(buttons: List<ButtonValue>) {
        // ControlCount shows only its localized title, Pain shows its point as title with its
        // description below, and Duration shows only the description; a Pain value with point 3 at
        // index 2 becomes an item with id 2 and title "3".
        items = buttons.mapIndexed { idx, buttonValue ->
            when (buttonValue) {
                is ButtonValue.ControlCount -> {
                    TitleSubtitleButtonItem(
                        idx,
                        context.getString(buttonValue.value.localized),
                        null,
                        buttonValue.isSelected,
                        buttonValue
                    )
                }
                is ButtonValue.AbbeyPainScale -> {
                    when (val value: ScaleValue = buttonValue.value) {
                        is ScaleValue.Pain -> {
                            TitleSubtitleButtonItem(
                                idx,
                                value.point.toString(),
                                context.getString(value.descriptionRef),
                                buttonValue.isSelected,
                                buttonValue
                            )
                        }
                        is ScaleValue.Duration -> {
                            TitleSubtitleButtonItem(
                                idx,
                                null,
                                context.getString(value.descriptionRef),
                                buttonValue.isSelected,
                                buttonValue
                            )
                        }
                    }
                }
            }
        }

        adapter.submitList(items)
    }

    /**
     * Update the view to highlight the selected button, and remove highlights on previous button if there was one.
     */
    private fun setSelectedValue(value: TitleSubtitleButtonItem) {
        // Only the first selected item is cleared; if the clicked button was already selected it
        // is cleared here and set again below, refreshing the same row twice.
        items.firstOrNull { it.isSelected }?.let {
            it.isSelected = false
            adapter.notifyItemChanged(items.indexOf(it))
        }

        value.isSelected = true

        items.indexOf(value).let {
            adapter.notifyItemChanged(it)
        }
        onSelectedItem.invoke(value.value)
    }
}
