/*
 * Declares article access for a patient: reads come as flows of deferred results, while the two
 * refill actions suspend and return an Article.
 */
package com.jalrinex.mcss2.model.article

import java.util.UUID

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

interface ArticleRepository {

  fun getArticle(articleRef: ArticleRef): Flow<Deferred<Article?>>

  fun getArticleCategoriesAndArticles(patientId: UUID): Flow<Deferred<List<Pair<ArticleCategory, List<Article>>>>>

  suspend fun requestRefill(patientId: UUID, articleId: UUID): Article

  suspend fun refill(patientId: UUID, articleId: UUID): Article
}
