/*
 * Shows one observation item for a patient. onCreate copies the navigation arguments into the view
 * model, and while the view is at least STARTED two collectors run. One drives the
 * mark-as-incorrect button from the faulty-action state. The other merges the item, patient,
 * permissions and observation into one state and fills the header, the component list, the middle
 * section and the bottom section. The nullable binding is shared by all of this, so the
 * asynchronous submitList callback checks it before drawing. Confirming the dialog calls
 * markFaulty, and its result comes back through the first collector.
 */
package com.jalrinex.mcss2.ui.observation.observationdetail

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.databinding.FragmentObservationDetailBinding
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.model.observation.Observation
import com.jalrinex.mcss2.model.observation.ObservationItem
import com.jalrinex.mcss2.model.observation.ObservationItemStatus
import com.jalrinex.mcss2.model.observation.ObservationType
import com.jalrinex.mcss2.model.patient.PermissionType
import com.jalrinex.mcss2.ui.common.DividerItem
import com.jalrinex.mcss2.ui.common.FilteredDividerItemDecoration
import com.jalrinex.mcss2.ui.common.InjectableDialogFragment
import com.jalrinex.mcss2.ui.common.SimpleListAdapter
import com.jalrinex.mcss2.ui.externalIdentifier.PatientProfileNavigationTarget
import com.jalrinex.mcss2.utils.DateHelper
import com.jalrinex.mcss2.utils.Event
import com.jalrinex.mcss2.utils.PatientFormatter
import com.jalrinex.mcss2.utils.combinePot4
import com.jalrinex.mcss2.utils.event
import com.jalrinex.mcss2.utils.presentException
import com.jalrinex.mcss2.utils.setOnThrottledClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerFragment
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.matomo.sdk.Tracker

class ObservationDetailFragment : DaggerFragment(), PatientProfileNavigationTarget {

  /**
   * Non-null only between onCreateView and onDestroyView. Every use dereferences it with !!, so
   * touching it outside that window throws.
   */
  private var binding: FragmentObservationDetailBinding? = null
  /**
   * Created in onCreate so the arguments can be written into it before the view exists.
   * onViewCreated and currentTargetPatientId read it later.
   */
  lateinit var viewModel: ObservationDetailViewModel

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  /**
   * Set through setter injection and nullable, so the tracking call uses ?. and is skipped when no
   * tracker was set.
   */
  @set:Inject
  var tracker: Tracker? = null

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = FragmentObservationDetailBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  /**
   * The argument values are stored in the view model here, so they are in place before
   * onViewCreated starts collecting. With no arguments, nothing is set.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel = ViewModelProvider(this, viewModelFactory).get(ObservationDetailViewModel::class.java)
    arguments?.let {
      val args = ObservationDetailFragmentArgs.fromBundle(it)
      viewModel.patientId.value = args.patientId
      viewModel.observationItemId.value = args.observationItemId
      viewModel.observation.value = args.observation
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding!!.toolbar.setupWithNavController(findNavController(), defaultAppBarConfig)

    val componentsAdapter = SimpleListAdapter<ObservationComponentItem> {}
    val provenancesAdapter = SimpleListAdapter<ObservationProvenanceItem> {}
    // The predicate is true only when both positions hold a DividerItem. getOrNull turns an
    // out-of-range position into null, which is not a DividerItem. For example, position 5 on a
    // five-item list makes the predicate false.
    val componentsDividerItemDecoration = FilteredDividerItemDecoration(
        requireContext(),
        LinearLayout.VERTICAL,
        filterPredicate = { position, otherPosition ->
          componentsAdapter.currentList.getOrNull(position) is DividerItem
              && componentsAdapter.currentList.getOrNull(otherPosition) is DividerItem
        }
    )
    val provenanceDividerItemDecoration = FilteredDividerItemDecoration(
        requireContext(),
        LinearLayout.VERTICAL,
        filterPredicate = { position, otherPosition ->
          provenancesAdapter.currentList.getOrNull(position) is DividerItem
              && provenancesAdapter.currentList.getOrNull(otherPosition) is DividerItem
        }
    )
    // The drawable lookup is forced non-null, so a missing resource throws here rather than
    // drawing no divider.
    componentsDividerItemDecoration.setDrawable(
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_content_inset_16)!!
    )
    provenanceDividerItemDecoration.setDrawable(
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_content_inset_16)!!
    )
    binding!!.rvComponents.addItemDecoration(componentsDividerItemDecoration)
    binding!!.rvProvenances.addItemDecoration(provenanceDividerItemDecoration)
    binding!!.rvComponents.adapter = componentsAdapter
    binding!!.rvProvenances.adapter = provenancesAdapter

    // repeatOnLifecycle cancels both child collectors when the view drops below STARTED and
    // restarts them when it comes back. Scoping to viewLifecycleOwner ends them when the view is
    // destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
          // Each action state goes to the button. On a value the button is hidden and a tracking
          // event is sent; on an exception the error is presented.
          viewModel.faultyAction.state.collect { actionState ->
            binding!!.markAsIncorrectButton.setState(
                newState = actionState,
                onValue = {
                  binding!!.markAsIncorrectButton.setVisibility(View.GONE)
                  tracker?.event(Event.MEASUREMENT_MARKED_AS_INCORRECT)
                },
                onException = { presentException(it) }
            )
          }
        }
        launch {
          // setState hands the four merged values to the lambda, destructured. If the item or
          // patient value is still null, the lambda returns early and leaves every section as it
          // was.
          combinePot4(
              viewModel.observationItem,
              viewModel.patient,
              viewModel.userPermissions,
              viewModel.potentialObservation
          ).collect { potential ->
            binding!!.observationDetailPotential.setState(potential) { (valuePot, performerPot, permissionsPot, observation) ->
              val observationValue = valuePot.value ?: return@setState
              val performer = performerPot.value ?: return@setState
              binding!!.observationName.setLayoutContent(
                  title = requireContext().getString(R.string.common_title),
                  subtitle = observation.name
              )
              binding!!.observationName.setLayoutContent(
                  title = requireContext().getString(R.string.common_title),
                  subtitle = observation.name
              )
              binding!!.patient.setLayoutContent(
                  title = requireContext().getString(R.string.common_patient),
                  subtitle = PatientFormatter.fullNameAndPersonalIdentityNumber(performer)
              )
              // When the item has components, the middle and bottom sections are filled only after
              // the adapter has committed the new list, inside the submitList callback. Otherwise
              // they are filled at once.
              if (observationValue.components != null) {
                // Only components listed in the type's display order, sorted by that order
                val sortedComponents = observationValue.type.componentDisplayOrder.let { order ->
                  observationValue.components
                      .filter { order.contains(it.type) }
                      .sortedBy { order.indexOf(it.type) }
                }

                componentsAdapter.submitList(sortedComponents.map {
                  ObservationComponentItem(
                      observationItem = observationValue,
                      component = it
                  )
                }) {
                  // The commit callback can arrive after onDestroyView has cleared the binding, so
                  // it stops here instead of throwing on binding!!.
                  if (binding == null) return@submitList
                  setMiddleSection(observationValue)
                  setBottomSection(observation, observationValue, permissionsPot, provenancesAdapter)
                }
              } else {
                setMiddleSection(observationValue)
                setBottomSection(observation, observationValue, permissionsPot, provenancesAdapter)
              }
            }
          }
        }
      }
    }

    // Clicks are throttled and open a confirmation dialog. Only the positive button calls
    // markFaulty; cancel just closes the dialog.
    binding!!.markAsIncorrectButton.setOnThrottledClickListener {
      val dialog = MaterialAlertDialogBuilder(requireContext())
          .setTitle(R.string.observations_item_detail_confirm_markAsIncorrect_title)
          .setMessage(R.string.observations_item_detail_confirm_markAsIncorrect_message)
          .setNegativeButton(R.string.common_buttons_cancel) { _, _ -> }
          .setPositiveButton(R.string.observations_item_detail_confirm_markAsIncorrect_mark) { _, _ ->
            viewModel.markFaulty()
          }
          .create()
      InjectableDialogFragment(dialog).show(childFragmentManager, javaClass.simpleName)
    }

    // A retry on the state view calls reload on the view model's reloadTrigger.
    binding!!.observationDetailPotential.retryCallback = viewModel.reloadTrigger::reload
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The fragment can outlive its view, so the binding is cleared to stop it holding the
    // destroyed views.
    binding = null
  }

  /**
   * The value row is filled and shown only when the observation type says the value should be
   * shown, and performedAt only when it is non-null. Both signed rows are always filled.
   */
  private fun setMiddleSection(observationItem: ObservationItem) {
    if (observationItem.value.observationType.shouldShowValue) {
      binding!!.value.setLayoutContent(
          requireContext().getString(R.string.observations_item_detail_labels_value),
          observationItem.formatValueAndUnit(requireContext())
      )
      binding!!.value.setVisibility(View.VISIBLE)
    }

    observationItem.performedAt?.let {
      binding!!.performedAt.setLayoutContent(
          requireContext().getString(R.string.observations_item_detail_labels_performedAt),
          DateHelper.formatDateTime(it)
      )
      binding!!.performedAt.setVisibility(View.VISIBLE)
    }

    binding!!.signedAt.setLayoutContent(
        requireContext().getString(R.string.observations_item_detail_labels_signedAt),
        DateHelper.formatDateTime(observationItem.createdAt)
    )

    binding!!.signedBy.setLayoutContent(
        requireContext().getString(R.string.observations_item_detail_labels_signedBy),
        observationItem.createdBy.fullName
    )

    // A cancelled item gets strikethrough and medium-emphasis text on value, signedBy and
    // signedAt. Any other status uses flag 0 and high emphasis, which resets both styles when the
    // same views are filled again.
    val strikethroughFlag =
        if (observationItem.status != ObservationItemStatus.CANCELLED) 0 else Paint.STRIKE_THRU_TEXT_FLAG

    binding!!.value.paintSubtitleFlags(strikethroughFlag)
    binding!!.signedBy.paintSubtitleFlags(strikethroughFlag)
    binding!!.signedAt.paintSubtitleFlags(strikethroughFlag)

    val textColor =
        if (observationItem.status != ObservationItemStatus.CANCELLED) R.color.textHighEmphasis else R.color.textMediumEmphasis

    binding!!.value.setSubtitleTextColor(
        ContextCompat.getColor(
            requireContext(),
            textColor
        )
    )
    binding!!.signedBy.setSubtitleTextColor(
        ContextCompat.getColor(
            requireContext(),
            textColor
        )
    )
    binding!!.signedAt.setSubtitleTextColor(
        ContextCompat.getColor(
            requireContext(),
            textColor
        )
    )
  }

  /**
   * Chooses between two layouts by status. A cancelled item shows the history title, hides the
   * button and footer, and lists its provenance in reversed order. Any other item decides whether
   * the button is enabled and whether the footer shows.
   */
  private fun setBottomSection(
      observation: Observation,
      observationItem: ObservationItem,
      userPermissions: List<PermissionType>,
      provenancesAdapter: SimpleListAdapter<ObservationProvenanceItem>
  ) {
    if (observationItem.status == ObservationItemStatus.CANCELLED) {
      binding!!.historySectionTitle.setVisibility(View.VISIBLE)
      binding!!.markAsIncorrectButton.setVisibility(View.GONE)
      binding!!.footer.setVisibility(View.GONE)
      // asReversed gives a reversed view of the provenance list. A null provenance passes null to
      // submitList, which clears the list.
      provenancesAdapter.submitList(
          observationItem.provenance
              ?.asReversed()
              ?.map { ObservationProvenanceItem(observationItem, it) }
      )
    } else {
      // All five conditions must hold. For example, a FINAL item, a user holding the type's create
      // permission, observation.permission true, a type other than TENA, and canBeCancelled true
      // enable the button; any single false disables it.
      val authorized = userPermissions.contains(observation.valueType.permissionTypeCreate)
      val isTena = observation.valueType == ObservationType.TENA
      val canMarkAsIncorrect = observationItem.status == ObservationItemStatus.FINAL
          && authorized
          && observation.permission
          && !isTena
          && observationItem.canBeCancelled
      binding!!.markAsIncorrectButton.isStateEnabled = canMarkAsIncorrect
      // The footer shows exactly when the item cannot be cancelled, the opposite of
      // canBeCancelled.
      binding!!.footer.setVisibility(if (observationItem.canBeCancelled) View.GONE else View.VISIBLE)
    }
  }

  /**
   * Returns the patient id copied from the arguments in onCreate, or null when the fragment had no
   * arguments.
   */
  override val currentTargetPatientId: UUID? get() {
    return viewModel.patientId.value
  }
}
