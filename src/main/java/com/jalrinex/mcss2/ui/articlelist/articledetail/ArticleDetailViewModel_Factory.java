/*
 * Builds ArticleDetailViewModel from providers of the article, patient and account repositories.
 * The get method asks each provider for a repository at call time and passes them to newInstance.
 * The create method wraps the three providers in a new factory. Callers that already hold the
 * repositories can use newInstance to construct the view model directly.
 */
package com.jalrinex.mcss2.ui.articlelist.articledetail;

import com.jalrinex.mcss2.model.account.AccountRepository;
import com.jalrinex.mcss2.model.article.ArticleRepository;
import com.jalrinex.mcss2.model.patient.PatientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailViewModel_Factory implements Factory<ArticleDetailViewModel> {
  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public ArticleDetailViewModel_Factory(
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  /**
   * Each call asks all three providers again and returns a new view model, so whether repositories
   * are shared depends on how the providers are scoped.
   */
  @Override
  public ArticleDetailViewModel get() {
    return newInstance(articleRepositoryProvider.get(), patientRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static ArticleDetailViewModel_Factory create(
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ArticleDetailViewModel_Factory(articleRepositoryProvider, patientRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * The arguments are passed to the constructor in the same order: article, patient, then account
   * repository.
   */
  public static ArticleDetailViewModel newInstance(ArticleRepository articleRepository,
      PatientRepository patientRepository, AccountRepository accountRepository) {
    return new ArticleDetailViewModel(articleRepository, patientRepository, accountRepository);
  }
}
