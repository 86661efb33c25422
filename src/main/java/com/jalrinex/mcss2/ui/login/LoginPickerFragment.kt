/*
 * Routes the user from the login picker screen to the welcome, OIDC login or password login
 * screen. After the view is created it asks the view model for an auth refresh. It then collects
 * the combined registration and OIDC flags while the view is at least STARTED, and hands each
 * combined value to potentialView, whose callback does the navigation. The binding is shared state
 * that exists only between onCreateView and onDestroyView. A back press closes the hosting
 * activity.
 */
package com.jalrinex.mcss2.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentLoginPickerBinding
import com.jalrinex.mcss2.model.FlavorConfig
import com.jalrinex.mcss2.utils.combinePot
import com.jalrinex.mcss2.utils.navigateSafe

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import kotlinx.coroutines.launch

class LoginPickerFragment : DaggerFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses below depend on collection
     * being tied to the view lifecycle.
     */
    var binding: FragmentLoginPickerBinding? = null

    @Inject lateinit var viewModel: LoginPickerViewModel

    @Inject lateinit var flavorConfig: FlavorConfig

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentLoginPickerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view hierarchy, because the fragment
        // instance can outlive its view while on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including each return to this screen, before the flags are
        // collected.
        viewModel.refreshTrigger()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again from the
            // beginning when it returns, so navigation can fire again on each return.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                combinePot(
                    viewModel.isDeviceRegistered,
                    viewModel.shouldLoginWithOidc
                ).collect { potential ->
                    binding!!.potentialView.setState(potential) { (isDeviceRegistered, shouldLoginWithOidc) ->
                        if (!isDeviceRegistered) {
                            findNavController().navigateSafe(
                                R.id.navigation_login_picker,
                                LoginPickerFragmentDirections
                                    .actionNavigationLoginPickerToWelcome()
                            )
                        }
                        // The OIDC flag alone picks the login screen: true leads to the OAuth
                        // screen and false to the password screen.
                        if (shouldLoginWithOidc) {
                            findNavController().navigateSafe(
                                R.id.navigation_login_picker,
                                LoginPickerFragmentDirections
                                    .actionNavigationLoginPickerToLoginOauth()
                            )
                        } else {
                            findNavController().navigateSafe(
                                R.id.navigation_login_picker,
                                LoginPickerFragmentDirections
                                    .actionNavigationLoginPickerToLoginPassword()
                            )
                        }
                    }
                }
            }
        }

        // Because the fragment is the owner, the callback is active only while the fragment is at
        // least STARTED, and it finishes the activity instead of going back to an earlier screen.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this) {
                requireActivity().finish()
            }
    }

}
