/*
 * Shows a delegation's details as a list of rows loaded by DelegationDetailViewModel. onCreate
 * obtains the view model through the injected factory and hands it the delegation id from the
 * navigation arguments. onCreateView and onDestroyView bound the lifetime of the binding that
 * onViewCreated uses. onViewCreated wires the toolbar to navigation, decorates the list, and
 * collects the view model's items while the view is started, passing each state to potentialView,
 * whose block submits the rows to the adapter. Its retry callback reloads through the view model,
 * and tapping the sign row navigates to signing.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail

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
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentDelegationDetailBinding
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.ui.common.DividerItem
import com.jalrinex.mcss2.ui.common.FilteredDividerItemDecoration
import com.jalrinex.mcss2.ui.common.RoundedItemDecoration
import com.jalrinex.mcss2.ui.common.SimpleListAdapter
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.utils.navigateSafe
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows one delegation: its title, period, scope and issuer, and, when digital signing is enabled,
 * its signatures with a row to sign it.
 */
class DelegationDetailFragment : DaggerFragment() {

  /**
   * Set by DaggerFragment's injection in onAttach, so it is ready when onCreate reads it.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelFactory
  lateinit var viewModel: DelegationDetailViewModel

  /**
   * Non-null only from onCreateView until onDestroyView; every binding!! in this class relies on
   * that window.
   */
  private var binding: FragmentDelegationDetailBinding? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel = ViewModelProvider(this, viewModelFactory)[DelegationDetailViewModel::class.java]
    // fromBundle throws IllegalArgumentException if the arguments lack delegationId or hold null
    // there.
    viewModel.delegationId.value = DelegationDetailFragmentArgs.fromBundle(requireArguments()).delegationId
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? =
      FragmentDelegationDetailBinding.inflate(inflater, container, false)
          .also { binding = it }
          .root

  override fun onDestroyView() {
    super.onDestroyView()
    // Releases the view hierarchy while the fragment itself may live on, for example on the back
    // stack.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding!!.delegationToolbar.setupWithNavController(findNavController(), defaultAppBarConfig)

    val listAdapter = SimpleListAdapter(this::didSelect)
    binding!!.delegationRecycler.adapter = listAdapter
    // A divider is drawn only between two adjacent DividerItem rows, as in the delegation list.
    val dividerDecoration = FilteredDividerItemDecoration(requireContext(), RecyclerView.VERTICAL) { prev, next ->
      listAdapter.currentList.getOrNull(prev) is DividerItem && listAdapter.currentList.getOrNull(next) is DividerItem
    }
    dividerDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_content_inset_16)!!)
    binding!!.delegationRecycler.addItemDecoration(dividerDecoration)
    binding!!.delegationRecycler.addItemDecoration(RoundedItemDecoration())

    // Tied to the view's lifecycle and repeated on STARTED, so collection stops when the view
    // stops or is destroyed and binding!! below never sees null.
    viewLifecycleOwner.lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.items.collect { potential ->
          binding!!.potentialView.setState(potential) {
            listAdapter.submitList(it)
          }
        }
      }
    }

    binding!!.potentialView.retryCallback = viewModel.reloadTrigger::reload
  }

  private fun didSelect(item: SimpleListBaseItem) {
    // Only the sign row navigates; it opens the signing dialog for this delegation.
    when (item) {
      is DelegationDetailSignItem -> findNavController().navigateSafe(
        R.id.delegationDetailFragment,
        DelegationDetailFragmentDirections.actionDelegationDetailFragmentToSignDelegationFragment(item.delegation)
      )
    }
  }
}
