/*
 * Describes one row of the Bristol list and binds it to the shared base observation item layout.
 * bind fills title and subtitle, loads the optional image, and uses isSelected to set image
 * opacity and the selected state of the image and check icon, so a flipped flag shows once the row
 * is rebound.
 */
package com.jalrinex.mcss2.ui.observation.observationregister

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.BaseObservationItemBinding
import com.jalrinex.mcss2.ui.common.DividerItem
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder

class BristolObservationItem(
    val value: String,
    val title: String,
    val subtitle: String,
    var isSelected: Boolean,
    val imageSrc: Int?
) : SimpleListBaseItem(), DividerItem {

    override val layoutId = R.layout.base_observation_item

    /**
     * The Bristol value doubles as the list identity, so two items with the same value are treated
     * as the same row.
     */
    override val uniqueId = value

    override fun bind(holder: SimpleListViewHolder) {
        val b = BaseObservationItemBinding.bind(holder.itemView)
        b.title.text = title
        b.subTitle.text = subtitle
        b.observationImg.setImageDrawable(imageSrc?.let {
            AppCompatResources.getDrawable(holder.itemView.context, it)
        })
        b.rightDetailIcon.setImageResource(R.drawable.selected_check)
        b.observationImg.alpha = if (isSelected) {
            ResourcesCompat.getFloat(holder.context.resources, R.dimen.alpha_full)
        } else {
            ResourcesCompat.getFloat(holder.context.resources, R.dimen.alpha_neutral)
        }
        b.observationImg.isVisible = imageSrc != null
        b.observationImg.isSelected = isSelected
        b.rightDetailIcon.isSelected = isSelected
    }
}
