/*
 * Lets the user pick a profile and continue device registration. Tapping a profile row passes its
 * configId to the view model. The continue button starts registration. The fragment collects two
 * view-model flows, one for the row models and one for the registration state, while the view is
 * at least STARTED. The step returned by registration decides which screen comes next. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.jalrinex.mcss2.ui.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentProfileSelectBinding
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.ui.common.FilteredDividerItemDecoration
import com.jalrinex.mcss2.ui.common.RoundedItemDecoration
import com.jalrinex.mcss2.ui.common.SimpleListAdapter
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.utils.RegistrationStep
import com.jalrinex.mcss2.utils.navigateSafe
import com.jalrinex.mcss2.utils.presentException
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProfileSelectFragment : DaggerFragment() {

    @Inject
    lateinit var viewModel: ProfileSelectViewModel

    /**
     * Set in onCreateView and cleared in onDestroyView. Every `!!` below assumes the view
     * currently exists.
     */
    private var binding: FragmentProfileSelectBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileSelectBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.toolbar.setupWithNavController(findNavController(), defaultAppBarConfig)

        // The adapter is given didSelect as its callback, so row selections are handled in
        // didSelect below.
        val adapter = SimpleListAdapter(::didSelect)

        binding!!.profileList.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return. The list
            // and button then pick up the latest values after the screen comes back into view.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collect suspends for as long as its flow runs, so the two collectors need
                // separate launches to run side by side.
                launch {
                    viewModel.cellModels.collect {
                        adapter.submitList(it)
                    }
                }
                launch {
                    viewModel.registerDevice.state.collect {
                        // The button renders the registration state. onValue receives the
                        // resulting step, and onException hands errors to presentException.
                        binding!!.continueRegistration.setState(
                            newState = it,
                            onValue = { step ->
                                when (step) {
                                    // Only manual registration carries the currently selected
                                    // profile id forward as a navigation argument.
                                    RegistrationStep.MANUAL_REGISTRATION -> {
                                        navigateToRegistrationLoginFragment()
                                    }
                                    RegistrationStep.ORG_ID_DEVICE_NAME -> {
                                        navigateToRegistrationLocationFragment()
                                    }
                                    RegistrationStep.LOGIN_PICKER -> {
                                        navigateToLoginPicker()
                                    }
                                    else -> {
                                        // Other steps need no navigation here.
                                    }
                                }
                            },
                            onException = { throwable ->
                                this@ProfileSelectFragment.presentException(throwable)
                            }
                        )
                    }
                }
            }
        }

        // A divider is drawn only when both neighbouring positions are profile cells. getOrNull
        // turns out-of-range positions into null, which fails the type check. This leaves no
        // divider past the last row or beside other item types.
        binding!!.profileList.addItemDecoration(
            FilteredDividerItemDecoration(requireContext(), FilteredDividerItemDecoration.VERTICAL) { fromPosition, toPosition ->
                adapter.currentList.getOrNull(fromPosition) is ProfileListCell &&
                        adapter.currentList.getOrNull(toPosition) is ProfileListCell
            }.apply {
                // `!!` makes a missing drawable throw here rather than fail silently.
                setDrawable(
                    AppCompatResources.getDrawable(requireContext(), R.drawable.divider_content_inset_16)!!
                )
            }
        )
        binding!!.profileList.addItemDecoration(RoundedItemDecoration())

        // The click only starts registration. Its outcome arrives through the registerDevice.state
        // collector above.
        binding!!.continueRegistration.setOnClickListener {
            viewModel.register()
        }

    }

    private fun navigateToRegistrationLoginFragment() {
        findNavController().navigateSafe(
            expectedCurrentDestinationId = R.id.profileSelectFragment,
            directions = ProfileSelectFragmentDirections.actionProfileSelectFragmentToRegistrationLoginFragment(
                viewModel.selectedProfileId.value
            )
        )
    }

    private fun navigateToRegistrationLocationFragment() {
        findNavController().navigateSafe(
            expectedCurrentDestinationId = R.id.profileSelectFragment,
            directions = ProfileSelectFragmentDirections.actionProfileSelectFragmentToRegistrationLocationFragment()
        )
    }

    private fun navigateToLoginPicker() {
        findNavController().navigateSafe(
            expectedCurrentDestinationId = R.id.profileSelectFragment,
            directions = ProfileSelectFragmentDirections.actionProfileSelectFragmentToNavigationLoginPicker()
        )
    }

    private fun didSelect(item: SimpleListBaseItem) {
        // Only ProfileListCell items change the selection; any other item type is ignored.
        when (item) {
            is ProfileListCell -> {
                viewModel.selectProfile(item.configId)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here so that it no longer
        // holds the destroyed view hierarchy.
        binding = null
    }

}
