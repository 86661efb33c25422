/*
 * Binds ArticleListFragment into Dagger's Android injector map: the subcomponent's factory is
 * stored under the fragment's class key, and looking up that key yields an injector that fills the
 * fragment's members.
 */
package com.jalrinex.mcss2.ui.articlelist;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ArticleListModule_ContributedArticleListFragment.ArticleListFragmentSubcomponent.class)
public abstract class ArticleListModule_ContributedArticleListFragment {

  private ArticleListModule_ContributedArticleListFragment() { }

  @Binds
  @IntoMap
  @ClassKey(ArticleListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArticleListFragmentSubcomponent.Factory builder);

  /**
   * Each injection creates a subcomponent tied to one fragment instance.
   */
  @Subcomponent
  public interface ArticleListFragmentSubcomponent extends AndroidInjector<ArticleListFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticleListFragment> { }

  }

}
