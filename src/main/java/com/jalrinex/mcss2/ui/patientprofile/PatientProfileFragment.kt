/*
 * Builds the patient profile screen for one patient. It copies the patient reference from the
 * fragment arguments into the view model, and it wires buttons that each open another screen with
 * that reference. It then renders several view-model streams into the layout. onCreate must run
 * first, because every click handler and collector reads viewModel.patientRef. The binding exists
 * only between onCreateView and onDestroyView. Six flows are merged by combinePot6 and collected
 * while the view is at least STARTED. Each result goes to contentPotential.setState, whose block
 * destructures the six values to update lists, visibility and text, and retries are routed to the
 * view model's reload trigger.
 */
package com.jalrinex.mcss2.ui.patientprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.databinding.FragmentPatientProfileBinding
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.model.patient.PermissionType
import com.jalrinex.mcss2.model.patient.containsProviderPermission
import com.jalrinex.mcss2.ui.common.FilteredDividerItemDecoration
import com.jalrinex.mcss2.ui.common.IntentUtils
import com.jalrinex.mcss2.ui.common.RoundedItemDecoration
import com.jalrinex.mcss2.ui.common.SimpleSectionedListAdapter
import com.jalrinex.mcss2.ui.externalIdentifier.PatientProfileNavigationTarget
import com.jalrinex.mcss2.ui.riskassessment.RiskAssessmentIconListAdapter
import com.jalrinex.mcss2.utils.combinePot6
import com.jalrinex.mcss2.utils.navigateSafe

import dagger.android.support.DaggerFragment

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Implements PatientProfileNavigationTarget by exposing the id of the patient this screen is
 * showing.
 */
class PatientProfileFragment : DaggerFragment(), PatientProfileNavigationTarget {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: PatientProfileViewModel
    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! accesses below are valid only
     * while the view exists.
     */
    private var binding: FragmentPatientProfileBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment through the injected factory, so the same view model survives
        // recreation of the fragment's view.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PatientProfileViewModel::class.java)
        // Without arguments patientRef is left untouched here, while the click handlers below
        // still dereference its value with !!.
        arguments?.let {
            val args = PatientProfileFragmentArgs.fromBundle(it)
            viewModel.patientRef.value = args.patientRef
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPatientProfileBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's title and up button follow the nav graph, using the shared app bar
        // configuration.
        binding!!.patientProfileToolbar.setupWithNavController(findNavController(), defaultAppBarConfig)

        // Every button below follows the same pattern: navigateSafe with this screen's destination
        // id and a generated direction carrying patientRef. The reference is read when the button
        // is clicked, not when the listener is attached.
        binding!!.riskIconsButton.setOnClickListener { findNavController().navigateSafe(
            R.id.patientProfile,
            PatientProfileFragmentDirections.actionPatientProfileToRiskAssessmentFragment(
                viewModel.patientRef.value!!)) }

        binding!!.scheduledButton.setOnClickListener { findNavController().navigateSafe(
            R.id.patientProfile,
            PatientProfileFragmentDirections.actionPatientProfileToScheduledTasksFragment(
                viewModel.patientRef.value!!)) }

        binding!!.asNeededButton.setOnClickListener { findNavController().navigateSafe(
            R.id.patientProfile,
            PatientProfileFragmentDirections.actionPatientProfileToNeedBasedTasksFragment(
                viewModel.patientRef.value!!)) }

        binding!!.delayedTaskButton.setOnClickListener { findNavController().navigateSafe(
            R.id.patientProfile,
            PatientProfileFragmentDirections.actionPatientProfileToDelayedTasksFragment(
                viewModel.patientRef.value!!)) }

        binding!!.observationButton.setOnClickListener { findNavController().navigateSafe(
            R.id.patientProfile,
            PatientProfileFragmentDirections.actionPatientProfileToObservationsFragment(
                viewModel.patientRef.value!!)) }

        binding!!.orderlistButton.setOnClickListener { findNavController().navigateSafe(
            R.id.patientProfile,
            PatientProfileFragmentDirections.actionPatientProfileToOrderlistFragment(
                viewModel.patientRef.value!!)) }

        binding!!.calendarButton.setOnClickListener { findNavController().navigateSafe(
            R.id.patientProfile,
            PatientProfileFragmentDirections.actionPatientProfileToCalendarTasksFragment(
                viewModel.patientRef.value!!)) }

        binding!!.consumptionJournalsButton.setOnClickListener { findNavController().navigateSafe(
            R.id.patientProfile,
            PatientProfileFragmentDirections.actionPatientProfileToInventoryListFragment(
                viewModel.patientRef.value!!)) }

        val riskListAdapter = RiskAssessmentIconListAdapter(requireContext())
        binding!!.rvProfileRisks.apply {
            adapter = riskListAdapter
        }

        // Only PatientExternalIdentifierItem clicks do anything: their actionUri is opened as an
        // app link, and the given string resources supply the title and message shown when no
        // handler is found. Clicks on other item types are ignored.
        val providerAdapter = SimpleSectionedListAdapter {
            when (it) {
                is PatientExternalIdentifierItem -> {
                    IntentUtils.openAppLink(
                        this@PatientProfileFragment,
                        it.actionUri.toString(),
                        R.string.externalIdentifierProvider_errors_notFound_title,
                        R.string.externalIdentifierProvider_errors_notFound_message,
                    )
                }
            }
        }

        // Because the divider filter uses getOrNull, positions outside currentList count as
        // non-identifier items. For [header, identifier, identifier], the only divider is drawn
        // between positions 1 and 2.
        binding!!.providerRecycle.apply {
            suppressLayout(true)

            // Dividers are drawn only between two consecutive external identifier items
            val dividerDecoration = FilteredDividerItemDecoration(
                requireContext(),
                RecyclerView.VERTICAL,
            ) { position, nextPosition ->
                providerAdapter.currentList.getOrNull(position) is PatientExternalIdentifierItem &&
                    providerAdapter.currentList.getOrNull(nextPosition) is PatientExternalIdentifierItem
            }.apply { setDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.divider_content_inset_54
                )!!
            ) }
            adapter = providerAdapter
            // RecyclerView draws decorations in the order they are added, so the dividers are
            // drawn after the rounded decoration.
            this.addItemDecoration(
                RoundedItemDecoration()
            )
            addItemDecoration(dividerDecoration)
        }

        binding!!.rvProfileRisks.suppressLayout(true)

        // Collection is tied to the view lifecycle and restarts on each return to STARTED, so no
        // binding access happens after onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                combinePot6(
                    viewModel.riskAssessments,
                    viewModel.userPermission,
                    viewModel.patient,
                    viewModel.isPatientInventoryEnabled,
                    viewModel.providerCells,
                    viewModel.hasActiveExternalIdentifier,
                ).collect { potential ->
                    binding!!.contentPotential.setState(potential) { (riskAssessments, userPermission, patientPot, inventoryEnabled, providers, hasActiveExternalIdentifier) ->
                        val maxRiskAssessmentIcons = RiskAssessmentIconListAdapter.MAX_ICONS
                        // The whole list is submitted, and the adapter decides how many icons to
                        // show.
                        riskListAdapter.submitList(riskAssessments)
                        // The risk button is shown only when there is at least one assessment.
                        binding!!.riskIconsButton.isVisible = riskAssessments.isNotEmpty()
                        providerAdapter.submitList(providers)
                        binding!!.providerRecycle.isVisible = providers.isNotEmpty()
                        // This is the number of assessments beyond the icon limit. For example,
                        // with 7 assessments and a limit of 5 the label shows the "more" text for
                        // 2. A zero or negative result leaves a single space.
                        val iconCount = riskAssessments.size - maxRiskAssessmentIcons
                        binding!!.iconCounter.text = if (iconCount > 0) getString(
                            R.string.patient_riskAssessment_more,
                            iconCount
                        ) else " "
                        // Optional buttons are shown only when the matching read permission is
                        // granted.
                        binding!!.observationButton.isVisible = userPermission.contains(PermissionType.READ_OBSERVATION)
                        binding!!.orderlistButton.isVisible = userPermission.contains(PermissionType.READ_ARTICLE)

                        // Patient fields are updated only when the patient value is present;
                        // otherwise the views keep whatever they showed before.
                        if (patientPot.value != null) {
                            // The settings icon needs both an active external identifier and some
                            // provider permission.
                            binding!!.profileSettingIcon.isVisible = hasActiveExternalIdentifier && userPermission.containsProviderPermission()
                            // Each emission replaces the previous listener, so only one is
                            // attached at a time.
                            binding!!.profileSettingIcon.setOnClickListener {
                                findNavController().navigateSafe(
                                    R.id.patientProfile,
                                    PatientProfileFragmentDirections.actionPatientProfileToPatientProfileSettingsDialog(
                                        viewModel.patientRef.value!!
                                    )) }
                            val patient = patientPot.value!!
                            // INVISIBLE rather than GONE keeps the badge's space, and the count
                            // text copies whichever visibility the frame gets.
                            binding!!.badgeFrame.isInvisible = !patient.hasIncompleteTasks
                            binding!!.badgeCount.visibility = binding!!.badgeFrame.visibility
                            binding!!.badgeCount.text = patient.incompleteTaskCount.toString()
                            // Takes the first character of each space-separated word, so "first
                            // middle last" becomes "fml". Empty pieces from repeated spaces have
                            // no first character and are dropped.
                            binding!!.initials.text = patient.fullName.split(' ').mapNotNull { it.firstOrNull()?.toString() }.joinToString("")
                            binding!!.name.text = patient.fullName
                            binding!!.personalIdentityNumber.text = patient.personalIdentityNumber
                        }

                        // Consumption journals require both the inventory read permission and
                        // inventory being enabled for this patient.
                        binding!!.consumptionJournalsButton.isVisible = userPermission.contains(PermissionType.READ_INVENTORY) && inventoryEnabled

                        // Must run after the three buttons' visibility is set above. The wrapper
                        // disappears only when all three are gone, because isVisible = false sets
                        // them to GONE.
                        binding!!.optionalButtonsWrapper.isGone = binding!!.consumptionJournalsButton.isGone
                                && binding!!.observationButton.isGone
                                && binding!!.orderlistButton.isGone
                    }
                }
            }
        }

        // The retry action is a bound reference, so it always calls reload on this view model's
        // trigger.
        binding!!.contentPotential.retryCallback = viewModel.reloadTrigger::reload
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; binding stays null until the next
        // onCreateView.
        binding = null
    }

    /**
     * Null until patientRef holds a value.
     */
    override val currentTargetPatientId: UUID? get() {
        return viewModel.patientRef.value?.id
    }
}
