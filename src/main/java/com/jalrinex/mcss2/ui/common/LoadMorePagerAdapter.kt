/*
 * Builds the list for a SimpleListAdapter by appending one kind of footer to the pager state's
 * entities: skeleton rows while a requested page loads, a retry item after an error, a show-more
 * item while pages remain, or a final-page footer. A private flag links the parts. A tap on either
 * show-more item sets it, and it is cleared when an error footer is built or when the adapter
 * commits a submitted list. Only while it is set does a pending state show skeletons.
 */
package com.jalrinex.mcss2.ui.common

import android.view.animation.TranslateAnimation
import androidx.annotation.StringRes
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentItemShowMoreBinding
import com.jalrinex.mcss2.databinding.SimpleListFooterItemBinding
import com.jalrinex.mcss2.databinding.SkeletonAdapterViewBinding
import com.jalrinex.mcss2.model.PagerState
import com.jalrinex.mcss2.ui.observation.BaseObservationCellData
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.setOnThrottledClickListener
import java.time.OffsetDateTime

class LoadMorePagerAdapter(
    val adapter: SimpleListAdapter<SimpleListBaseItem>,
    private val nextPagePendingItems: Int = 5,
    @StringRes finalPageRef: Int,
    loadNextPage: (PageLoadReason) -> Unit
) {
    /**
     * Decides whether a pending state becomes skeleton rows; a pending state without a prior tap
     * falls through to the later branches.
     */
    private var isLoadingNextPage = false
    private val showMoreItem = ShowMoreItem {
        isLoadingNextPage = true
        loadNextPage(PageLoadReason.LoadMore)
    }
    /**
     * A separate instance so that its callback reports Error as the load reason; both show-more
     * items share the uniqueId "show-more".
     */
    private val onErrorShowMoreItem = ShowMoreItem {
        isLoadingNextPage = true
        loadNextPage(PageLoadReason.Error)
    }
    private val finalPageItem = FinalPageItem(finalPageRef)

    enum class PageLoadReason {
        LoadMore,
        Error
    }

    /**
     * Public method for setting the current state.
     */
    fun submitState(
        pagerState: PagerState<SimpleListBaseItem>,
        pendingReason: Potential.PendingReason?,
        exception: Exception?,
    ) {
        val list = when {
            // With the default of 5, a pending load after a tap yields the entities followed by
            // skeletons keyed "skeleton-0" to "skeleton-4".
            pendingReason != null && isLoadingNextPage -> {
                pagerState.entities + (0 until nextPagePendingItems).map { SkeletonItem(it) }
            }

            // An error outranks hasNextPage, so a failed page shows the retry item even when more
            // pages exist.
            exception != null -> {
                pagerState.entities + onErrorShowMoreItem.also {
                    isLoadingNextPage = false
                }
            }

            pagerState.hasNextPage -> {
                pagerState.entities + showMoreItem
            }

            !pagerState.hasNextPage -> {
                // A list showing an empty view gets no final-page footer beneath it.
                if (pagerState.entities.any { it is EmptyViewItem }) {
                    pagerState.entities
                } else {
                    pagerState.entities + finalPageItem
                }
            }

            else -> emptyList()
        }
        // The flag is reset in the commit callback, so it stays set until this list has been
        // applied.
        adapter.submitList(list) {
            isLoadingNextPage = false
        }
    }

    /**
     * @return true if the samples date is outside the first 5 latest items in the currently
     * displayed list, false otherwise.
     */
    fun isCreatedItemOutsideVisibleRange(newItemDate: OffsetDateTime?): Boolean {
        val list = adapter.currentList
        // Takes the fifth item, or the last one if the list is shorter, and returns false unless
        // it is an observation cell. For example, a list of 3 cells compares against the third.
        val last5LatestItem = list.take(5).lastOrNull() as? BaseObservationCellData
            ?: return false
        // A null date gives false, and so does a date equal to that item's time; only a strictly
        // earlier date gives true.
        return newItemDate?.isBefore(last5LatestItem.item.performedAtOrCreatedAt) ?: false
    }

    class ShowMoreItem(private val loadNextPage: () -> Unit) : SimpleListBaseItem() {

        override val layoutId: Int = R.layout.fragment_item_show_more
        override val uniqueId: String = "show-more"

        override fun bind(holder: SimpleListViewHolder) {
            val binding = FragmentItemShowMoreBinding.bind(holder.itemView)
            // The throttled listener calls the load callback given to this item when the row is
            // tapped.
            binding.root.setOnThrottledClickListener {
                loadNextPage()
            }
            holder.isSectionHeader = true
        }
    }

    /**
     * Keying each skeleton by its index makes the diff treat the rows as separate items.
     */
    class SkeletonItem(itemIndex: Int) : SimpleListBaseItem() {

        override val layoutId: Int = R.layout.skeleton_adapter_view
        override val uniqueId: String = "skeleton-$itemIndex"

        override fun bind(holder: SimpleListViewHolder) {
            val binding = SkeletonAdapterViewBinding.bind(holder.itemView)
            val metrics = holder.context.resources.displayMetrics
            // Slides the shimmer from 0 to the screen width plus 800 dp (50 * 16 * density). At
            // density 2 on a 1080 px screen, that is 2680 px. Each run takes 2 seconds, and 30
            // repeats give 31 runs.
            val animation = TranslateAnimation(
                0f,
                metrics.widthPixels + 50 * 16 * metrics.density,
                0f,
                0f
            ).apply {
                duration = 2000
                repeatCount = 30
            }
            binding.shimmerImage.startAnimation(animation)
        }
    }

    class FinalPageItem(@StringRes val ref: Int) : SimpleListBaseItem() {

        override val layoutId: Int = R.layout.simple_list_footer_item
        override val uniqueId: String = "final-page"

        override fun bind(holder: SimpleListViewHolder) {
            val binding = SimpleListFooterItemBinding.bind(holder.itemView)
            binding.footer.text = holder.context.getString(ref)
            holder.isSectionHeader = true
        }
    }
}
