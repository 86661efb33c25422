/*
 * Describes a list row that shows the given text. Each instance gets a fresh random UUID as its
 * id, and bind writes the text into the row's information view.
 */
package com.jalrinex.mcss2.ui.signingtask.contact

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.LayoutContactCustomTextBinding
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder
import com.jalrinex.mcss2.utils.toStringSafe
import java.util.UUID

class ContactInformationCell(private val title: String) : SimpleListBaseItem() {
  override val uniqueId: String = UUID.randomUUID().toStringSafe()
  override val layoutId: Int = R.layout.layout_contact_custom_text

  override fun bind(holder: SimpleListViewHolder) {
    val binding = LayoutContactCustomTextBinding.bind(holder.itemView)
    binding.information.text = title
  }
}
