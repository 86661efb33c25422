/*
 * List row for one article. It shows the article name, its instruction or a placeholder text, and
 * a localized status line. The status line is visible only for the two statuses that
 * ArticleFilter.REQUESTED selects.
 */
package com.jalrinex.mcss2.ui.articlelist

import android.view.View
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.BaseArticleItemBinding
import com.jalrinex.mcss2.model.article.Article
import com.jalrinex.mcss2.model.article.ArticleStatus
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder
import com.jalrinex.mcss2.utils.toStringSafe

class ArticleDataCell(
  val article: Article
) : SimpleListBaseItem() {

  override val layoutId = R.layout.base_article_item

  override val uniqueId = article.id.toStringSafe()

  override fun bind(holder: SimpleListViewHolder) {
    with(BaseArticleItemBinding.bind(holder.itemView)) {
      title.text = article.name

      // Whitespace-only instructions count as empty, so "  " shows the no-instruction text.
      subtitle.text = if (article.instruction == null || article.instruction!!.isBlank())
        holder.context.getString(R.string.orderList_noInstruction)
      else article.instruction

      // If getLocalized returns null, the text is cleared.
      detail.text = article.status.getLocalized()?.let { holder.context.getString(it) }
      // This matches the REQUESTED filter, so every row in that tab shows its status.
      detail.visibility = if (article.status == ArticleStatus.REFILL_REQUESTED ||
                              article.status == ArticleStatus.ORDERED_FROM_SUPPLIER) View.VISIBLE else View.GONE
    }
  }
}
