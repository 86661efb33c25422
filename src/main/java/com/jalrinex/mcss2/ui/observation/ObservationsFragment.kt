/*
 * Shows one patient's observations as a single list and opens an observation's items when a row is
 * tapped. onCreate builds the view model from the injected factory and hands it the patient ref
 * taken from the arguments. onViewCreated then wires the toolbar, adapter and decorations, and
 * collects the view model's flows into the list and the toolbar subtitle while the view is at
 * least started. The view binding lives only from onCreateView to onDestroyView, and every use of
 * it here falls inside that span.
 */
package com.jalrinex.mcss2.ui.observation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentObservationsBinding
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.ui.common.FilteredDividerItemDecoration
import com.jalrinex.mcss2.ui.common.RoundedItemDecoration
import com.jalrinex.mcss2.ui.common.SimpleListAdapter
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.externalIdentifier.PatientProfileNavigationTarget
import com.jalrinex.mcss2.utils.combinePot
import com.jalrinex.mcss2.utils.navigateSafe
import dagger.android.support.DaggerFragment
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A patient's observations: the observation list followed by the Tena list, each sorted by name.
 */
class ObservationsFragment : DaggerFragment(), PatientProfileNavigationTarget {

  /**
   * Filled in by the members injector when the fragment attaches, which is before onCreate reads
   * it. Being lateinit, any read before that throws.
   */
  @Inject lateinit var viewModelFactory: ViewModelFactory
  /**
   * Non-null only between onCreateView and onDestroyView, so the fragment never holds a torn-down
   * view.
   */
  private var binding: FragmentObservationsBinding? = null
  lateinit var viewModel: ObservationsViewModel

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View =
    FragmentObservationsBinding.inflate(inflater, container, false)
      .also { binding = it }
      .root

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Scoped to this fragment, so the same view model and its patient ref survive configuration
    // changes.
    viewModel = ViewModelProvider(this, viewModelFactory)
      .get(ObservationsViewModel::class.java)
    // Without arguments the ref stays unset; currentTargetPatientId then returns null, and
    // didSelect relies on it being set.
    arguments?.let {
      val args = ObservationsFragmentArgs.fromBundle(it)
      viewModel.patientRef.value = args.patientRef
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Title and up button follow the current navigation destination, per the shared app bar
    // configuration.
    binding!!.toolbar.setupWithNavController(findNavController(), defaultAppBarConfig)
    // Every tapped row goes to didSelect, which decides whether it leads anywhere.
    val adapter = SimpleListAdapter(::didSelect)
    binding!!.observationsRecyclerView.adapter = adapter
    // A divider is drawn only between two adjacent observation cells.
    val dividerItemDecorator = FilteredDividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL) { position, nextPosition ->
      adapter.currentList.getOrNull(position) is ObservationDataCell &&
        adapter.currentList.getOrNull(nextPosition) is ObservationDataCell
    }
    // getDrawable gives null for an unresolvable resource, and the assertion turns that into an
    // immediate failure here.
    dividerItemDecorator.setDrawable(
      ContextCompat.getDrawable(requireContext(), R.drawable.divider_content_inset_16)!!
    )
    binding!!.observationsRecyclerView.addItemDecoration(dividerItemDecorator)
    // RecyclerView applies decorations in the order they are added, so this runs after the
    // divider.
    binding!!.observationsRecyclerView.addItemDecoration(RoundedItemDecoration())
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection is cancelled when the view drops below STARTED and restarts when it returns, so
      // no collector touches the binding after onDestroyView.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
          // Both flows are merged into one state for the whole screen. setState hands the combined
          // value to the lambda as a pair, and the lambda puts the observations before the Tena
          // items; for example, 3 observations and 2 Tena items give 5 rows, with the Tena items
          // at positions 3 and 4.
          combinePot(
            viewModel.observations,
            viewModel.tenaObservations,
          ).collect { potential ->
            binding!!.potentialView.setState(potential) { (observations, tenaObservations) ->
              adapter.submitList(observations + tenaObservations)
            }
          }
        }
        launch {
          // The subtitle is replaced each time the name flow emits.
          viewModel.patientFullName.collect {
            binding!!.toolbar.subtitle = it
          }
        }
      }
    }
    // A retry from the state view asks the view model's reload trigger to load again.
    binding!!.potentialView.retryCallback = viewModel.reloadTrigger::reload
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Only the view hierarchy is released; the fragment and its view model may stay alive on the
    // back stack.
    binding = null
  }

  /**
   * Taps on anything other than an observation cell are ignored. The patient id is read from the
   * ref that onCreate set from the arguments, so it must be present by now.
   */
  private fun didSelect(item: SimpleListBaseItem) {
    (item as? ObservationDataCell)?.let { cellData ->
      val action = ObservationsFragmentDirections.actionObservationsFragmentToObservationItemsFragment(
        patientId = viewModel.patientRef.value!!.id,
        observation = cellData.observation,
      )
      // This screen's destination id is passed to navigateSafe along with the action.
      findNavController().navigateSafe(R.id.observationsFragment, action)
    }
  }

  /**
   * Null until a patient ref has been set from the arguments.
   */
  override val currentTargetPatientId: UUID?
    get() = viewModel.patientRef.value?.id
}
