/*
 * Shows one page of the delegation list, filtered by the page's filter argument, through a view
 * model shared with the parent fragment. After the view is created, it sets up the recycler's
 * adapter and decorations. It then collects filtered cells while the view is STARTED and passes
 * each result to delegationPotential.setState, whose callback submits the list. Tapping a
 * delegation cell opens its detail screen.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation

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
import androidx.recyclerview.widget.RecyclerView
import com.jalrinex.mcss2.databinding.FragmentDelegationListPageBinding
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.ui.common.EmptyView
import com.jalrinex.mcss2.ui.common.FilteredDividerItemDecoration
import com.jalrinex.mcss2.ui.common.RoundedItemDecoration
import com.jalrinex.mcss2.ui.common.SimpleListAdapter
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.utils.navigateSafe
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.jalrinex.mcss2.R

class DelegationListPageFragment: DaggerFragment() {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory
  lateinit var viewModel: DelegationListViewModel

  private var binding: FragmentDelegationListPageBinding? = null
  protected lateinit var args: DelegationListPageFragmentArgs

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Scoped to the parent fragment, so sibling pages share one view model and its reload trigger;
    // requireParentFragment throws if this fragment is not hosted as a child.
    viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[DelegationListViewModel::class.java]
    args = DelegationListPageFragmentArgs.fromBundle(requireArguments())
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? =
      FragmentDelegationListPageBinding.inflate(inflater, container, false)
          .also { binding = it }
          .root

  override fun onDestroyView() {
    super.onDestroyView()
    // The fragment can outlive its view, so the binding is cleared here; the binding!! uses
    // elsewhere assume they run only between onCreateView and onDestroyView.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val listAdapter = SimpleListAdapter(this::didSelect)
    binding!!.categoryRecycler.adapter = listAdapter

    // Draws a divider only between two adjacent delegation cells, never next to an EmptyView or
    // another row type; getOrNull returns null for out-of-range positions, which fails the check.
    val dividerDecoration = FilteredDividerItemDecoration(requireContext(), RecyclerView.VERTICAL) { prev, next ->
      listAdapter.currentList.getOrNull(prev) is DelegationListCellData &&
          listAdapter.currentList.getOrNull(next) is DelegationListCellData
    }
    dividerDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_content_inset_42)!!)
    binding!!.categoryRecycler.addItemDecoration(dividerDecoration)
    binding!!.categoryRecycler.addItemDecoration(RoundedItemDecoration())

    viewLifecycleOwner.lifecycleScope.launch {
      // Collection stops when the view drops below STARTED and calls the flow function again when
      // it returns; the whole loop is cancelled with the view lifecycle.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.filteredDelegationCells(args.filter).collect { potential ->
          binding!!.delegationPotential.setState(potential) {
            // An empty result becomes a single EmptyView row, so a load with no delegations shows
            // a message instead of a blank list.
            listAdapter.submitList(it.ifEmpty {
              listOf(EmptyView(R.string.delegation_empty))
            })
          }
        }
      }
    }

    binding!!.delegationPotential.retryCallback = viewModel.reloadTrigger::reload
  }

  /**
   * Only DelegationListCellData items react to a tap; navigateSafe receives the list destination
   * id together with the action built from the delegation's id.
   */
  private fun didSelect(item: SimpleListBaseItem) {
    when (item) {
      is DelegationListCellData -> findNavController().navigateSafe(
        R.id.delegation_list_fragment,
        DelegationListFragmentDirections.actionDelegationListFragmentToDelegationDetailFragment(item.delegation.id)
      )
    }
  }

}
