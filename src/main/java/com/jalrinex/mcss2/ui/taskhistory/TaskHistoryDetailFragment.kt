/*
 * Shows one completed task from the history, with an option to undo it. onCreate gets the view
 * model and seeds it with the task reference and patient id from the navigation arguments.
 * onViewCreated starts two collectors that run while the fragment is started. The first combines
 * the task, patient, reason and inventory-item states and fills labelled rows, showing or hiding
 * each one. The second watches the undo action: success leaves the screen, and failures are shown
 * to the user. The undo button asks for confirmation before calling the view model.
 */
package com.jalrinex.mcss2.ui.taskhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentHistoryDetailBinding
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.ui.common.InjectableDialogFragment
import com.jalrinex.mcss2.ui.externalIdentifier.PatientProfileNavigationTarget
import com.jalrinex.mcss2.utils.Event
import com.jalrinex.mcss2.utils.combinePot4
import com.jalrinex.mcss2.utils.DateHelper
import com.jalrinex.mcss2.utils.PatientFormatter
import com.jalrinex.mcss2.utils.event
import com.jalrinex.mcss2.utils.presentException
import com.jalrinex.mcss2.utils.setOnThrottledClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.matomo.sdk.Tracker

class TaskHistoryDetailFragment: DaggerFragment(), PatientProfileNavigationTarget {

  /**
   * Set in onCreateView and cleared in onDestroyView. Every binding!! access assumes the view
   * exists; the collectors are tied to viewLifecycleOwner, so they stop before it is cleared.
   */
  private var binding: FragmentHistoryDetailBinding? = null
  /**
   * Assigned in onCreate, so reading currentTargetPatientId before then throws
   * UninitializedPropertyAccessException.
   */
  lateinit var viewModel: TaskHistoryDetailViewModel

  /** view model factory. */
  @Inject lateinit var viewModelFactory: ViewModelFactory

  /** analytics tracker. */
  @set:Inject var tracker: Tracker? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel = ViewModelProvider(this, viewModelFactory).get(TaskHistoryDetailViewModel::class.java)
    // Without arguments, taskRef and patientId keep whatever the view model already holds.
    arguments?.let {
      val args = TaskHistoryDetailFragmentArgs.fromBundle(it)
      viewModel.apply {
        taskRef.value = args.taskRef
        patientId.value = args.patientId
      }
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = FragmentHistoryDetailBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding!!.toolbar.setupWithNavController(findNavController(), defaultAppBarConfig)

    viewLifecycleOwner.lifecycleScope.launch {
      // Collection is cancelled when the fragment stops and restarts on the next start, so the
      // flows are collected again from scratch.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
          // The row-filling lambda destructures the four values. It returns early without touching
          // the rows if the task or patient value is missing.
          combinePot4(
                  viewModel.task,
                  viewModel.patient,
                  viewModel.reason,
                  viewModel.inventoryItems
          ).collect { potential ->
            binding!!.taskDetailPotential.setState(potential) { (
                                                                taskValue, patientValue, reasonValue,inventoryItemValues
                                                            )
              ->
              val task = taskValue.value ?: return@setState
              val patient = patientValue.value ?: return@setState
              // The reason may be null; its row falls back to "-" and is shown only when available
              // is true.
              val reason = reasonValue.value

              binding!!.taskName.setLayoutContent(
                      getString(R.string.task_detail_labels_taskName),
                      task.name
              )
              binding!!.scheduledAt.setLayoutContent(
                      getString(R.string.task_detail_labels_scheduledAt),
                      if (task.isNeedBased) {
                        getString(R.string.task_kind_asNeeded)
                      } else {
                        // Need-based tasks show a label instead, because they have no schedule;
                        // other tasks show their start-to-end range.
                        DateHelper.formatDateTimeRange(task.startDate, task.endDate)
                      }
              )
              binding!!.patient.setLayoutContent(
                      getString(R.string.patient_history_title)
                      ,PatientFormatter.fullNameAndPersonalIdentityNumber(patient)
              )
              binding!!.signedStatus.setLayoutContent(
                      getString(R.string.task_detail_labels_signedStatus),
                      task.completed?.status?.name
              )
              binding!!.reason.setLayoutContent(
                      getString(R.string.task_history_reason_title),
                      reason?.comment?.content  ?: "-"
              )
              // When dosageGiven is null the text would read "null …", but this row is hidden in
              // that case. A missing unit leaves a trailing space, e.g. "2 ".
              binding!!.givenAmount.setLayoutContent(
                      getString(R.string.task_detail_labels_givenAmount),
                      "${task.completed?.status?.dosageGiven} ${task.dosage?.dosageUnit ?: ""}"
              )
              // Each inventory item becomes one line, joined with the platform line separator. For
              // example, description "Tablet", value 2 and unit "mg" give "Tablet, 2 mg".
              binding!!.withdrawal.setLayoutContent(
                  getString(R.string.task_detail_labels_withdrawal),
                  inventoryItemValues.joinToString(
                          System.lineSeparator()
                  ) { "${it.description}, ${it.value} ${task.inventory?.unit ?: ""}" }
                      )
              binding!!.deviationConfirmedBy.setLayoutContent(
                  getString(R.string.task_detail_labels_contactedNurse),
                  task.deviationConfirmedBy ?: ""
                      )
              binding!!.performedAt.setLayoutContent(
                      getString(R.string.task_detail_labels_performedAt),
                      task.completed?.specificallyPerformedAt?.let(DateHelper::formatDateTime)
              )
              binding!!.signedAt.setLayoutContent(
                      getString(R.string.task_detail_labels_signedAt),
                      task.completed?.signedAt?.let(DateHelper::formatDateTime)
              )
              binding!!.signedBy.setLayoutContent(
                      getString(R.string.task_detail_labels_signedBy),
                      task.completed?.accounts?.firstOrNull()
              )
              // Visibility is reapplied on every emission after the content, so the optional rows
              // follow the latest data.
              binding!!.taskName.isVisible = true
              binding!!.scheduledAt.isVisible = true
              binding!!.patient.isVisible = true
              binding!!.signedStatus.isVisible = true
              binding!!.reason.isVisible = reason?.available == true
              binding!!.givenAmount.isVisible = task.completed?.status?.dosageGiven != null
              binding!!.withdrawal.isVisible = inventoryItemValues.isNotEmpty()
              binding!!.deviationConfirmedBy.isVisible = task.deviationConfirmedBy != null
              binding!!.performedAt.isVisible = task.completed?.specificallyPerformedAt != null
              binding!!.signedAt.isVisible = true
              binding!!.signedBy.isVisible = true
              // Undo is offered only when the task's permissions contain "complete".
              binding!!.undoButton.isVisible = task.permissions.contains("complete")
            }
          }
        }

        launch {
          // On success the button is disabled so undo cannot be sent twice while the screen
          // closes. A toast is shown, an event is tracked if a tracker was injected, and the
          // screen navigates up.
          viewModel.taskUndoAction.state.collect { potential ->
            binding!!.undoButton.setState(potential, onValue = {
              binding!!.undoButton.isStateEnabled = false
              Toast.makeText(context, R.string.task_history_confirm_taskUnsigned, Toast.LENGTH_LONG)
                      .show()
              tracker?.event(
                                Event.UNDO_TASK
                              )
              findNavController().navigateUp()
            }, onException = { exception ->
              presentException(exception)
            })
          }
        }
      }
    }

    // Throttling suppresses rapid repeat taps. The dialog is hosted in childFragmentManager and
    // tagged with this class's simple name. Confirming only calls undoTask; the outcome arrives
    // through the taskUndoAction collector.
    binding!!.undoButton.setOnThrottledClickListener {
      InjectableDialogFragment(
        MaterialAlertDialogBuilder(requireContext())
          .setTitle(R.string.task_history_confirm_unsign_title)
          .setMessage(R.string.task_history_confirm_unsign_message)
          .setNegativeButton(R.string.common_buttons_cancel) { _, _ -> }
          .setPositiveButton(R.string.common_buttons_undo) { _, _ -> viewModel.undoTask() }
          .create()
      ).show(childFragmentManager, javaClass.simpleName)
    }

    // Retry in the potential view asks the view model's reload trigger to reload the data.
    binding!!.taskDetailPotential.retryCallback = viewModel.reloadTrigger::reload
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the reference stops the fragment from holding views after its view is destroyed.
    binding = null
  }

  /**
   * Exposes the patient id held in the view model for patient-profile navigation.
   */
  override val currentTargetPatientId get() = viewModel.patientId.value
}
