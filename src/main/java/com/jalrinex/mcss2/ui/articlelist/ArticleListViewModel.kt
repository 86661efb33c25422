/*
 * Loads the selected patient's article categories and exposes them as per-filter counts and as
 * filtered list cells. Each emission of the reload trigger restarts collection of the patient
 * flow, and each non-null patient restarts the repository query, so either a reload or a patient
 * change refetches. The result is wrapped by Potential and held as state in viewModelScope, and
 * both public outputs are derived from that single shared state through mapPot.
 */
package com.jalrinex.mcss2.ui.articlelist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalrinex.mcss2.model.article.Article
import com.jalrinex.mcss2.model.article.ArticleCategory
import com.jalrinex.mcss2.model.article.ArticleRepository
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.common.HeaderItem
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListHeaderItem
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.defaultStateIn
import com.jalrinex.mcss2.utils.mapPot

import javax.inject.Inject

import kotlin.math.max

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class ArticleListViewModel @Inject constructor(
  articleRepository: ArticleRepository,
) : ViewModel() {

  val patientRef = MutableStateFlow<PatientRef?>(null)

  val reloadTrigger = ReloadTrigger()

  val patientFullName = patientRef.filterNotNull().map { it.fullName }
  
  private val articles = Potential.annotateAsyncFlow(
    reloadTrigger.asFlow
      .transformLatest { 
        // transformLatest cancels the previous inner collection, so a reload never leaves an older
        // patient query still emitting.
        emitAll(
          patientRef.filterNotNull().transformLatest { patient->
            emitAll(articleRepository.getArticleCategoriesAndArticles(patient.id))
          }
        )
      }
  )
    .defaultStateIn(viewModelScope)

  /**
   * Pairs every ArticleFilter entry with its match count summed over all categories, e.g. 2
   * matches in one category and 3 in another give 5.
   */
  val articleCountByFilter = articles
    .mapPot { articlesByCategory ->
      ArticleFilter.entries.map { filter ->
        filter to max(0, articlesByCategory.sumOf { (_, articles) ->
          articles.count { article -> filter.filterArticles(article) }
        })
      }
    }

  fun filteredArticleCells(filter: ArticleFilter) =
    articles.mapPot { makeDataFrom(it, filter) }

  /**
   * Sorts each category's articles by name and keeps only the filter's matches. Categories left
   * empty are dropped, and the rest become a title header followed by one cell per article:
   * categories A (2 matches) and B (0 matches) yield [header A, cell, cell].
   */
  private fun makeDataFrom(
    list: List<Pair<ArticleCategory, List<Article>>>,
    filter: ArticleFilter,
  ): List<SimpleListBaseItem> = list
    .map { (category, articles) ->
      category to articles
        .sortedBy { it.name }
        .filter { article -> filter.filterArticles(article) }
    }
    .filter { (_, articles) -> articles.isNotEmpty() }
    .flatMap { (category, articles) ->
      listOf(SimpleListHeaderItem(HeaderItem.Title(category.name))) +
        articles.map { ArticleDataCell(it) }
    }
}
