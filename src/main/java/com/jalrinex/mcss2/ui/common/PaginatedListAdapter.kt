package com.jalrinex.mcss2.ui.common

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.jalrinex.mcss2.model.PagerState
import com.jalrinex.mcss2.utils.Potential

/**
 * An adapter with paginated loading capabilities
 */
class PaginatedListAdapter<T>(
    private val listAdapter: androidx.recyclerview.widget.ListAdapter<T, out RecyclerView.ViewHolder>,
    private val loadingStrategy: LoadingStrategy<T>,
    loadNextPage: () -> Unit,
) {

    /**
     * View shown when a new page is loading or has an error
     */
    private val nextPageAdapter = NextPageAdapter(loadNextPage)

    /**
     * Adapter that can be set on your recyclerView.
     * It's a [ConcatAdapter] with the [ListAdapter] and [NextPageAdapter]
     */
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder> = ConcatAdapter(listAdapter, nextPageAdapter)

    /**
     * Calls [LoadingStrategy.submitState]
     */
    fun submitState(potential: Potential<PagerState<T>, Exception>) =
        loadingStrategy.submitState(potential, nextPageAdapter, listAdapter)

}
