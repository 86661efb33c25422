/*
 * Holds the data for one numbered status section and defines how each status row is drawn.
 * SignStatusTaskCellData pairs a status item with whether it is selected. Its bind method writes
 * the name and sets the row's selected state. It then loads the item's icon through Glide and sets
 * the icon's alpha after the image has loaded.
 */
package com.jalrinex.mcss2.ui.signingtask.taskstatuses

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.res.ResourcesCompat
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentSignTaskStatusItemBinding
import com.jalrinex.mcss2.model.IconRepository
import com.jalrinex.mcss2.model.StatusItem
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder
import com.jalrinex.mcss2.utils.OnResourceReadyListener
import com.jalrinex.mcss2.utils.toStringSafe
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey

class SignTaskStatusViewModel(
    val sectionNumber: Int,
    val statusItems: List<StatusItem>,
    val selectedStatusItem: StatusItem?
) {
    data class SignStatusTaskCellData(
        val statusItem: StatusItem,
        val isSelected: Boolean
    ) : SimpleListBaseItem() {

        override val uniqueId: String = statusItem.id.toStringSafe()
        override val layoutId: Int = R.layout.fragment_sign_task_status_item

        /**
         * Every call rewrites the title, the selected state and the image request from this
         * instance, so a reused view holder shows this item's data.
         */
        override fun bind(holder: SimpleListViewHolder) {
            val binding = FragmentSignTaskStatusItemBinding.bind(holder.itemView)
            binding.statusTitle.text = statusItem.name
            holder.itemView.isSelected = isSelected

            // The image URL is parsed into a Uri and passed through IconRepository.svgUri. The
            // placeholder shows while the icon loads, and ic_missing shows if loading fails.
            Glide.with(holder.itemView.context)
                .load(IconRepository.svgUri(Uri.parse(statusItem.imageUrl)))
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_missing)
                .listener(object : OnResourceReadyListener() {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Alpha is set only when a resource is ready. It comes from the dimension
                        // resource alpha_full for the selected row and from alpha_neutral for any
                        // other row.
                        binding.statusImage.alpha = if (isSelected) {
                            ResourcesCompat.getFloat(
                                holder.context.resources,
                                R.dimen.alpha_full
                            )
                        } else {
                            ResourcesCompat.getFloat(
                                holder.context.resources,
                                R.dimen.alpha_neutral
                            )
                        }
                        // Returning false lets Glide put the drawable into statusImage itself.
                        return false
                    }
                })
                .signature(ObjectKey(statusItem.id))
                .into(binding.statusImage)
        }
    }
}
