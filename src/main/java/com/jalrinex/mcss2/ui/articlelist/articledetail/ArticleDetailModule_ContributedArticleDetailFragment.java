/*
 * Registers how an ArticleDetailFragment gets injected. The module declares a subcomponent and
 * binds that subcomponent's factory into a map keyed by the fragment class. A dispatching Android
 * injector can then find the factory and build the subcomponent that injects one fragment.
 */
package com.jalrinex.mcss2.ui.articlelist.articledetail;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ArticleDetailModule_ContributedArticleDetailFragment.ArticleDetailFragmentSubcomponent.class)
public abstract class ArticleDetailModule_ContributedArticleDetailFragment {

    /**
     * The private constructor means the class is never instantiated; it is only read for its
     * annotations.
     */
    private ArticleDetailModule_ContributedArticleDetailFragment() {

    }

    /**
     * Exposes the subcomponent factory under its wildcard map value type.
     */
    @Binds
    @IntoMap
    @ClassKey(ArticleDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArticleDetailFragmentSubcomponent.Factory factory);


    @Subcomponent
    public interface ArticleDetailFragmentSubcomponent extends AndroidInjector<ArticleDetailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArticleDetailFragment> {

        }
    }
}
