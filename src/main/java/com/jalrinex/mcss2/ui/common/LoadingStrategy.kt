package com.jalrinex.mcss2.ui.common

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalrinex.mcss2.model.PagerState
import com.jalrinex.mcss2.utils.Potential

/**
 * Describes a way to submit page loading state to the [NextPageAdapter] (bottom of list)
 * and to the list content.
 */
interface LoadingStrategy<T> {
    /**
     * Receives both adapters so the footer state and the list content are updated from the same
     * potential.
     */
    fun submitState(
        potential: Potential<PagerState<T>, Exception>,
        nextPageAdapter: NextPageAdapter,
        listAdapter: ListAdapter<T, out RecyclerView.ViewHolder>
    )
}
