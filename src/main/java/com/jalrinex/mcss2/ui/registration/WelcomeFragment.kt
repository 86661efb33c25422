/*
 * Runs the welcome step of registration. Tapping the continue button asks the view model to start
 * registration. While the view is started, the fragment collects the view model's action state and
 * hands each value to the button along with two callbacks: a resulting RegistrationStep is mapped
 * to a navigation action and followed, and an error goes to presentException. The view model is
 * created in onCreate, so it already exists when onViewCreated starts collecting.
 */
package com.jalrinex.mcss2.ui.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentWelcomeBinding
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.utils.RegistrationStep
import com.jalrinex.mcss2.utils.navigateSafe
import com.jalrinex.mcss2.utils.presentException
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.matomo.sdk.Tracker

class WelcomeFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var binding: FragmentWelcomeBinding? = null
    @set:Inject var tracker: Tracker? = null

    lateinit var viewModel: WelcomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(WelcomeViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWelcomeBinding.inflate(
            inflater,
            container,
            false
        )

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding when the view is destroyed, because the fragment can outlive its view;
        // the binding!! uses are only valid between onCreateView and onDestroyView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back press finishes the hosting activity rather than popping the back stack; the
        // callback is bound to this fragment's lifecycle and is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return,
            // so the binding is alive whenever this block touches it.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                viewModel.startRegistrationAction.state.collect { potential ->
                    binding!!.continueButton.setState(
                        newState = potential,
                        onValue = { registrationStep ->
                            val nextStep = when (registrationStep) {
                                // The when has no else branch, so each RegistrationStep constant
                                // needs a destination here or the code stops compiling.
                                RegistrationStep.MULTI_PROFILE_SELECT ->
                                    WelcomeFragmentDirections.actionWelcomeFragmentToProfileSelect()

                                RegistrationStep.MANUAL_REGISTRATION ->
                                    WelcomeFragmentDirections.actionWelcomeFragmentToRegistrationLoginFragment()

                                RegistrationStep.ORG_ID_DEVICE_NAME ->
                                    WelcomeFragmentDirections.actionWelcomeFragmentToRegistrationLocationFragment()

                                RegistrationStep.LOGIN_PICKER ->
                                    WelcomeFragmentDirections.actionWelcomeFragmentToNavigationLoginPicker()
                            }

                            findNavController().navigateSafe(R.id.welcomeFragment, nextStep)
                        },
                        onException = { error ->
                            presentException(error)
                        }
                    )
                }
            }
        }

        binding!!.continueButton.setOnClickListener {
            viewModel.startRegistration()
        }

    }
}
