/*
 * Shows one observation's recorded items for a patient as a paged list, under a header with the
 * patient, the observation name and instruction, a three-day sum box, and either a create button
 * or an info banner. onCreate copies the navigation arguments into the view model. onViewCreated
 * then wraps a SimpleListAdapter in a LoadMorePagerAdapter and, while the view is STARTED,
 * collects five view-model flows merged by combinePot5, rendering the combined state through
 * potentialView. Tapping an observation cell opens the detail screen and the button opens the
 * register screen. An item handed back through the back stack entry's saved state may trigger a
 * toast, and binding is non-null only between onCreateView and onDestroyView.
 */
package com.jalrinex.mcss2.ui.observation.observationitemlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentObservationItemListBinding
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.model.observation.ObservationItem
import com.jalrinex.mcss2.model.observation.ObservationType
import com.jalrinex.mcss2.model.observation.displayName
import com.jalrinex.mcss2.ui.common.FilteredDividerItemDecoration
import com.jalrinex.mcss2.ui.common.LoadMorePagerAdapter
import com.jalrinex.mcss2.ui.common.RoundedItemDecoration
import com.jalrinex.mcss2.ui.common.SimpleListAdapter
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.externalIdentifier.PatientProfileNavigationTarget
import com.jalrinex.mcss2.ui.observation.BaseObservationCellData
import com.jalrinex.mcss2.utils.DateHelper
import com.jalrinex.mcss2.utils.Event
import com.jalrinex.mcss2.utils.PatientFormatter
import com.jalrinex.mcss2.utils.combinePot5
import com.jalrinex.mcss2.utils.event
import com.jalrinex.mcss2.utils.navigateSafe
import dagger.android.support.DaggerFragment
import java.time.OffsetDateTime
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.matomo.sdk.Tracker

class ObservationItemsFragment :
  DaggerFragment(), PatientProfileNavigationTarget {

  @Inject lateinit var viewModelFactory: ViewModelFactory
  /**
   * Setter-injected and nullable; every use goes through a safe call, so events are skipped when
   * no tracker is set.
   */
  @set:Inject var tracker: Tracker? = null
  /**
   * Set in onCreateView and cleared in onDestroyView, so the binding!! accesses below hold only
   * while the view exists.
   */
  private var binding: FragmentObservationItemListBinding? = null
  lateinit var viewModel: ObservationItemsViewModel

  companion object {
    /**
     * Key under which a newly created ObservationItem is read from, and then removed from, the
     * current back stack entry's saved state handle.
     */
    const val CREATED_OBSERVATION_ITEM_KEY = "createdObservationItem"
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View =
    FragmentObservationItemListBinding.inflate(inflater, container, false)
      .also { binding = it }
      .root

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel = ViewModelProvider(this, viewModelFactory)
      .get(ObservationItemsViewModel::class.java)
    // Arguments reach the view model before the view is created, so the divider choice in
    // onViewCreated and the navigation actions can read _observation and patientId.
    arguments?.let {
      val args = ObservationItemsFragmentArgs.fromBundle(it)
      viewModel.patientId.value = args.patientId
      viewModel._observation.value = args.observation
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding!!.toolbar.setupWithNavController(findNavController(), defaultAppBarConfig)
    val adapter = SimpleListAdapter(::didSelect)
    val loadMoreAdapter = LoadMorePagerAdapter(
      adapter,
      finalPageRef = R.string.observations_detail_olderObservationsNotAvailable,
      loadNextPage = viewModel::loadNextPage,
    )
    binding!!.listReyclerView.adapter = loadMoreAdapter.adapter
    // A divider is drawn only between two adjacent observation cells. getOrNull yields null past
    // the end of the list, and null is not a BaseObservationCellData, so the last row never gets
    // one. With cells at positions 3 and 4 the result is true; with a header at 4 it is false.
    val dividerItemDecorator = FilteredDividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL) { position, nextPosition ->
      if (adapter.currentList.getOrNull(position) !is BaseObservationCellData) {
        return@FilteredDividerItemDecoration false
      }
      if (adapter.currentList.getOrNull(nextPosition) !is BaseObservationCellData) {
        return@FilteredDividerItemDecoration false
      }
      return@FilteredDividerItemDecoration true
    }
    // The inset is fixed once, from the observation known when the view is created: BRISTOL gets
    // the 68 inset drawable and every other type gets the 16 inset.
    dividerItemDecorator.setDrawable(
      ContextCompat.getDrawable(
        requireContext(),
        if (viewModel._observation.value?.valueType == ObservationType.BRISTOL) {
          R.drawable.divider_content_inset_68
        }
        else {
          R.drawable.divider_content_inset_16
        }
      )!!
    )
    binding!!.listReyclerView.addItemDecoration(dividerItemDecorator)
    binding!!.listReyclerView.addItemDecoration(RoundedItemDecoration())
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection starts each time the view lifecycle reaches STARTED and is cancelled when it
      // drops below, so binding writes only happen while the view is started.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
          combinePot5(
            viewModel.patient,
            viewModel.observation,
            viewModel.canCreateObservation,
            viewModel.dailySummaries,
            viewModel.observationItems,
          ).collect { potential ->
            binding!!.potentialView.setState(potential) { (patient, observation, canCreateObservation, summaries, pages) ->
              binding!!.observationPatient.text =
                patient.value?.let { PatientFormatter.fullNameAndPersonalIdentityNumber(it) }.orEmpty()
              binding!!.observationName.text = observation.name
              binding!!.observationDescription.text = observation.instruction
              // The description row is hidden when the instruction is null or empty.
              binding!!.observationDescription.isVisible = !binding!!.observationDescription.text.isNullOrEmpty()
              // An UNKNOWN type gets the info icon and the unsupported text with a period
              // appended; any other type gets the lock icon and the not-authorized text.
              binding!!.infoBanner.setInfoContent(
                  AppCompatResources.getDrawable(
                    requireContext(),
                      if (observation.valueType == ObservationType.UNKNOWN) {
                          R.drawable.ic_outline_info_24
                      } else {
                          R.drawable.ic_outline_lock_24
                      }
                  ),
                  if (observation.valueType == ObservationType.UNKNOWN) {
                      "${getString(R.string.observations_detail_unsupportedType)}."
                  }
                  else {
                      getString(R.string.observations_detail_notAuthorized)
                  }
              )
              // The button and banner conditions are exact negations of each other, so exactly one
              // of them is visible. For example, a known type with canCreateObservation false
              // shows the banner.
              binding!!.newObservationButton.isVisible = observation.valueType != ObservationType.UNKNOWN && canCreateObservation
              binding!!.infoBanner.isVisible = observation.valueType == ObservationType.UNKNOWN || !canCreateObservation
              // The sum box appears only with exactly three summaries, taken by index as today,
              // yesterday and the day before. Any other count hides it and leaves the sum texts
              // untouched.
              val hasValidSumContent = summaries.entities.size == 3
              binding!!.sumContainerLayout.isVisible = hasValidSumContent
              if (hasValidSumContent) {
                val todaySum = summaries.entities[0]
                val yesterdaySum = summaries.entities[1]
                val dayBeforeYesterdaySum = summaries.entities[2]
                // A null value is shown as "-", still followed by the unit's display name.
                binding!!.todaySum.text = context?.getString(
                  R.string.observation_detail_valueUnit,
                  todaySum.value?.toString() ?: "-",
                  todaySum.unit.displayName(requireContext())
                )
                binding!!.yesterdaySum.text = context?.getString(
                  R.string.observation_detail_valueUnit,
                  yesterdaySum.value?.toString() ?: "-",
                  yesterdaySum.unit.displayName(requireContext())
                )
                // The third day's title comes from the device's current time minus two days, not
                // from the summary data.
                val dayBeforeYesterday = OffsetDateTime.now().minusDays(2)
                binding!!.dayBeforeYesterdayTitle.text =
                  DateHelper.formatDateToDayMonth(dayBeforeYesterday, requireContext().resources)

                binding!!.dayBeforeYesterdaySum.text = context?.getString(
                  R.string.observation_detail_valueUnit,
                  dayBeforeYesterdaySum.value?.toString() ?: "-",
                  dayBeforeYesterdaySum.unit.displayName(requireContext())
                )
              }

              // The pages together with the potential's pending reason and error let the load-more
              // adapter show loading, error or final-page footers.
              loadMoreAdapter.submitState(pages, potential.pendingReason, potential.error)
            }
          }
        }
      }
    }
    // Also called again from the button click. registerLiveDataObserver first removes observers
    // tied to the view lifecycle owner, so repeated calls leave only one.
    registerLiveDataObserver(this, loadMoreAdapter)
    binding!!.newObservationButton.setOnClickListener {
      val action = ObservationItemsFragmentDirections.actionObservationItemsFragmentToObservationRegisterFragment(
        observation = viewModel._observation.value!!,
        patientId = viewModel.patientId.value!!,
      )
      registerLiveDataObserver(this, loadMoreAdapter)
      findNavController().navigateSafe(R.id.observationItemsFragment, action)
    }
    // Lets the view model report MEASUREMENT_MORE_ITEMS_REQUESTED through the tracker when it
    // invokes this callback.
    viewModel.showMoreActionClicked = {
      tracker?.event(Event.MEASUREMENT_MORE_ITEMS_REQUESTED)
    }
    // A retry from the potential view goes to reloadTrigger.
    binding!!.potentialView.retryCallback = viewModel.reloadTrigger::reload
  }

  private fun registerLiveDataObserver(
    fragment: ObservationItemsFragment,
    loadMoreAdapter: LoadMorePagerAdapter,
  ) {
    // Reads the saved state of whichever back stack entry is current at call time.
    val savedStateHandle = fragment.findNavController().currentBackStackEntry?.savedStateHandle
    val createdItemObservation = savedStateHandle?.getLiveData<ObservationItem>(CREATED_OBSERVATION_ITEM_KEY)
    createdItemObservation?.removeObservers(fragment.viewLifecycleOwner)
    // A stored item triggers the toast only when its performedAt lies outside the range the
    // load-more adapter reports as visible. The key is removed afterwards, so the same item is not
    // handled again on a later observe.
    createdItemObservation?.observe(fragment.viewLifecycleOwner) { createdItem ->
      if (loadMoreAdapter.isCreatedItemOutsideVisibleRange(createdItem.performedAt)) {
        Toast.makeText(
          fragment.requireContext(),
          R.string.observations_detail_item_signed,
          Toast.LENGTH_LONG
        ).show()
      }
      savedStateHandle?.remove<ObservationItem>(CREATED_OBSERVATION_ITEM_KEY)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding so the destroyed view hierarchy is not held between onDestroyView and a
    // new onCreateView.
    binding = null
  }

  /**
   * The safe cast means only observation cells open the detail screen; any other list item is
   * ignored.
   */
  private fun didSelect(item: SimpleListBaseItem) {
    (item as? BaseObservationCellData)?.let { cellData ->
      val action = ObservationItemsFragmentDirections.actionObservationItemsFragmentToObservationDetailFragment(
        patientId = viewModel.patientId.value!!,
        observationItemId = cellData.item.id,
        observation = viewModel._observation.value!!,
      )
      findNavController().navigateSafe(R.id.observationItemsFragment, action)
    }
  }

  /**
   * Exposes the view model's patient id to PatientProfileNavigationTarget; it is null until
   * arguments have set it.
   */
  override val currentTargetPatientId: UUID? get() {
    return viewModel.patientId.value
  }
}
