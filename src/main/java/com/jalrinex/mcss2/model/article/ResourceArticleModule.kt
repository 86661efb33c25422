/*
 * Dagger module that binds ArticleRepository to ResourceArticleRepository, as an alternative to
 * MockedArticleModule's binding.
 */
package com.jalrinex.mcss2.model.article

import dagger.Binds
import dagger.Module

@Module
abstract class ResourceArticleModule {

  @Binds
  abstract fun provideArticleRepository(repository: ResourceArticleRepository): ArticleRepository
}
