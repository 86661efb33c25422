/*
 * Shows a delegation's HTML text and details in a dialog and lets the user sign it. onCreate gets
 * the view model and seeds it with the delegation from the navigation arguments. onViewCreated
 * then collects the combined profile/delegation/HTML state and the sign action's state while the
 * fragment is started. Ticking the checkbox reveals the sign card, the sign button calls
 * viewModel.sign, and a successful result pops the back stack. Both the system back press and the
 * toolbar's navigation icon go through tryBackNavigation.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation.signdelegation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentDelegationSignBinding
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.model.delegation.Delegation
import com.jalrinex.mcss2.ui.common.BaseDaggerDialogFragment
import com.jalrinex.mcss2.ui.common.InjectableDialogFragment
import com.jalrinex.mcss2.ui.userprofile.UserProfile
import com.jalrinex.mcss2.utils.Box
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.presentException
import com.jalrinex.mcss2.utils.onBackButtonPressed
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Fragment for displaying delegation information and allowing 
 * the logged in user to sign the delegation.
 */
class SignDelegationDialogFragment : BaseDaggerDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! access below assumes
     * the view currently exists.
     */
    private var binding: FragmentDelegationSignBinding? = null
    lateinit var viewModel: SignDelegationViewModel

    override fun getTheme(): Int = R.style.DialogTheme

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentDelegationSignBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Returning true consumes the back press, so the dialog is not closed directly and
        // tryBackNavigation decides whether to ask first.
        dialog.onBackButtonPressed {
            tryBackNavigation()
            true
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the state survives the view being destroyed and recreated.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SignDelegationViewModel::class.java)
        arguments?.let {
            val args = SignDelegationDialogFragmentArgs.fromBundle(it)
            // The delegation is put into the view model here, before onViewCreated starts
            // collecting the derived flows that depend on it.
            viewModel.delegation.value = args.delegation
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.delegationSignToolbar.setNavigationOnClickListener { tryBackNavigation() }

        viewLifecycleOwner.lifecycleScope.launch {
            // Bound to the fragment's own lifecycle, not the view's
            this@SignDelegationDialogFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Two child coroutines let both flows collect at the same time; both are cancelled
                // when the fragment drops below STARTED and restarted when it returns.
                launch {
                    viewModel.delegationAndHtmlAndProfile.collect { potential: Potential<Triple<Box<UserProfile?>, Delegation, String>, Exception> ->
                        binding!!.potentialSign.setState(potential) { (profile, delegation, html) ->
                            binding!!.acceptSection.text = context?.getString(R.string.common_buttons_confirm, "1")
                            // Renders the HTML string directly as text/html in UTF-8, with an
                            // empty base URL and an empty history URL.
                            binding!!.webView.loadDataWithBaseURL(
                                    "",
                                    html,
                                    "text/html",
                                    "UTF-8",
                                    ""
                            )
                            binding!!.signSection.text = requireContext().getString(
                                    R.string.delegation_sign_section_indexedsign,
                                    2
                            )
                            binding!!.signCardTitle.text = delegation.name
                            // Shows the patients' names or, failing that, the location name; see
                            // getAppliesFor.
                            binding!!.signCardValidFor.text = delegation.getAppliesFor()
                            binding!!.signCardSignee.text = profile.value?.fullName
                        }
                    }
                }
                launch {
                    viewModel.signAction.state.collect {
                        // On a successful sign the back stack is popped, which closes this dialog;
                        // on failure the exception is shown to the user.
                        binding!!.signButton.setState(
                                newState = it,
                                onValue = { findNavController().popBackStack() },
                                onException = { e: Exception ->
                                    this@SignDelegationDialogFragment.presentException(e)
                                }
                        )
                    }
                }
            }
        }

        binding!!.checkBox.setOnClickListener {
            // The sign card is only visible while the checkbox is ticked, so the user must tick it
            // before they can reach the sign button.
            binding!!.signCard.visibility = if (binding!!.checkBox.isChecked) View.VISIBLE else View.GONE
            if (binding!!.checkBox.isChecked) {
                // Posting the scroll defers it until after the next layout pass, so the newly
                // shown card's height is included when scrolling to the bottom.
                binding!!.scrollView.post {
                    binding!!.scrollView.fullScroll(View.FOCUS_DOWN)
                }
            }
        }

        binding!!.signButton.setOnClickListener {
            viewModel.sign()
        }

        // The retry button in the loading view re-runs the load through the view model's reload
        // trigger.
        binding!!.potentialSign.retryCallback = viewModel.reloadTrigger::reload

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding on to a destroyed view hierarchy.
        binding = null
    }

    private fun Delegation.getAppliesFor(): String? {
        // With two patients, A and B, the result is "A\nB"; a null or empty patient list falls
        // back to validForLocation.name.
        return validForPatients?.takeIf { it.isNotEmpty() }?.joinToString("\n") { it.fullName } ?: validForLocation.name
    }

    private fun tryBackNavigation() {
        // The user is only asked to confirm leaving once they have ticked the checkbox; otherwise
        // the dialog closes at once.
        if (binding!!.checkBox.isChecked) {
            requireContext().let {
                MaterialAlertDialogBuilder(it)
                    .setTitle(R.string.delegation_sign_leave_title)
                    .setMessage(R.string.delegation_sign_leave_subtitle)
                    .setNegativeButton(R.string.common_buttons_cancel) { _, _ -> }
                    .setPositiveButton(R.string.common_buttons_leave) { _, _ ->
                        dismiss()
                    }
                    .create()
            }.also {
                // The alert is wrapped in a dialog fragment and shown as a child, tagged with this
                // class's simple name; Cancel only closes the alert.
                InjectableDialogFragment(it).show(childFragmentManager, this::class.java.simpleName)
            }
        } else {
            dismiss()
        }
    }
}
