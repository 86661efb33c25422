/*
 * Lets Dagger generate an injector that fills ArticleListPageFragment's injected factory.
 */
package com.jalrinex.mcss2.ui.articlelist

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ArticleListPageModule {
    @ContributesAndroidInjector
    abstract fun contributedArticleListPageFragment(): ArticleListPageFragment
}
