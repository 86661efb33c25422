/*
 * Implements ArticleRepository with an injectable no-argument constructor, so
 * MockedArticleModule's @Binds method can supply it as the repository.
 */
package com.jalrinex.mcss2.model.article

import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

class MockedArticleRepository @Inject constructor() : ArticleRepository {

  /**
   * The declared result is a Flow of Deferred values, each a list pairing a category with its
   * articles for the given patient.
   */
  override fun getArticleCategoriesAndArticles(patientId: UUID):
      Flow<Deferred<List<Pair<ArticleCategory, List<Article>>>>>
  {
    TODO("Not yet implemented")
  }

  override fun getArticle(articleRef: ArticleRef): Flow<Deferred<Article>> {
    TODO("Not yet implemented")
  }

  override suspend fun requestRefill(patientId: UUID, articleId: UUID): Article {
    TODO("Not yet implemented")
  }

  override suspend fun refill(patientId: UUID, articleId: UUID): Article {
    TODO("Not yet implemented")
  }
}
