/*
 * Shows a searchable, paged list of patients so the user can pick one and attach an external
 * identifier to them. onCreate copies the navigation arguments (provider id and identifier value)
 * into the view model. onViewCreated wires up the list, search box and connect button, then
 * collects the view model's flows while the fragment is started. Picking a patient who already has
 * external identifiers first asks for confirmation, and each pick moves the row highlight. A
 * Success result from registration leads to patient navigation and a toast.
 */
package com.jalrinex.mcss2.ui.externalIdentifier

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentExternalIdentifierPatientListBinding
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.model.externalIdentifier.PatientNavigation
import com.jalrinex.mcss2.model.patient.Patient
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.model.patient.PatientRequestResponse
import com.jalrinex.mcss2.ui.common.BaseDaggerDialogFragment
import com.jalrinex.mcss2.ui.common.InjectableDialogFragment
import com.jalrinex.mcss2.ui.common.PaginatedListAdapter
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleSectionedListAdapter
import com.jalrinex.mcss2.ui.common.StickyHeaderItemDecoration
import com.jalrinex.mcss2.ui.common.UntilEndLoadingStrategy
import com.jalrinex.mcss2.ui.common.removePlate
import com.jalrinex.mcss2.utils.combinePot
import com.jalrinex.mcss2.utils.navigateSafe
import com.jalrinex.mcss2.utils.presentException
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Row selection is tracked twice: in the view model through didSelectPatient, and locally for the
 * highlight through lastSelectedItem and indexReferenceList.
 */
class ExternalIdentifierPatientListDialog : BaseDaggerDialogFragment() {
    
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    
    lateinit var viewModel: ExternalIdentifierPatientListViewModel
    
    var binding: FragmentExternalIdentifierPatientListBinding? = null
    
    /**
     * Entities from the most recently rendered list state, used only to turn a row's uniqueId into
     * an adapter position. While it is null, renderItemSelected sends no row notifications.
     */
    var indexReferenceList: List<SimpleListBaseItem>? = null
    
    private var adapter: SimpleSectionedListAdapter? = null
    
    /**
     * The highlighted row, cleared when another row is picked so that only one row shows as
     * selected.
     */
    private var lastSelectedItem: ExternalIdentifierPatientListCellData? = null
    
    override val confirmDismissal: Boolean
        get() = false

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override val isEdgeToEdgeEnabled: Boolean
        get() = false
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment. viewModelFactory must already be injected
        // here, or the lateinit read throws.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ExternalIdentifierPatientListViewModel::class.java)
        
        // With no arguments the view model keeps whatever providerIdentity and identifierValue it
        // already holds.
        arguments?.let {
            val args = ExternalIdentifierPatientListDialogArgs.fromBundle(it)
            viewModel.providerIdentity.value = args.providerId
            viewModel.identifierValue.value = args.identifierValue
        }
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentExternalIdentifierPatientListBinding.inflate(inflater, container, false)
        return binding!!.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shadows the nullable field with a non-null local, since onCreateView has set it before
        // this runs.
        val binding = this@ExternalIdentifierPatientListDialog.binding!!
        
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        
        // Kept in a field so renderItemSelected can notify changed rows.
        adapter = SimpleSectionedListAdapter(::didSelect)

        // Wraps the sectioned adapter so further pages are requested through
        // viewModel.loadNextPage. The loading strategy gets a handler on the main looper.
        val paginatedAdapter = PaginatedListAdapter(
            listAdapter = adapter!!,
            loadingStrategy = UntilEndLoadingStrategy(
                handler = Handler(requireContext().mainLooper)
            ),
            loadNextPage = viewModel::loadNextPage
        )

        binding.rvContactlist.adapter = paginatedAdapter.adapter
        binding.rvContactlist.addItemDecoration(
            StickyHeaderItemDecoration(R.layout.fragment_patientlist_section)
        )

        binding.textSearch.removePlate()

        // The scope belongs to the view lifecycle, but the collectors below restart on each
        // STARTED state of the fragment and are cancelled when it stops.
        viewLifecycleOwner.lifecycleScope.launch {
            this@ExternalIdentifierPatientListDialog.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.searchQuery.collect {
                        // Passing false only puts the text in the box and does not submit the
                        // query.
                        binding.textSearch.setQuery(it, false)
                    }
                }
                launch {
                    // Renders the patient list together with the provider name. The block receives
                    // the list state paired with that name.
                    viewModel.patientItems.combinePot(viewModel.providerName).collect { potential ->
                        binding.potentialView.setState(potential) { (state, provider) ->
                            indexReferenceList = state.entities
                            // Only the list half of the pair goes to the paginated adapter.
                            paginatedAdapter.submitState(potential.map { it.first })
                            binding.toolbar.subtitle = getString(R.string.patient_addExternalIdentifier_subtitle, provider)
                        }
                    }
                }
                launch {
                    viewModel.selectedPatient.collect { patient ->
                        binding.connectButton.setText(when (patient) {
                            null -> requireContext().getString(R.string.patient_addExternalIdentifier_buttons_connect)
                            else -> requireContext().getString(R.string.patient_addExternalIdentifier_buttons_connectTo, patient.fullName)
                        })
                    }
                }
                launch {
                    // Drives the connect button's progress display from the registration state,
                    // and shows any failure to the user.
                    viewModel.registerIdentifier.state.collect { potential ->
                        binding.connectButton.setState(
                            newState = potential,
                            onValue = {
                                if (it == PatientRequestResponse.Success) {
                                    // The non-null assertion assumes a patient was selected before
                                    // registration succeeded.
                                    tryNavigateToPatient(viewModel.selectedPatient.value!!)
                                }
                            },
                            onException = { this@ExternalIdentifierPatientListDialog.presentException(it) }
                        )
                    }
                }
            }
        }
        
        // The result arrives through the registerIdentifier.state collector above, not here.
        binding.connectButton.setOnClickListener { viewModel.registerIdentifier() }

        binding.textSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Every keystroke updates the view model's query, and returning true marks the
                // event as handled.
                viewModel.setSearchQuery(newText)
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submission to SearchView's default handling.
                return false
            }
        })
        
        // The retry action on the error view reloads the list.
        binding.potentialView.retryCallback = viewModel.reloadTrigger::reload
    }
    
    /**
     * Does nothing, not even the toast, when identifierIntentData is null. The PROFILE and
     * SETTINGS values each map to their own destination, and any other value means no navigation.
     */
    internal fun tryNavigateToPatient(patient: Patient) {
        viewModel.identifierIntentData?.let {
            val navigation = when (it.patientNavigation) {
                PatientNavigation.PROFILE -> {
                    ExternalIdentifierPatientListDialogDirections.actionNavigationIdentifierPatientListToPatientProfile(PatientRef.Patient(patient))
                }
                PatientNavigation.SETTINGS -> {
                    ExternalIdentifierPatientListDialogDirections.actionNavigationIdentifierPatientListToPatientSettings(PatientRef.Patient(patient))
                }
                
                else -> null
            }
            
            if (navigation != null) {
                // Pops back to and including this list's destination, so going back does not
                // return to the dialog.
                val options = NavOptions.Builder()
                    .setPopUpTo(R.id.external_provider_patient_list, true, false)
                    .build()
                findNavController().navigateSafe(R.id.external_provider_patient_list, navigation, options)
            }
            
            // The toast naming the provider type shows even when no navigation happened.
            Toast.makeText(context, requireContext().getString(R.string.patient_addExternalIdentifier_onboarding_connected, it.providerType), Toast.LENGTH_LONG).show()
        }
    }
    
    /**
     * Non-patient items, such as section headers, are ignored.
     */
    fun didSelect(item: SimpleListBaseItem) {
        if (item is ExternalIdentifierPatientListCellData) {
            // A null list counts the same as an empty one, meaning no existing identifier and no
            // confirmation.
            val hasOtherIdentifier = !item.patient.externalIdentifiers.isNullOrEmpty()
            
            if (hasOtherIdentifier) {
                InjectableDialogFragment(
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.patient_addExternalIdentifier_confirmReplace_title)
                        .setMessage(requireContext().getString(R.string.patient_addExternalIdentifier_confirmReplace_message, item.patient.fullName, viewModel.providerName.value.value))
                        .setNegativeButton(R.string.common_buttons_cancel) { _, _ -> }
                        .setPositiveButton(R.string.common_buttons_continue) { dialogInterface, _ ->
                            viewModel.didSelectPatient(item.patient)
                            renderItemSelected(item)
                            dialogInterface.dismiss()
                        }
                        .create()
                ).show(childFragmentManager, javaClass.simpleName)
            } else {
                viewModel.didSelectPatient(item.patient)
                renderItemSelected(item)
            }
        }
    }
    
    private fun renderItemSelected(item: ExternalIdentifierPatientListCellData) {
        // Unhighlights the old row and refreshes its position first. Reselecting the same item
        // refreshes that row twice and leaves it selected.
        lastSelectedItem?.isSelected = false
        indexReferenceList?.indexOfFirst { it.uniqueId == lastSelectedItem?.uniqueId }?.let { adapter?.notifyItemChanged(it) }
        item.isSelected = true
        // Remembered so the next selection can clear this row's highlight.
        lastSelectedItem = item
        indexReferenceList?.indexOfFirst { it.uniqueId == item.uniqueId }?.let { adapter?.notifyItemChanged(it) }
    }
}
