/*
 * Builds ArticleListViewModel instances for Dagger from an article repository provider; get
 * resolves the provider and passes the result to newInstance, so each call returns a new view
 * model.
 */
package com.jalrinex.mcss2.ui.articlelist;

import com.jalrinex.mcss2.model.article.ArticleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleListViewModel_Factory implements Factory<ArticleListViewModel> {
  private final Provider<ArticleRepository> articleRepositoryProvider;

  public ArticleListViewModel_Factory(Provider<ArticleRepository> articleRepositoryProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  @Override
  public ArticleListViewModel get() {
    return newInstance(articleRepositoryProvider.get());
  }

  /**
   * Returns a new factory per call that wraps the given provider; the repository is not fetched
   * until get runs.
   */
  public static ArticleListViewModel_Factory create(
      Provider<ArticleRepository> articleRepositoryProvider) {
    return new ArticleListViewModel_Factory(articleRepositoryProvider);
  }

  public static ArticleListViewModel newInstance(ArticleRepository articleRepository) {
    return new ArticleListViewModel(articleRepository);
  }
}
