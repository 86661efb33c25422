/*
 * Shows one filtered page of articles inside a parent fragment. It shares the parent's
 * ArticleListViewModel, so every page reads the same patient and reload trigger. onCreate resolves
 * that view model and the page's filter argument. onViewCreated builds the adapter and
 * decorations, then collects the filtered cells while the view is at least started, passing them
 * through the articlePotential state view. Tapping an article cell opens the article detail
 * screen.
 */
package com.jalrinex.mcss2.ui.articlelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentArticleListPageBinding
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.model.article.ArticleRef
import com.jalrinex.mcss2.ui.common.EmptyView
import com.jalrinex.mcss2.ui.common.FilteredDividerItemDecoration
import com.jalrinex.mcss2.ui.common.RoundedItemDecoration
import com.jalrinex.mcss2.ui.common.SimpleListAdapter
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.utils.navigateSafe
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class ArticleListPageFragment: DaggerFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: ArticleListViewModel
    var binding: FragmentArticleListPageBinding? = null
    protected lateinit var args: ArticleListPageFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the parent fragment rather than this page, so sibling pages
        // and the parent share one instance; requireParentFragment throws if this fragment is not
        // nested.
        viewModel = ViewModelProvider(
            requireParentFragment(),
            viewModelFactory
        )[ArticleListViewModel::class.java]
        // This throws if the arguments are missing or hold no valid filter name.
        args = ArticleListPageFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FragmentArticleListPageBinding.inflate(
        inflater,
        container,
        false
    ).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so it does not outlive the view; any binding!! call after this
        // point throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = SimpleListAdapter<SimpleListBaseItem>(this::didSelect)
        binding!!.categoryRecycler.adapter = adapter
        // Only draw dividers between two adjacent article cells
        val divider = FilteredDividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL) { anchorIndex: Int, dividerIndex: Int ->
            adapter.currentList.getOrNull(anchorIndex) is ArticleDataCell && adapter.currentList.getOrNull(dividerIndex) is ArticleDataCell
        }
        divider.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_content_inset_16)!!)
        binding!!.categoryRecycler.addItemDecoration(divider)
        binding!!.categoryRecycler.addItemDecoration(RoundedItemDecoration())

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return,
            // collecting the flow for the same filter again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.filteredArticleCells(args.filter).collect {
                    // An empty result is replaced by a single EmptyView row, so the list shows the
                    // empty message instead of no rows.
                    binding!!.articlePotential.setState(it) { items ->
                        adapter.submitList(items.ifEmpty { listOf(EmptyView(R.string.orderList_empty)) })
                    }
                }
            }
        }

        // Retry from the state view calls the shared view model's reload trigger.
        binding!!.articlePotential.retryCallback = viewModel.reloadTrigger::reload
    }

    private fun didSelect(item: SimpleListBaseItem) {
        when (item) {
            is ArticleDataCell -> {
                // Assumes a patient was set before any article row could be tapped; a null value
                // throws.
                val patient = viewModel.patientRef.value!!
                // The parent list's destination id goes with the action, and the article is
                // identified by the patient id together with the article id.
                findNavController().navigateSafe(
                    R.id.orderlistFragment,
                    ArticleListFragmentDirections.actionOrderlistFragmentToArticleDetailFragment(
                        ArticleRef.ArticleById(
                            patient.id,
                            item.article.id
                        )
                    )
                )
            }
            else -> {}
        }
    }
}
