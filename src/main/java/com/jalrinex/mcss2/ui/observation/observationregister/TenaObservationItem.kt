/*
 * A list row for one Tena option that holds its value, its display title and a mutable selection
 * flag; bind copies the flag onto the right-hand icon's selected state.
 */
package com.jalrinex.mcss2.ui.observation.observationregister

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.ObservationTenaItemBinding
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder

class TenaObservationItem(
    val value: String,
    val title: String,
    var isSelected: Boolean
) :
    SimpleListBaseItem() {

    override val layoutId: Int = R.layout.observation_tena_item

    /**
     * The value is the row's identity, the same key didSelect uses to find a row.
     */
    override val uniqueId: String = value

    override fun bind(holder: SimpleListViewHolder) {
        with(ObservationTenaItemBinding.bind(holder.itemView)) {
            title.text = this@TenaObservationItem.title
            rightDetailIcon.isSelected =  isSelected
        }
    }

}
