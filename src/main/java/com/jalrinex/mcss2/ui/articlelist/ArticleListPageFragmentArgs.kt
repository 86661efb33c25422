/*
 * Stores a page's ArticleFilter in a Bundle by its enum name under the key filter, and reads it
 * back.
 */
package com.jalrinex.mcss2.ui.articlelist

import android.os.Bundle

data class ArticleListPageFragmentArgs(
    val filter: ArticleFilter
) {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("filter", filter.name)
        return result
    }
    companion object {
        fun fromBundle(bundle: Bundle): ArticleListPageFragmentArgs {
            return ArticleListPageFragmentArgs(
                ArticleFilter.valueOf(bundle.getString("filter")!!)
            )
        }
    }
}
