/*
 * Shows a dialog listing flattened locations from the view model, where the user picks one by
 * tapping a row or the toolbar's select item. While the view is started, three coroutines collect
 * view-model flows: one fills the list, one enables the select menu group and one reacts to the
 * selection result. On success the dialog dismisses; on failure the exception is presented. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.jalrinex.mcss2.ui.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentLocationPickerBinding
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.ui.common.BaseDaggerDialogFragment
import com.jalrinex.mcss2.ui.common.SimpleListAdapter
import com.jalrinex.mcss2.utils.presentException
import javax.inject.Inject
import kotlinx.coroutines.launch

class LocationPickerFragment : BaseDaggerDialogFragment() {

  @Inject
  lateinit var viewModel: LocationPickerViewModel
  /**
   * Set in onCreateView and cleared in onDestroyView, so the non-null assertions below hold only
   * while the view exists.
   */
  var binding: FragmentLocationPickerBinding? = null

  override val confirmDismissal = false

  override fun getTheme(): Int = R.style.DialogTheme

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    binding = FragmentLocationPickerBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding!!.toolbar.run {
      setupWithNavController(findNavController(), defaultAppBarConfig)

      setOnMenuItemClickListener { item ->
        when (item.itemId) {
          R.id.select_location_item -> {
            viewModel.selectLocation()
            true
          }
          else -> false
        }
      }
    }

    val adapter = SimpleListAdapter<FlattenedLocation> {
      viewModel.selectLocation(it.item)
    }

    binding!!.orgNodesRecycler.adapter = adapter

    viewLifecycleOwner.lifecycleScope.launch {
      // Collection stops when the view drops below STARTED and restarts when it returns, so a
      // hidden dialog's views are not updated.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
          viewModel.locations.collect {
            binding!!.orgNodesPotential.setState(it, adapter::submitList)
          }
        }

        launch {
          viewModel.canLocationBeSelected.collect {
            binding!!.toolbar.menu
              .setGroupEnabled(R.id.select_location_group, it.value == true)
          }
        }

        launch {
          viewModel.selectLocationAction.state.collect {
            it.fold(
              { this@LocationPickerFragment.presentException(it) },
              { dismiss() }
            )
          }
        }
      }
    }

    // A retry both calls retryLocation and fires the reload trigger.
    binding!!.orgNodesPotential.retryCallback = {
      viewModel.retryLocation()
      viewModel.reloadTrigger.reload()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding so this fragment does not keep the destroyed view alive.
    binding = null
  }
}
