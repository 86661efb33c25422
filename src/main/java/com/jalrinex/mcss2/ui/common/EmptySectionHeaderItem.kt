/*
 * A list item using the empty section header layout that marks its holder as a section header when
 * bound.
 */
package com.jalrinex.mcss2.ui.common

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.utils.toStringSafe
import java.util.UUID

class EmptySectionHeaderItem : SimpleListBaseItem() {
  override val layoutId: Int = R.layout.empty_section_header_item
  /**
   * A random id per instance means no two headers ever share an id.
   */
  override val uniqueId: String = UUID.randomUUID().toStringSafe()

  override fun bind(holder: SimpleListViewHolder) {
    super.bind(holder)
    holder.isSectionHeader = true
  }
}
