/*
 * Shows a toolbar and a three-tab pager of delegation lists (all, unsigned, expiring). Each tab is
 * a DelegationListPageFragment that gets its filter as navigation arguments. Per-filter counts and
 * the digital-signing flag come from DelegationListViewModel as flows. They are collected only
 * while the view is at least STARTED, and they feed tab counts and titles back into the tab
 * adapter. Tab selections are reported to the tracker when one is injected, and the view binding
 * exists only from onCreateView until onDestroyView.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentDelegationListBinding
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.ui.articlelist.StaticFragmentTabsAdapter
import com.jalrinex.mcss2.ui.articlelist.StaticFragmentTabsAdapter.TabModel
import com.jalrinex.mcss2.ui.common.RoundedItemDecoration
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationFilter.ALERTS
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationFilter.ALL
import com.jalrinex.mcss2.ui.userprofile.delegation.DelegationFilter.UNSIGNED
import com.jalrinex.mcss2.utils.Event
import com.jalrinex.mcss2.utils.event
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.matomo.sdk.Tracker

class DelegationListFragment: DaggerFragment() {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  /**
   * Set by setter injection on a nullable property, and every tracker call uses ?., so events are
   * skipped while it is null.
   */
  @set:Inject
  var tracker: Tracker? = null

  lateinit var viewModel: DelegationListViewModel

  /**
   * Non-null only from onCreateView until onDestroyView, and the !! uses below rely on that
   * window.
   */
  private var binding: FragmentDelegationListBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentDelegationListBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Scoped to this fragment, so the same view model outlives view recreation; viewModelFactory
    // must already be injected when this runs.
    viewModel = ViewModelProvider(this, viewModelFactory)[DelegationListViewModel::class.java]
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding!!.toolbar.setupWithNavController(findNavController(), defaultAppBarConfig)

    // Returns a lambda rather than a fragment, so the adapter can build a fresh page instance
    // whenever it needs one.
    fun createFragment(filter: DelegationFilter): () -> DelegationListPageFragment = {
      DelegationListPageFragment().apply {
        arguments = DelegationListPageFragmentArgs(filter).toBundle()
      }
    }

    val fragmentTabAdapter = StaticFragmentTabsAdapter(
      this,
      listOf(
        TabModel(R.string.delegation_segments_all_count,      DelegationFilter.ALL,      createFragment(ALL)),
        TabModel(R.string.delegation_segments_unsigned_count, DelegationFilter.UNSIGNED, createFragment(UNSIGNED)),
        TabModel(R.string.delegation_segments_expiring_count, DelegationFilter.ALERTS,   createFragment(ALERTS))
      )
    )

    with(binding!!) {
      pager.adapter = fragmentTabAdapter
      // The adapter is set on the pager first, and the mediator then links the tabs to the pager's
      // pages.
      fragmentTabAdapter.tabLayoutMediator(requireContext(), tabs, pager)
      pager.registerOnPageChangeCallback(
        RoundedItemDecoration.ViewPagerScrollCallback(pager)
      )
    }

    viewLifecycleOwner.lifecycleScope.launch {
      // Collection stops when the view drops below STARTED and restarts when it returns, so tabs
      // are not updated while the view is stopped.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
          viewModel.delegationCountByFilter.collect {
            // map is used only for its side effect: each entry is passed to updateTabCount.
            it.map(fragmentTabAdapter::updateTabCount)
          }
        }

        launch {
          viewModel.isDigitalSigningEnabled.collect { isAvailable ->
            binding?.tabsPotential?.setState(isAvailable) {
              fragmentTabAdapter.updateTabTitle(it)
            }
          }
        }
      }
    }

    binding!!.tabs.addOnTabSelectedListener(object : OnTabSelectedListener {
      override fun onTabReselected(tab: TabLayout.Tab) {}
      override fun onTabUnselected(tab: TabLayout.Tab) {}
      override fun onTabSelected(tab: TabLayout.Tab) {
        // Positions follow the order of the TabModel list, so 0 is all, 1 is unsigned and 2 is
        // expiring; any other position sends no event.
        when (tab.position) {
          0 -> tracker?.event(Event.TAB_DELEGATION_ALL)
          1 -> tracker?.event(Event.TAB_DELEGATION_UNSIGNED)
          2 -> tracker?.event(Event.TAB_DELEGATION_EXPIRING)
        }
      }
    })
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared here because the fragment can outlive its view.
    binding = null
  }
}
