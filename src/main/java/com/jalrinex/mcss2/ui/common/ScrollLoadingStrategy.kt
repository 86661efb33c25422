package com.jalrinex.mcss2.ui.common

import android.os.Handler

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.jalrinex.mcss2.model.PagerState
import com.jalrinex.mcss2.utils.Potential

/**
 * A loading strategy for lists that load on scroll
 */
class ScrollLoadingStrategy<T>(private val handler: Handler) : LoadingStrategy<T> {

  /**
   * Submits a new state and updates the loading adapter as well as the list adapter
   */
  override fun submitState(
      potential: Potential<PagerState<T>, Exception>,
      nextPageAdapter: NextPageAdapter,
      listAdapter: ListAdapter<T, out RecyclerView.ViewHolder>) {
    potential.map {
      listAdapter.submitList(it.entities)
    }
    // Order matters: pending wins over error, and error wins over final page. With no value, the
    // state falls through to AwaitingTrigger.
    val state = when {
      potential.pendingReason != null -> NextPageAdapter.State.Loading
      potential.error != null -> NextPageAdapter.State.Error
      potential.value?.hasNextPage == false -> NextPageAdapter.State.FinalPage
      else -> NextPageAdapter.State.AwaitingTrigger
    }
    // Posted, so the footer state changes after this call returns, not together with submitList.
    handler.post {
      nextPageAdapter.state = state
    }
  }
}
