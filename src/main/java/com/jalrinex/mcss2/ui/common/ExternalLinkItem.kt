package com.jalrinex.mcss2.ui.common

import androidx.annotation.StringRes
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.LayoutTitleSubtitleItemBinding
import com.jalrinex.mcss2.model.supportinginfo.SupportingInfo
import com.jalrinex.mcss2.utils.Potential

/**
 * A row for a link to an outside service; [action] is the state of opening a link, and the row is
 * disabled while it is pending.
 */
class ExternalLinkItem(
    val id: String,
    val titleTranslationKey: String,
    @StringRes val subtitle: Int,
    val icon: String?,
    val action: Potential<SupportingInfo, Exception>
) : SimpleListBaseItem() {

  override val layoutId: Int = R.layout.layout_title_subtitle_item

  override val uniqueId: String = id

  override fun bind(holder: SimpleListViewHolder) {
    val binding = LayoutTitleSubtitleItemBinding.bind(holder.itemView)
    binding.title.text = titleTranslationKey
    binding.subtitle.text = holder.context.getString(subtitle)
    holder.itemView.isEnabled = !action.pending
  }
}
