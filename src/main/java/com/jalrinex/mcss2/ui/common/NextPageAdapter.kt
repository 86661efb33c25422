/*
 * A bottom-of-list adapter with at most one row, a one-item skeleton placeholder, present while
 * the current state's showThrobber flag is true. Setting state sends the insert, remove or change
 * notification for position 0 that keeps the adapter consistent with getItemCount. Binding that
 * row while the state is AwaitingTrigger calls loadNextPage, so bringing the row into view starts
 * the next load.
 */
package com.jalrinex.mcss2.ui.common

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalrinex.mcss2.R

/**
 * Adapter that should sit at the bottom of a list and display various loading states.
 * It also triggers loading of the next page when bound while awaiting a trigger.
 */
class NextPageAdapter(
    val loadNextPage: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Loading and AwaitingTrigger show the row; Error and FinalPage hide it.
     */
    enum class State(val showThrobber: Boolean) {
        Loading(true),
        Error(false),
        AwaitingTrigger(true),
        FinalPage(false),
    }

    /**
     * Starts at FinalPage, so the row is absent until a showing state is set.
     */
    var state: State = State.FinalPage
        set(newState) {
            val oldState = field
            field = newState
            // Going between two hidden states sends no notification, since the count stays 0. A
            // switch between two showing states, such as Loading to AwaitingTrigger, marks the row
            // changed so it is bound again and can trigger a load.
            if (oldState.showThrobber && !newState.showThrobber) {
                notifyItemRemoved(0)
            } else if (!oldState.showThrobber && newState.showThrobber) {
                notifyItemInserted(0)
            } else if (oldState.showThrobber && newState.showThrobber) {
                notifyItemChanged(0)
            }
        }

    /**
     * Stacks pendingItems skeleton rows vertically inside an outer LinearLayout.
     */
    class AdapterSkeletonView(context: Context, pendingItems: Int) : LinearLayout(context) {
        private val linearLayout = LinearLayout(context).apply {
            orientation = VERTICAL
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            (0 until pendingItems).forEach {
                addView(
                    SkeletonViewItem(
                        context,
                        R.layout.skeleton_adapter_view
                    )
                )
            }
        }

        init {
            addView(linearLayout)
        }

        /**
         * Starts the shimmer only on children that are SkeletonViewItem.
         */
        fun startAnimation() {
            (0 until linearLayout.childCount).forEach {
                ((linearLayout.getChildAt(it)) as? SkeletonViewItem)?.shimmerStart()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val context = parent.context
        // Each row holds a single skeleton item.
        val skeletonView = AdapterSkeletonView(context, 1).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }
        return SimpleListViewHolder(
            context,
            skeletonView,
            false
        )
    }

    override fun getItemCount(): Int {
        return if (state.showThrobber) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every bind in this state calls loadNextPage again, including rebinds caused by a change
        // notification.
        if (state == State.AwaitingTrigger) {
            loadNextPage()
        }

        (holder.itemView as? AdapterSkeletonView)?.startAnimation()
    }
}
