/*
 * Shows a patient's articles in three tabs (all, refilled, requested), each a page fragment that
 * receives its filter as an argument. onCreate gets the view model and sets its patientRef from
 * the navigation arguments. onViewCreated wires the pager, the tabs and the toolbar. While the
 * view is at least STARTED, it also feeds the patient's name into the toolbar subtitle and the
 * counts per filter into the tabs. The binding exists only between onCreateView and onDestroyView,
 * so every binding!! assumes a live view.
 */
package com.jalrinex.mcss2.ui.articlelist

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
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.databinding.FragmentArticleListBinding
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.ui.common.RoundedItemDecoration
import com.jalrinex.mcss2.ui.externalIdentifier.PatientProfileNavigationTarget
import com.jalrinex.mcss2.utils.Event
import com.jalrinex.mcss2.utils.event
import com.google.android.material.tabs.TabLayout
import dagger.android.support.DaggerFragment
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.matomo.sdk.Tracker

class ArticleListFragment : DaggerFragment(), PatientProfileNavigationTarget {
    /**
     * Nullable so that the view binding can be dropped in onDestroyView while the fragment itself
     * outlives its view.
     */
    private var binding: FragmentArticleListBinding? = null
    lateinit var viewModel: ArticleListViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set by setter injection; while it is null, each tracker?.event call below is skipped.
     */
    @set:Inject
    var tracker: Tracker? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentArticleListBinding.inflate(inflater, container, false).also {
            this.binding = it
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model and its patientRef survive re-creation of the
        // view.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ArticleListViewModel::class.java)
        // With no arguments, patientRef is left as it is, and currentTargetPatientId then reads
        // null.
        arguments?.let { arguments ->
            val patientRef = ArticleListFragmentArgs.fromBundle(arguments).patientRef
            viewModel.patientRef.value = patientRef
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Builds a page fragment showing the articles matching the given filter
        fun createFragment(filter: ArticleFilter): () -> ArticleListPageFragment = {
            ArticleListPageFragment().apply {
                arguments = ArticleListPageFragmentArgs(filter).toBundle()
            }
        }

        val tabsAdapter = StaticFragmentTabsAdapter(
            this,
            listOf(
                StaticFragmentTabsAdapter.TabModel(R.string.orderList_segments_all_count, ArticleFilter.ALL, createFragment(ArticleFilter.ALL)),
                StaticFragmentTabsAdapter.TabModel(R.string.orderList_segments_refilled_count, ArticleFilter.REFILLED, createFragment(ArticleFilter.REFILLED)),
                StaticFragmentTabsAdapter.TabModel(R.string.orderList_segments_refillRequested_count, ArticleFilter.REQUESTED, createFragment(ArticleFilter.REQUESTED)),
            )
        )

        binding!!.toolbar.setupWithNavController(findNavController(), defaultAppBarConfig)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again when it
            // returns, so the binding is not touched while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.patientFullName.collect { patientFullName ->
                        binding!!.toolbar.subtitle = patientFullName
                    }
                }

                launch {
                    // After the counts change, tabLayoutMediator is called again so the tab titles
                    // are set up with the new numbers.
                    viewModel.articleCountByFilter.collect { maybeCounts ->
                        maybeCounts.map { counts ->
                            tabsAdapter.updateTabCount(counts)
                            tabsAdapter.tabLayoutMediator(requireContext(), binding!!.tabs, binding!!.pager)
                        }
                    }
                }
            }
        }

        // The pager gets its adapter before the tabs are linked to it below.
        binding!!.pager.adapter = tabsAdapter

        tabsAdapter.tabLayoutMediator(requireContext(), binding!!.tabs, binding!!.pager)

        binding!!.pager.registerOnPageChangeCallback(RoundedItemDecoration.ViewPagerScrollCallback(binding!!.pager))

        val tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Positions follow the order of the tab list above: 0 is ALL, 1 is REFILLED and 2
                // is REQUESTED. Any other position records nothing.
                when (tab.position) {
                    0 -> tracker?.event(Event.TAB_ARTICLE_ALL)
                    1 -> tracker?.event(Event.TAB_ARTICLE_REFILLED)
                    2 -> tracker?.event(Event.TAB_ARTICLE_REQUESTED)
                }
            }
        }
        binding!!.tabs.addOnTabSelectedListener(tabListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, every binding!! access throws until onCreateView runs again.
        binding = null
    }

    /**
     * Reading this before onCreate has assigned viewModel throws, because the property is
     * lateinit.
     */
    override val currentTargetPatientId: UUID? get() = viewModel.patientRef.value?.id
}
