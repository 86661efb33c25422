/*
 * Shows a searchable, sectioned, paginated list of patients for a chosen location, and sends taps
 * to a patient profile or the location picker. The view model is created once per fragment in
 * onCreate, while the view binding exists only from onCreateView to onDestroyView. In
 * onViewCreated, coroutines tied to the view lifecycle push the view model's search query,
 * location name and list state into the search field, location label and list adapter. The adapter
 * asks the view model for more pages as needed. User input flows back: search edits go to
 * setSearchQuery, and retry clicks call retryLocation and then reload.
 */
package com.jalrinex.mcss2.ui.patientlist

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentPatientlistBinding
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.model.patient.Patient
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.common.PaginatedListAdapter
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleSectionedListAdapter
import com.jalrinex.mcss2.ui.common.StickyHeaderItemDecoration
import com.jalrinex.mcss2.ui.common.UntilEndLoadingStrategy
import com.jalrinex.mcss2.ui.common.removePlate
import com.jalrinex.mcss2.utils.navigateSafe
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class PatientListFragment : DaggerFragment() {

  /**
   * Set in onCreateView and cleared in onDestroyView so no views are held after they are
   * destroyed, which is why onViewCreated can use !! on it.
   */
  private var binding: FragmentPatientlistBinding? = null
  lateinit var viewModel: PatientListViewModel

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Scoped to the fragment rather than its view, so the same view model survives view
    // recreation; viewModelFactory must already be injected at this point.
    viewModel = ViewModelProvider(this, viewModelFactory)[PatientListViewModel::class.java]
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?): View {
    val fragmentBinding = FragmentPatientlistBinding.inflate(inflater, container, false)
    binding = fragmentBinding
    return fragmentBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding!!.apply {
      toolbar.setupWithNavController(findNavController(), defaultAppBarConfig)
      textSearch.removePlate()
      val baseAdapter = SimpleSectionedListAdapter(::didSelect)
      // The wrapper's adapter, not baseAdapter, goes to the RecyclerView; it calls
      // viewModel.loadNextPage for further rows, and its loading strategy uses a Handler on the
      // main looper.
      val paginatedAdapter = PaginatedListAdapter(
          listAdapter = baseAdapter,
          loadingStrategy = UntilEndLoadingStrategy(Handler(requireContext().mainLooper)),
          loadNextPage = viewModel::loadNextPage
      )
      viewModel.apply {
        rvPatientlist.adapter = paginatedAdapter.adapter
        rvPatientlist.addItemDecoration(
            StickyHeaderItemDecoration(R.layout.fragment_patientlist_section))
        viewLifecycleOwner.lifecycleScope
            .launch {
              // Collectors run only while the view is at least STARTED, and are cancelled and
              // relaunched as it stops and restarts.
              repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                  // Passing false fills in the text without submitting it.
                  searchQuery.collect { textSearch.setQuery(it, false) }
                }

                launch {
                  locationName.collect { name ->
                    if (name.isNotBlank()) {
                      patientsLocation.setText(name)
                    }
                  }
                }
                launch {
                  getPatientItems().collect { potential ->
                    potentialView.setState(potential) {
                      paginatedAdapter.submitState(potential)
                    }
                  }
                }
              }
            }
      }

      locationPicker.setOnClickListener {
        findNavController().navigateSafe(
            R.id.navigation_patientlist,
            PatientListFragmentDirections.actionNavigationPatientlistToNavigationOrgNodePicker())
      }

      textSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
          // Returning false leaves the submit to SearchView's default handling.
          return false
        }

        override fun onQueryTextChange(newText: String): Boolean {
          // While the stored query is still null, any edit stores an empty string instead of the
          // typed text: typing "a" first stores "", and a later edit to "ab" stores "ab".
          if (viewModel.searchQuery.value == null)
            viewModel.setSearchQuery("")
          else
            viewModel.setSearchQuery(newText)
          return true
        }
      })

      potentialView.retryCallback = {
        viewModel.retryLocation()
        viewModel.reloadTrigger.reload()
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  private fun didSelect(item: SimpleListBaseItem) {
    // Only patient cells open a profile; any other tapped item does nothing.
    if (item is PatientListCellData) {
      showPatientDetailFor(item.patient)
    }
  }

  private fun showPatientDetailFor(patient: Patient) {
    findNavController().navigateSafe(R.id.navigation_patientlist, PatientListFragmentDirections
        .actionNavigationPatientlistToPatientProfile(
            patientRef = PatientRef.Patient(patient)
        ))
  }

}
