/*
 * Shows a task timeline for a chosen date and location. onCreate obtains a fragment-scoped
 * TimelineViewModel and an activity-scoped shared view model, and onCreateView inflates the
 * binding. onViewCreated connects the timeline component's callbacks to view-model calls or
 * navigation, then collects view-model flows back into the component. The binding exists only
 * between onCreateView and onDestroyView, and every callback that uses binding!! relies on that.
 * Filter choices come back through the current back stack entry's saved state.
 */
package com.jalrinex.mcss2.ui.timeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.databinding.FragmentTimelineBinding
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.model.settings.FilterSettings
import com.jalrinex.mcss2.model.timelinetask.TimelineFilterModel
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.TimelineComponent
import com.jalrinex.mcss2.ui.externalIdentifier.SharedExternalIdentifierProviderViewModel
import com.jalrinex.mcss2.utils.Event
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.event
import com.jalrinex.mcss2.utils.navigateSafe
import com.jalrinex.mcss2.utils.presentException

import dagger.android.support.DaggerFragment

import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.matomo.sdk.Tracker

/**
 * Shows the task timeline for the selected date and location.
 */
class TimelineFragment : DaggerFragment() {

  /**
   * Must be injected before onCreate, because both view models are built from it.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  /**
   * Optional; while it is null, the tracker?.event call skips analytics events.
   */
  @set:Inject
  var tracker: Tracker? = null

  lateinit var timelineViewModel: TimelineViewModel
  /**
   * Scoped to the activity, so its state is shared with other fragments in the same activity.
   */
  lateinit var sharedViewModel: SharedExternalIdentifierProviderViewModel
  /**
   * Set in onCreateView and cleared in onDestroyView; null whenever no view exists.
   */
  var binding: FragmentTimelineBinding? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    timelineViewModel = ViewModelProvider(
      this,
      viewModelFactory
    ).get(TimelineViewModel::class.java)
    sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SharedExternalIdentifierProviderViewModel::class.java)
    // Sets the timeline kind in onCreate, before any view-model flow is collected.
    timelineViewModel.timelineRef.value = TimelineViewModelRef.TaxonTimeline
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return FragmentTimelineBinding.inflate(inflater, container, false).apply {
      this@TimelineFragment.binding = this
    }.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding!!.apply {

      toolbar.setupWithNavController(findNavController(), defaultAppBarConfig)

      timelineComponent.apply {
        // Stores the date, redraws the slider and logs an event whose name is the lowercased enum
        // name plus the day offset from today. For example, a date two days ahead gives the suffix
        // "_2" and yesterday gives "_-1".
        onDateChange = { date ->
          timelineViewModel.date.value = date
          binding!!.timelineComponent.setupDateSlider(date)
          tracker?.event(
            Event.DATE_TIMELINE
              .also { it.eventName = it.name.lowercase(Locale.ROOT) + "_" + ChronoUnit.DAYS.between(LocalDate.now(), date) }
          )
        }
        // Reloads the location first, then fires the reload trigger.
        onRetryReload = {
          timelineViewModel.reloadLocation()
          timelineViewModel.reloadTrigger.reload()
        }
        onReturn = {
          timelineViewModel.revertDate()
        }
        onSelectItem = { item: SimpleListBaseItem ->
          didSelect(item)
        }
      }

      viewLifecycleOwner.lifecycleScope.launch {
        // Each collector below runs only while the view is at least STARTED. It is cancelled when
        // the view stops and restarted when it starts again.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
          launch {
            timelineViewModel.filterSettings
              .collect {
                  // The first fold branch handles a failure by presenting the exception, and the
                  // second receives the settings.
                  potential: Potential<FilterSettings, Exception> ->
                potential.fold(
                  { this@TimelineFragment.presentException(it) },
                  {
                    if (it.isActive) {
                      // The filter entry is set up only when any filter is active; an
                      // inactive setting leaves the component unchanged.
                      binding!!.timelineComponent.setupFilter(this@TimelineFragment::openFilter)
                    }
                  }
                )
              }
          }
          launch {
            timelineViewModel.isLoggedIn.collect {
              // Opens the patient search only after login, and only if the shared view model asks
              // for it.
              if (it && sharedViewModel.shouldTryFindPatientWhenLoggedIn) {
                findPatient()
              }
            }
          }
          launch {
            // A potential without a value is ignored; "collapsed" is inverted into the slider's
            // expanded state.
            timelineViewModel.datePickerCollapsed.collect { potential ->
              potential.value?.let { datePickerCollapsed -> binding!!.timelineComponent.setDateSliderExpandedState(!datePickerCollapsed) }
            }
          }
          launch {
            timelineViewModel.timelineItems.collect { potential ->
              binding!!.timelineComponent.setListContent(potential)
              // Runs after the list content is set, so updateReturnDate acts on the newly
              // delivered items.
              potential.map {
                timelineViewModel.updateReturnDate()
              }
            }
          }
          launch {
            timelineViewModel.date.collect { date ->
              binding!!.timelineComponent.setupDateSlider(date)
            }
          }
          launch {
            timelineViewModel.locationName.collect {
              // Blank names are skipped, so the previous location text stays.
              if (it.isNotBlank()) binding!!.timelineLocation.setText(it)
            }
          }
          launch {
            timelineViewModel.returnDate.collect {
              val component = binding!!.timelineComponent
              // The hint changes only for a non-null return date, but the enabled state is always
              // refreshed from hasReturnDate.
              if (it != null) component.setReturnHint(with(TimelineComponent) { it.formatForReturn(component.resources) })
              component.setCanReturn(timelineViewModel.hasReturnDate)
            }
          }
        }
      }

      locationPicker.setOnClickListener {
        findNavController().navigateSafe(R.id.navigation_timeline, TimelineFragmentDirections.actionNavigationTimelineToNavigationOrgNodePicker())
      }
    }

    // Apply the filter model stored in this back stack entry's saved state
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<TimelineFilterModel>(TimelineFilterModel.SAVED_STATE_KEY)?.observe(viewLifecycleOwner) {
      // Takes the filter model written back by the filter screen and shows how many filters are
      // selected.
      timelineViewModel.filterModel.value = it
      binding?.timelineComponent!!.updateFilterCount(it.getSelectedFilterCount())
    }
  }

  private fun findPatient() {
    // Does not navigate when no external identifier is available.
    val identifier = timelineViewModel.externalIdentifierData
    if (identifier != null) {
      findNavController().navigateSafe(R.id.navigation_timeline, TimelineFragmentDirections.actionGlobalNavigationExternalIdentifierFindPatient(identifier, null))
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releases the view binding so the fragment does not keep a destroyed view.
    binding = null
  }

  private fun didSelect(item: SimpleListBaseItem) {
    when (item) {
      is TimelineTaskCellData -> {
        findNavController().navigateSafe(
          R.id.navigation_timeline,
          TimelineFragmentDirections.actionNavigationTimelineToPatientTimelineFragment(
            item.timelineTask
          )
        )
      }
    }
  }

  private fun openFilter() {
    // Reloads the location before opening the filter, which receives the current date and filter
    // model.
    timelineViewModel.reloadLocation()
    findNavController().navigateSafe(
      R.id.navigation_timeline,
      TimelineFragmentDirections.actionNavigationTimelineToTimelineFilter(
        TimelineFilterArgs(
          timelineViewModel.date.value,
          timelineViewModel.filterModel.value
        )
      )
    )
  }
}
