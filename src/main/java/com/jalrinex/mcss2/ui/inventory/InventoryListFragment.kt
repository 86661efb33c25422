/*
 * Shows a patient's inventories as a paginated, sectioned list and opens an inventory's detail
 * screen when one is tapped. onCreate gets the view model and gives it the patient reference from
 * the navigation arguments. onViewCreated then wires the toolbar, adapters and item decorations,
 * and collects the view model's flows while the view is at least started. The binding lives only
 * from onCreateView to onDestroyView, so each binding!! must run inside that window.
 */
package com.jalrinex.mcss2.ui.inventory

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentInventoryListBinding
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.model.inventory.InventoryRef
import com.jalrinex.mcss2.ui.common.FilteredDividerItemDecoration
import com.jalrinex.mcss2.ui.common.PaginatedListAdapter
import com.jalrinex.mcss2.ui.common.RoundedItemDecoration
import com.jalrinex.mcss2.ui.common.ScrollLoadingStrategy
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleSectionedListAdapter
import com.jalrinex.mcss2.ui.externalIdentifier.PatientProfileNavigationTarget
import com.jalrinex.mcss2.utils.navigateSafe
import dagger.android.support.DaggerFragment
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch

class InventoryListFragment : DaggerFragment(), PatientProfileNavigationTarget {

  lateinit var viewModel: InventoryListViewModel

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  /**
   * Cleared in onDestroyView so the fragment does not keep the destroyed view; any binding!! after
   * that throws.
   */
  private var binding: FragmentInventoryListBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = FragmentInventoryListBinding.inflate(inflater, container, false).also {
    binding = it
  }.root

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel = ViewModelProvider(this, viewModelFactory)[InventoryListViewModel::class.java]
    // With no arguments, patientRef is not set here, so it keeps whatever value the view model
    // already holds.
    arguments?.let {
      val args = InventoryListFragmentArgs.fromBundle(it)
      viewModel.patientRef.value = args.patientRef
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding!!.toolbar.setupWithNavController(
      findNavController(), defaultAppBarConfig
    )

    val sectionedListAdapter = SimpleSectionedListAdapter(this::didSelect)

    // The sectioned adapter is wrapped, and the RecyclerView gets the wrapper's adapter. The
    // trailing lambda asks the view model for the next page.
    val listAdapter = PaginatedListAdapter(
      sectionedListAdapter,
      ScrollLoadingStrategy(
        Handler(requireContext().mainLooper)
      )
    ) {
      viewModel.loadNextPage()
    }

    binding!!.recyclerView.adapter = listAdapter.adapter

    // A divider is drawn only when both neighbouring positions hold an InventoryListItem.
    // getOrNull turns an out-of-range position into null, which fails the check, so no divider is
    // drawn past the list's end.
    binding!!.recyclerView.addItemDecoration(
      FilteredDividerItemDecoration(requireContext(), RecyclerView.VERTICAL) { pos1, pos2 ->
        (sectionedListAdapter.currentList.getOrNull(pos1) is InventoryListItem) && (sectionedListAdapter.currentList.getOrNull(
          pos2
        ) is InventoryListItem)
      }.apply {
        setDrawable(
          AppCompatResources.getDrawable(
            requireContext(), R.drawable.divider_content_inset_16
          )!!
        )
      })

    binding!!.recyclerView.addItemDecoration(RoundedItemDecoration())

    viewLifecycleOwner.lifecycleScope.launch {
      // Collectors are cancelled when the view drops below STARTED and restart on return, so the
      // views are not updated while stopped.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
          viewModel.patientInventories.collect { potential ->
            binding!!.potentialView.setState(potential) {
              listAdapter.submitState(potential)
            }
          }
        }

        launch {
          viewModel.patientFullName.collect {
            binding!!.toolbar.subtitle = it
          }
        }
      }
    }

    binding!!.potentialView.retryCallback = viewModel.reloadTrigger::reload
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  private fun didSelect(item: SimpleListBaseItem) {
    // Other item types do nothing on selection.
    if (item is InventoryListItem) {
      findNavController().navigateSafe(
        R.id.inventoryListFragment,
        InventoryListFragmentDirections.actionInventoryListFragmentToInventoryDetailFragment(
          viewModel.patientRef.value!!.id,
          InventoryRef.PatientInventory(
            item.patientInventory.id, viewModel.patientRef.value!!.id
          )
        )
      )
    }
  }

  /**
   * Null until patientRef has been set.
   */
  override val currentTargetPatientId: UUID? get() = viewModel.patientRef.value?.id
}
