package com.jalrinex.mcss2.ui.articlelist

import com.jalrinex.mcss2.model.article.Article
import com.jalrinex.mcss2.model.article.ArticleStatus

/**
 * Each tab filter holds a predicate on articles. REQUESTED uses the same statuses for which the
 * article cell shows its detail line.
 */
enum class ArticleFilter(
  val filterArticles: (Article) -> Boolean
) : StaticFragmentTabsAdapter.TabFilter {
  ALL({ true }),
  REQUESTED({
    it.status == ArticleStatus.REFILL_REQUESTED ||
    it.status == ArticleStatus.ORDERED_FROM_SUPPLIER
  }),
  REFILLED({
    it.status == ArticleStatus.NOT_STARTED
  })
}
