/*
 * Lets Dagger Android build an injector for ArticleListFragment so the fragment can be given its
 * dependencies.
 */
package com.jalrinex.mcss2.ui.articlelist

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ArticleListModule {
    @ContributesAndroidInjector
    abstract fun contributedArticleListFragment(): ArticleListFragment
}
