/*
 * Shows a lookup dialog that reads an external-identifier lookup result, together with the current
 * provider, and sends the user to the matching screen. onCreate gets a view model for this dialog
 * and one shared across the activity, then copies the navigation arguments into the dialog's view
 * model. onViewCreated collects the combined state while the view is at least STARTED and hands
 * each result to the findPotential view. A linkable identifier leads to onboarding and a found
 * patient leads to the profile or settings screen. A missing provider or an unauthorized response
 * shows an error dialog, and then this dialog closes itself. Navigation pops back to the shared
 * popToTarget when it is positive, and otherwise to this dialog's own destination.
 */
package com.jalrinex.mcss2.ui.externalIdentifier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentPatientFinderDialogBinding
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierStatusResponse
import com.jalrinex.mcss2.model.externalIdentifier.PatientNavigation
import com.jalrinex.mcss2.model.patient.Patient
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.common.BaseDaggerDialogFragment
import com.jalrinex.mcss2.ui.common.InjectableDialogFragment
import com.jalrinex.mcss2.utils.combinePot
import com.jalrinex.mcss2.utils.navigateSafe
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import kotlinx.coroutines.launch

class PatientFinderDialog : BaseDaggerDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: PatientFinderViewModel
    /**
     * Set in onCreateView and read with !!, so any view access before onCreateView throws.
     */
    private var binding: FragmentPatientFinderDialogBinding? = null
    /**
     * Scoped to the activity, so popToTarget written by other screens of the same activity is
     * visible here.
     */
    lateinit var sharedViewModel: SharedExternalIdentifierProviderViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[PatientFinderViewModel::class.java]
        // Uses requireActivity() as owner, so this is the same instance that other fragments of
        // the activity get through the same factory.
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SharedExternalIdentifierProviderViewModel::class.java]

        // With no arguments, finderRef and directionData keep whatever values the view model
        // already holds.
        arguments?.let {
            val args = PatientFinderDialogArgs.fromBundle(it)
            viewModel.finderRef = args.finderRef
            viewModel.directionData = args.providerData

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPatientFinderDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Local non-null copy so the listener and collector lambdas do not repeat the !! check.
        val binding = binding!!

        binding.cancelSearchButton.setOnClickListener { dismiss() }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so the combined flows are subscribed again each time.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The block given to setState receives the lookup response and the provider,
                // destructured as a pair, and is the only place where a result leads to navigation
                // or dialogs.
                combinePot(
                    viewModel.findPatient,
                    viewModel.potentialCurrentProvider
                ).collect { potential ->
                    binding.findPotential.setState(potential) { (response, provider) ->
                        when (response) {
                            is ExternalIdentifierStatusResponse.CanLink -> {
                                // Kept as a lambda so it can run at once or only after the user
                                // confirms; a null provider value gives an empty display name.
                                val onboarding = {
                                    navigateToOnboarding(
                                        response.externalProviderId,
                                        response.externalIdentifierValue,
                                        provider.value?.shortDisplayName ?: ""
                                    )
                                }
                                // Comparing with true means a null finderRef or a null
                                // useConfirmDialog skips the confirmation.
                                if (viewModel.finderRef?.useConfirmDialog == true) {
                                    showConfirmDialogWithAction(onboarding)
                                } else {
                                    onboarding()
                                }
                            }

                            is ExternalIdentifierStatusResponse.PatientFound -> {
                                // The found patient is already the current target: only settings navigation proceeds
                                val isCurrentTarget = viewModel.finderRef?.currentTargetPatientId == response.patient.id
                                val isNotSettingsNavigation = viewModel.directionData?.patientNavigation != PatientNavigation.SETTINGS
                                // Dismisses without navigating only when the found patient is
                                // already the current target and the navigation is not SETTINGS. A
                                // null finderRef makes isCurrentTarget false (assuming a non-null
                                // patient id), so the patient is navigated to.
                                if (isCurrentTarget && isNotSettingsNavigation) {
                                    dismiss()
                                } else {
                                    // Same confirmation rule as the CanLink branch.
                                    if (viewModel.finderRef?.useConfirmDialog == true) {
                                        showConfirmDialogWithAction {
                                            tryNavigateToPatient(patient = response.patient)
                                        }
                                    } else {
                                        tryNavigateToPatient(patient = response.patient)
                                    }
                                }
                            }

                            is ExternalIdentifierStatusResponse.NoProviderFound -> {
                                // The cancel button has an empty listener, so pressing it only
                                // closes the alert.
                                val alertDialog = MaterialAlertDialogBuilder(requireContext())
                                    .setTitle(R.string.externalIdentifierProvider_errors_notFound_title)
                                    .setMessage(R.string.externalIdentifierProvider_errors_notFound_message)
                                    .setNegativeButton(R.string.common_buttons_cancel) { _, _ -> }
                                    .create()
                                // Shown through the parent fragment manager, so it outlives
                                // the finder, which dismisses itself right after.
                                InjectableDialogFragment(alertDialog).show(
                                    parentFragmentManager,
                                    javaClass.simpleName
                                )
                                dismiss()
                            }

                            is ExternalIdentifierStatusResponse.Unauthorized -> {
                                // Handled like NoProviderFound, but with the unauthorized title
                                // and message.
                                val alertDialog = MaterialAlertDialogBuilder(requireContext())
                                    .setTitle(R.string.patient_finder_errors_unauthorized_title)
                                    .setMessage(R.string.patient_finder_errors_unauthorized_message)
                                    .setNegativeButton(R.string.common_buttons_cancel) { _, _ -> }
                                    .create()
                                InjectableDialogFragment(alertDialog).show(
                                    parentFragmentManager,
                                    javaClass.simpleName
                                )
                                dismiss()
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Shown through childFragmentManager, so the confirmation belongs to this dialog. Either
     * button dismisses the finder, and setCancelable(false) stops back or an outside tap from
     * closing it without a choice.
     */
    private fun showConfirmDialogWithAction(action: () -> Unit) {
        val alertDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.navigation_warning_title)
            .setMessage(R.string.navigation_warning_message)
            .setNegativeButton(R.string.common_buttons_cancel) { _, _ ->
                dismiss()
            }
            .setPositiveButton(R.string.common_buttons_ok) { _, _ ->
                dismiss()
                // Runs after dismiss() has been requested, so the navigation starts from the
                // finder's destination.
                action()
            }
            .setCancelable(false)
            .create()

        InjectableDialogFragment(alertDialog).show(
            childFragmentManager,
            javaClass.simpleName
        )
    }

    private fun navigateToOnboarding(
        providerId: String,
        identifierValue: String,
        displayName: String
    ) {
        // A null, zero or negative popToTarget falls back to the finder's own destination. For
        // example, null gives external_provider_patient_finder, and a positive id such as 42 is
        // used as it is.
        val popTo =
            sharedViewModel.popToTarget?.takeIf { it > 0 } ?: R.id.external_provider_patient_finder
        // inclusive = true also removes the popTo destination itself, and saveState = false
        // discards its saved state instead of keeping it for a later restore.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(
                popTo,
                inclusive = true,
                saveState = false
            )
            .build()
        findNavController().navigateSafe(
            R.id.external_provider_patient_finder,
            PatientFinderDialogDirections.actionNavigationPatientFinderToExternalIdentifierOnboarding(
                providerId,
                identifierValue,
                displayName
            ),
            navOptions
        )
    }


    private fun tryNavigateToPatient(patient: Patient) {
        // With null directionData nothing navigates, and in the unconfirmed PatientFound path the
        // finder then stays open.
        viewModel.directionData?.let { data ->
            val action: NavDirections? = when (data.patientNavigation) {
                // The full Patient is wrapped in PatientRef.Patient, so the target screen gets the
                // found object and not just an id.
                PatientNavigation.PROFILE -> PatientFinderDialogDirections.actionNavigationPatientFinderToPatientProfile(
                    PatientRef.Patient(patient)
                )
                PatientNavigation.SETTINGS -> PatientFinderDialogDirections.actionNavigationPatientFinderToPatientSettings(
                    PatientRef.Patient(patient)
                )

                else -> null
            }
            // Any patientNavigation other than PROFILE or SETTINGS yields null here, so no
            // navigation happens.
            action?.let {
                // Same pop rule as navigateToOnboarding: only a positive popToTarget replaces the
                // finder's own destination.
                val popTo =
                    sharedViewModel.popToTarget?.takeIf { it > 0 }
                        ?: R.id.external_provider_patient_finder
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(popTo, inclusive = true, saveState = false)
                    .build()

                findNavController().navigateSafe(
                    R.id.external_provider_patient_finder,
                    action,
                    navOptions
                )
            }
        }
    }

    /**
     * Returns the style resource used as this dialog's theme.
     */
    override fun getTheme(): Int = R.style.TimePickerDialogTheme

    /**
     * Both base-class flags are fixed to false for this dialog.
     */
    override val isEdgeToEdgeEnabled: Boolean = false

    override val confirmDismissal: Boolean = false
}
