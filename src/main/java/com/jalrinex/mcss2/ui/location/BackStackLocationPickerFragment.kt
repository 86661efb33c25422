/*
 * Shows a dialog listing locations from the injected view model and passes the chosen one back to
 * the previous navigation destination. A row tap or the toolbar's select item asks the view model
 * to select. While the view is started, collectors fill the list, toggle the select menu group and
 * handle the selection result. Success stores the location in the previous entry's saved state and
 * dismisses; failure is presented as an exception.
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
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.databinding.FragmentRegLocationPickerBinding
import com.jalrinex.mcss2.ui.common.BaseDaggerDialogFragment
import com.jalrinex.mcss2.ui.common.SimpleListAdapter
import com.jalrinex.mcss2.utils.presentException
import javax.inject.Inject
import kotlinx.coroutines.launch

class BackStackLocationPickerFragment : BaseDaggerDialogFragment() {
  companion object {
    /**
     * Key under which the chosen location is written to the previous back stack entry's
     * savedStateHandle.
     */
    const val RESULT_LOCATION = "BackStackLocationPickerFragment.location"
  }

  @Inject
  lateinit var viewModel: BackStackLocationPickerViewModel

  /**
   * Set in onCreateView and cleared in onDestroyView, so the binding!! calls hold only while the
   * view exists.
   */
  var binding: FragmentRegLocationPickerBinding? = null

  override fun getTheme(): Int = R.style.DialogTheme

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return FragmentRegLocationPickerBinding.inflate(inflater, container, false).also {
      binding = it
    }.root
  }

  override val confirmDismissal: Boolean = false

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding!!.toolbar.setupWithNavController(findNavController(), defaultAppBarConfig)
    binding!!.toolbar.setOnMenuItemClickListener {
      when (it.itemId) {
        R.id.select_location_item -> {
          viewModel.selectLocation()
          return@setOnMenuItemClickListener true
        }
        else -> false
      }
    }
    // A row click passes that row's item to selectLocation.
    val adapter = SimpleListAdapter<FlattenedLocation> {
      viewModel.selectLocation(it.item)
    }
    binding!!.orgNodesRecycler.adapter = adapter

    viewLifecycleOwner.lifecycleScope.launch {
      // Collects while the fragment is at least started
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each flow gets its own child coroutine because collect suspends, so sequential collects
        // would never reach the later flows.
        launch {
          viewModel.visibleLocations.collect {
            binding!!.orgNodesPotential.setState(it) {
              adapter.submitList(it)
            }
          }
        }
        launch {
          viewModel.canLocationBeSelected.collect {
            // Enabled only when the value is exactly true; null or false disables the group.
            binding!!.toolbar.menu.setGroupEnabled(R.id.select_location_group, it.value == true)
          }
        }
        launch {
          viewModel.selectLocationAction.state.collect {
            it.fold({
              this@BackStackLocationPickerFragment.presentException(it)
            }, {
              // With no previous entry the result is dropped, yet the dialog still dismisses.
              findNavController().previousBackStackEntry?.savedStateHandle?.set(RESULT_LOCATION, it)
              dismiss()
            })
          }
        }
      }
    }

    binding!!.orgNodesPotential.retryCallback = viewModel.reloadTrigger::reload
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared because the fragment can outlive its view.
    binding = null
  }
}
