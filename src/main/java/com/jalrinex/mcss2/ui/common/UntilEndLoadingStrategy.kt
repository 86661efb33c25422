/*
 * Keeps requesting pages until none remain: each submitted state updates the list, then picks the
 * footer state for the next-page adapter.
 */
package com.jalrinex.mcss2.ui.common

import android.os.Handler
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalrinex.mcss2.model.PagerState
import com.jalrinex.mcss2.utils.Potential

/**
 * The strategy for loading items by paging until the end of all the items.
 */
internal class UntilEndLoadingStrategy<T>(private val handler: Handler) : LoadingStrategy<T> {

    override fun submitState(
        potential: Potential<PagerState<T>, Exception>,
        nextPageAdapter: NextPageAdapter,
        listAdapter: ListAdapter<T, out RecyclerView.ViewHolder>
    ): Unit = with(potential) {
        this.map {
            listAdapter.submitList(it.entities)
        }

        // Checks run in order, so a pending load wins over an error and an error over the
        // final-page test; a loaded state that still has a next page calls loadNextPage at once.
        val state = when {
            this.pendingReason != null -> {
                NextPageAdapter.State.Loading
            }
            this.error != null -> {
                NextPageAdapter.State.Error
            }
            this.value?.hasNextPage == false -> {
                NextPageAdapter.State.FinalPage
            }
            else -> {
                NextPageAdapter.State.Loading.also {
                    nextPageAdapter.loadNextPage()
                }
            }
        }

        // Posted to the handler, so the footer state changes on that handler's thread after this
        // call returns.
        handler.post {
            nextPageAdapter.state = state
        }
    }
}
