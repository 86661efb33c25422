/*
 * Dagger module that binds ArticleRepository to MockedArticleRepository wherever it is injected.
 */
package com.jalrinex.mcss2.model.article

import dagger.Binds
import dagger.Module

@Module
abstract class MockedArticleModule {

  @Binds
  abstract fun provideArticleRepository(repository: MockedArticleRepository): ArticleRepository
}
