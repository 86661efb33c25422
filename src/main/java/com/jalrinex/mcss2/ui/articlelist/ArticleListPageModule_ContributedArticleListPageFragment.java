/*
 * Registers ArticleListPageFragment with Dagger's Android injection: the binding method maps the
 * fragment class to its subcomponent factory, so a dispatching injector can find and run the right
 * injector for that fragment.
 */
package com.jalrinex.mcss2.ui.articlelist;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ArticleListPageModule_ContributedArticleListPageFragment.ArticleListPageFragmentSubcomponent.class)
public abstract class ArticleListPageModule_ContributedArticleListPageFragment {

  /**
   * The private constructor stops subclassing outside this class; Dagger uses only the
   * annotations.
   */
  private ArticleListPageModule_ContributedArticleListPageFragment() { }

  @Binds
  @IntoMap
  @ClassKey(ArticleListPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArticleListPageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ArticleListPageFragmentSubcomponent extends AndroidInjector<ArticleListPageFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticleListPageFragment> { }

  }

}
