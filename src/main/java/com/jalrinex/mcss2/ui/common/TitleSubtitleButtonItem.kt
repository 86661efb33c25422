/*
 * Selectable list row showing an optional title and subtitle; bind hides whichever text is null
 * and copies isSelected onto the container and both text views so their selected state matches the
 * item.
 */
package com.jalrinex.mcss2.ui.common

import android.view.View.GONE
import android.view.View.VISIBLE
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.LayoutTitleSubtitleButtonItemBinding

class TitleSubtitleButtonItem(
    index: Int,
    val title: String?,
    val subtitle: String?,
    var isSelected: Boolean,
    val value: ButtonValue
) : SimpleListBaseItem() {

    /**
     * The index passed in becomes the row identity, so two items built with the same index share
     * an id.
     */
    override val uniqueId: String = index.toString()

    override val layoutId: Int = R.layout.layout_title_subtitle_button_item

    override fun bind(holder: SimpleListViewHolder) {
        LayoutTitleSubtitleButtonItemBinding.bind(holder.itemView).apply {
            title.visibility = if (this@TitleSubtitleButtonItem.title != null) {
                VISIBLE
            } else {
                GONE
            }
            subtitle.visibility = if (this@TitleSubtitleButtonItem.subtitle != null) {
                VISIBLE
            } else {
                GONE
            }
            title.text = this@TitleSubtitleButtonItem.title
            subtitle.text = this@TitleSubtitleButtonItem.subtitle
            buttonContainer.isSelected = isSelected
            title.isSelected = isSelected
            subtitle.isSelected = isSelected
        }
    }

}
