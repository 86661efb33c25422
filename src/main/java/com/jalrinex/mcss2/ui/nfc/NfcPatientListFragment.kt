/*
 * Shows a searchable, paginated list of patients in a dialog so that the NFC tag id passed in the
 * arguments can be registered to one of them. The tag id reaches the view model in onCreate;
 * onViewCreated then wires the list, the search field and three flow collectors to that view
 * model. Tapping a patient opens a confirmation dialog, and confirming it calls registerTag. When
 * the registration state becomes Success, a snackbar names the patient stored in selectedPatient
 * and offers to open that patient's profile.
 */
package com.jalrinex.mcss2.ui.nfc

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentNfcPatientsDialogBinding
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
import com.jalrinex.mcss2.ui.externalIdentifier.ExternalIdentifierPatientListCellData
import com.jalrinex.mcss2.utils.navigateSafe
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A fragment representing a list of Items.
 */
class NfcPatientListFragment : BaseDaggerDialogFragment() {
  /**
   * Holds a value only between onCreateView and onDestroyView, so each binding!! assumes the view
   * exists; the collectors are tied to viewLifecycleOwner for the same reason.
   */
  private var binding: FragmentNfcPatientsDialogBinding? = null

  @Inject
  lateinit var viewModel: NfcPatientListViewModel
  /**
   * Set in didSelect before a confirmation dialog opens and read when registration succeeds. It
   * holds the latest tapped row, so a success always names the most recently selected patient.
   */
  private var selectedPatient: Patient? = null
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentNfcPatientsDialogBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  /**
   * onCreate runs before onCreateView, so tagId is already in the view model when the collectors
   * start; without arguments, tagId is left unchanged.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      val args = NfcPatientListFragmentArgs.fromBundle(it)
      viewModel.tagId.value = args.tagId
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Taps on rows go to didSelect. The paginated wrapper asks viewModel.loadNextPage for more
    // rows under UntilEndLoadingStrategy, using a Handler bound to the main looper.
    val adapter = SimpleSectionedListAdapter(this::didSelect)
    val paginatedAdapter = PaginatedListAdapter(
      listAdapter = adapter,
      loadingStrategy = UntilEndLoadingStrategy(
        Handler(
          requireContext().mainLooper
        )
      ),
      loadNextPage = viewModel::loadNextPage
    )

    binding!!.rvContactlist.adapter = paginatedAdapter.adapter
    binding!!.rvContactlist.addItemDecoration(
      StickyHeaderItemDecoration(
        R.layout.fragment_patientlist_section
      )
    )
    binding!!.textSearch.removePlate()
    viewLifecycleOwner.lifecycleScope.launch {
      // The three collectors are cancelled when the view stops and relaunched on each start, so
      // they never touch the view while it is stopped.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
          viewModel.searchQuery.collect {
            // The submit flag is false, so the field text changes but no query is submitted.
            binding!!.textSearch.setQuery(it, false)
          }
        }
        launch {
          // setState gets the state and a callback that forwards it to the paginated adapter.
          viewModel.patientItems.collect { potential ->
            binding!!.potentialView.setState(potential) { paginatedAdapter.submitState(potential) }
          }
        }
        launch {
          viewModel.registerTagAction.state.collect {
            // Only Success reacts. The !! relies on didSelect having set selectedPatient before
            // registerTag was called from a dialog.
            when (it.value) {
              PatientRequestResponse.Success -> {
                showRegistrationDoneSnackbar(selectedPatient!!)
              }
              else -> {}
            }
          }
        }
      }
    }
    binding!!.textSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
      override fun onQueryTextSubmit(query: String): Boolean {
        // Returning false leaves submit handling to the SearchView's default behaviour.
        return false
      }

      override fun onQueryTextChange(newText: String): Boolean {
        // Every text change, including each keystroke, goes to the view model; returning true
        // marks the change handled.
        viewModel.setSearchQuery(newText)
        return true
      }
    })
    binding!!.toolbar.setNavigationOnClickListener {
      dismiss()
    }
    // The retry action on potentialView triggers a reload in the view model.
    binding!!.potentialView.retryCallback = viewModel.reloadTrigger::reload
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The fragment can outlive its view, so the binding is dropped to release the view hierarchy.
    binding = null
  }

  private fun didSelect(item: SimpleListBaseItem) {

    // Taps on any other item type are ignored. A null or empty tagId leads to the add dialog; an
    // existing tag leads to the overwrite dialog.
    if (item is ExternalIdentifierPatientListCellData) {
      selectedPatient = item.patient
      if (item.patient.tagId.isNullOrEmpty()) {
        confirmPatientRegistrationAlertDialog(item.patient)
      } else {
        replacePatientTagAlertDialog(item.patient)
      }
    }
  }

  private fun replacePatientTagAlertDialog(patient: Patient) {
    // Cancel does nothing; confirming registers the tag with the patient's id. The dialog is shown
    // in childFragmentManager, with this class's simple name as its tag.
    InjectableDialogFragment(
      MaterialAlertDialogBuilder(this.requireContext())
        .setTitle(R.string.patient_list_nfc_confirm_overwrite_title_android)
        .setMessage(
          this.context?.getString(
            R.string.patient_list_nfc_confirm_overwrite_message_android,
            patient.fullName,
            patient.personalIdentityNumber
          )
        )
        .setNegativeButton(R.string.common_buttons_cancel) { _, _ ->
        }
        .setPositiveButton(R.string.patient_list_nfc_confirm_overwrite_confirm_android) { _, _ ->
          viewModel.registerTag(patient.id)
        }
        .create(),
    ).show(childFragmentManager, this.javaClass.simpleName)
  }

  /**
   * Same flow as the overwrite dialog, with the add-patient texts.
   */
  private fun confirmPatientRegistrationAlertDialog(patient: Patient) {
    InjectableDialogFragment(
      MaterialAlertDialogBuilder(this.requireContext())
        .setTitle(R.string.patient_list_nfc_confirm_addPatient_title)
        .setMessage(
          this.context?.getString(
            R.string.patient_list_nfc_confirm_addPatient_message,
            patient.fullName,
            patient.personalIdentityNumber
          )
        )
        .setNegativeButton(R.string.common_buttons_cancel) { _, _ ->
        }
        .setPositiveButton(R.string.patient_list_nfc_confirm_addPatient_confirm) { _, _ ->
          viewModel.registerTag(patient.id)
        }
        .create(),
    ).show(childFragmentManager, this.javaClass.simpleName)
  }

  private fun showRegistrationDoneSnackbar(patient: Patient) {
    // The snackbar is anchored to potentialView. Its message ends with an added newline, and a
    // maximum inline action width of 1 makes the action button sit below the text.
    Snackbar.make(
      binding!!.potentialView,
      resources.getString(
        R.string.patient_list_nfc_confirm_addPatient_confirmation,
        patient.fullName
      ) + "\n",
      Snackbar.LENGTH_LONG
    )
      .setAction(R.string.patient_timeline_buttons_goToPatient) {
        // Opens the patient profile, passing the patient wrapped in PatientRef.Patient; the
        // current destination id is handed to navigateSafe.
        findNavController().navigateSafe(
          R.id.nfcPatientListFragment,
          NfcPatientListFragmentDirections.actionGlobalNavigationPatientProfile(
            PatientRef.Patient(patient)
          )
        )
      }
      .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
          super.onDismissed(transientBottomBar, event)
          // Every dismissal ends this dialog, whether the snackbar times out, is swiped away or
          // its action is tapped. A successful registration always closes the patient list,
          // unless the dialog is already gone (its activity was recreated meanwhile).
          if (isAdded) dismiss()
        }
      })
      .setMaxInlineActionWidth(1)
      .setTextColor(ContextCompat.getColor(this.requireContext(), R.color.textHighEmphasis))
      .setActionTextColor(ContextCompat.getColor(this.requireContext(), R.color.jalrinexPrimary))
      .setBackgroundTint(ContextCompat.getColor(this.requireContext(), R.color.snackbarBackground))
      .show()
  }

  /**
   * These overrides set the base dialog's options: no dismissal confirmation, no edge-to-edge, and
   * DialogTheme as the style.
   */
  override val confirmDismissal: Boolean = false
  override val isEdgeToEdgeEnabled: Boolean = false
  override fun getTheme() = R.style.DialogTheme
}
