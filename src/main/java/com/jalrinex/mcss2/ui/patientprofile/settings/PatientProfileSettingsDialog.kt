/*
 * Shows a patient's connection settings as a sectioned list in a dialog, and lets the user remove
 * a connection or open a provider's app. onCreate builds the view model through the injected
 * factory and seeds patientRef from the navigation arguments. onViewCreated wires the toolbar and
 * list, then collects four view-model flows while the view is at least STARTED. A picked action
 * arrives on selectedAction and is reset to null once handled. A confirmed removal runs through
 * removeAction, whose result shows a toast and triggers a reload, or shows an error dialog.
 */
package com.jalrinex.mcss2.ui.patientprofile.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentPatientProfileSettingsBinding
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.model.patient.PatientRequestResponse
import com.jalrinex.mcss2.ui.common.BaseDaggerDialogFragment
import com.jalrinex.mcss2.ui.common.InjectableDialogFragment
import com.jalrinex.mcss2.ui.common.IntentUtils
import com.jalrinex.mcss2.ui.common.RoundedItemDecoration
import com.jalrinex.mcss2.ui.common.SimpleSectionedListAdapter
import com.jalrinex.mcss2.ui.externalIdentifier.PatientProfileNavigationTarget
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.launch

class PatientProfileSettingsDialog: BaseDaggerDialogFragment(), PatientProfileNavigationTarget {
    override val confirmDismissal = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: PatientProfileSettingsViewModel

    /**
     * Set in onCreateView, so the non-null assertions in onViewCreated and its collectors rely on
     * that call coming first.
     */
    private var binding: FragmentPatientProfileSettingsBinding? = null

    /**
     * Reads the same patientRef the toolbar subtitle shows, and is null until that flow holds a
     * patient.
     */
    override val currentTargetPatientId: UUID?
        get() = viewModel.patientRef.value?.id

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before the arguments are applied, because the next step writes
        // into its patientRef. Scoping it to this fragment lets it outlive configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            PatientProfileSettingsViewModel::class.java)
        // With no arguments, patientRef keeps whatever value the view model starts with.
        arguments?.let {
            val args = PatientProfileSettingsDialogArgs.fromBundle(it)
            viewModel.patientRef.value = args.patientRef
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        return FragmentPatientProfileSettingsBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.toolbar.setNavigationOnClickListener { dismiss() }

        // Row taps are not handled here. Actions reach this dialog through selectedAction instead.
        val adapter = SimpleSectionedListAdapter { }
        binding!!.patientSettingList.adapter = adapter
        binding!!.patientSettingList.addItemDecoration(RoundedItemDecoration())

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns.
            // Each collect runs in its own launch because collecting a flow suspends, so a single
            // block would never get past the first one.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.patientRef.collect { patient ->
                        binding!!.toolbar.subtitle = patient?.fullName
                    }
                }
                launch {
                    // settingPotential shows the loading or error state and passes the items to
                    // the lambda only once they are available.
                    viewModel.cells.collect { potential ->
                        binding!!.settingPotential.setState(potential) { items ->
                            adapter.submitList(items)
                        }
                    }
                }
                launch {
                    // Each collected action is dispatched once, and the value is then cleared, so
                    // a restarted collector does not act on the same action again.
                    viewModel.selectedAction.collect {
                        when (it) {
                            is PatientSettingAction.RemoveConnection -> {
                                MaterialAlertDialogBuilder(requireContext())
                                    .setTitle(context?.getString(
                                        R.string.patient_settings_removeConnection_confirm_title,
                                        it.provider.shortDisplayName))
                                    .setMessage(context?.getString(
                                        R.string.patient_settings_removeConnection_confirm_message,
                                        it.provider.displayName))
                                    .setNegativeButton(R.string.common_buttons_cancel) { dialog, _ ->
                                        dialog.dismiss()
                                    }
                                    .setPositiveButton(getString(R.string.patient_settings_removeConnection, it.provider.displayName)) { dialog, _ ->
                                        viewModel.removeIdentifier(it)
                                        // The outcome of removeIdentifier is reported through
                                        // removeAction.state, which the fourth collector observes.
                                        dialog.dismiss()
                                    }
                                    .create()
                                    .let { InjectableDialogFragment(it) }
                                    .show(childFragmentManager, javaClass.simpleName)
                            }
                            is PatientSettingAction.OpenProvider -> {
                                // If there is no appUrl, nothing opens and no error is shown.
                                it.appUrl?.let { appUrl ->
                                    IntentUtils.openAppLink(
                                        this@PatientProfileSettingsDialog,
                                        appUrl,
                                        R.string.externalAction_errors_couldNotOpen_title,
                                        R.string.externalIdentifierProvider_errors_notFound_message
                                    )
                                }
                            }
                            // Fall through to ensure [null] gets set.
                            null -> Unit
                        }
                        // Writes through the mutable backing field, which the read-only
                        // selectedAction exposes.
                        viewModel._selectedAction.value = null
                    }
                }
                launch {
                    // This shares settingPotential with the cells collector, so whichever flow
                    // emits last decides what that view shows.
                    viewModel.removeAction.state.collect { potential ->
                        binding!!.settingPotential.setState(potential) {
                            when (it) {
                                is PatientRequestResponse.Success -> {
                                    Toast.makeText(context,
                                        R.string.patient_settings_removeConnection_confirmed,
                                        Toast.LENGTH_LONG).show()
                                    // Asks the view model to reload after a successful removal, so
                                    // the list can reflect the connection being gone.
                                    viewModel.reloadTrigger.reload()
                                }
                                is PatientRequestResponse.Failed -> {
                                    // The title joins the generic error title with the HTTP code.
                                    // For httpCode 404, it reads that title followed by " (404)".
                                    MaterialAlertDialogBuilder(requireContext())
                                        .setTitle("${context?.getString(R.string.errors_generic_title)} (${it.httpCode})")
                                        .setMessage(context?.getString(R.string.passcode_errors_genericTryAgain))
                                        .setPositiveButton(R.string.common_buttons_ok) { dialog, _ ->
                                            dialog.dismiss()
                                        }
                                        .create()
                                        .let { InjectableDialogFragment(it) }
                                        .show(childFragmentManager, javaClass.simpleName)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
