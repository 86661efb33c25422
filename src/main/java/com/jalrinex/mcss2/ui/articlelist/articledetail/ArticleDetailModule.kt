/*
 * Declares a Dagger module whose ContributesAndroidInjector method lets ArticleDetailFragment be
 * injected through dagger.android.
 */
package com.jalrinex.mcss2.ui.articlelist.articledetail

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ArticleDetailModule {

    @ContributesAndroidInjector
    abstract fun contributedArticleDetailFragment(): ArticleDetailFragment

}
