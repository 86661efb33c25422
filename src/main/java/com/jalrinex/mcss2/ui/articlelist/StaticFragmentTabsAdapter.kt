/*
 * Backs a ViewPager2 with a fixed list of TabModel entries, creating each page's fragment on
 * demand and giving each tab a title formatted from its nameRes and itemCount. Counts and titles
 * are changed in place on the models, followed by notifyItemChanged. The mediator from
 * tabLayoutMediator rewrites tab text from the models when the adapter reports changes, so it must
 * be attached for these updates to appear.
 */
package com.jalrinex.mcss2.ui.articlelist

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.jalrinex.mcss2.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class StaticFragmentTabsAdapter(
  fragment: Fragment,
  private val tabModels: List<TabModel>,
) : FragmentStateAdapter(fragment) {

  override fun getItemCount(): Int = tabModels.size

  override fun createFragment(position: Int) = tabModels[position].createFragment()

  /**
   * The string resource receives itemCount as a format argument, so it needs a matching
   * placeholder.
   */
  fun tabLayoutMediator(context: Context, tabLayout: TabLayout, viewPager: ViewPager2) =
    TabLayoutMediator(tabLayout, viewPager) { tab, position ->
      tab.text = context.getString(tabModels[position].nameRes, tabModels[position].itemCount)
    }.attach()

  /**
   * Filters are compared by equality, and every tab with an equal filter is updated. Pairs whose
   * filter matches no tab are ignored.
   */
  fun <T : TabFilter> updateTabCount(itemCountsByFilter: List<Pair<T, Int>>) {
    itemCountsByFilter.forEach { (filter, count) ->
      tabModels.indices
        .forEach { index ->
          if (tabModels[index].filter == filter) {
            tabModels[index].itemCount = count
            notifyItemChanged(index)
          }
        }
    }
  }

  /**
   * Touches only the tab at index 1 and does nothing when there are fewer than two tabs.
   */
  fun updateTabTitle(isDigitalSigningEnabled: Boolean) {
    if (tabModels.size > 1) {
      tabModels[1].nameRes = if (isDigitalSigningEnabled)
        R.string.delegation_segments_unsigned_count
      else
        R.string.delegation_segments_inactive_count
      notifyItemChanged(1)
    }
  }

  interface TabFilter

  /**
   * nameRes and itemCount are var because the adapter mutates them after construction.
   */
  data class TabModel(
    var nameRes: Int,
    val filter: TabFilter,
    val createFragment: () -> Fragment,
    var itemCount: Int = 0,
  )
}
