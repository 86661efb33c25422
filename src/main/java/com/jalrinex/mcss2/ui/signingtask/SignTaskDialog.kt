/*
 * Shows one task for signing, walks the user through its wizard steps, and submits the signature.
 * onCreate gets the view model and seeds its taskRef and patientId from the navigation arguments.
 * onViewCreated binds the layout and, while the view is at least STARTED, runs one collector per
 * view model flow to fill the task card, step list, sign card, warnings and sign button. System
 * back and the toolbar icon both go through tryBackNavigation, which asks for confirmation once
 * the view model reports that signing has begun.
 */
package com.jalrinex.mcss2.ui.signingtask

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentSignTaskDialogBinding
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.model.TaskStatus
import com.jalrinex.mcss2.model.timelinetask.TaskRef
import com.jalrinex.mcss2.ui.common.BaseDaggerDialogFragment
import com.jalrinex.mcss2.ui.common.InjectableDialogFragment
import com.jalrinex.mcss2.ui.signingtask.reason.ReasonValue
import com.jalrinex.mcss2.utils.DateHelper
import com.jalrinex.mcss2.utils.PatientFormatter
import com.jalrinex.mcss2.utils.combinePot3
import com.jalrinex.mcss2.utils.navigateSafe
import com.jalrinex.mcss2.utils.onBackButtonPressed
import com.jalrinex.mcss2.utils.presentException
import com.jalrinex.mcss2.utils.scrollToBottomOfView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.time.OffsetDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject
import kotlinx.coroutines.launch

class SignTaskDialog : BaseDaggerDialogFragment() {
  /**
   * Non-null only between onCreateView and onDestroyView; the `!!` reads inside collectors rely on
   * repeatOnLifecycle on viewLifecycleOwner stopping them before the view goes away.
   */
  private var binding: FragmentSignTaskDialogBinding? = null
  lateinit var viewModel: SignTaskViewModel
  /**
   * Mirrors viewModel.hasBegunSigning so the back handling can read it synchronously.
   */
  private var hasBegunSigning: Boolean = false
  /**
   * Plain field, not written to saved state here, so after recreation the too-early alert can
   * appear once more.
   */
  private var tooEarlyAlertShown: Boolean = false

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  @SuppressLint("GestureBackNavigation")
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return super.onCreateDialog(savedInstanceState).also {
      // System back presses take the same path as the toolbar navigation icon.
      it.onBackButtonPressed {
        tryBackNavigation()
        true
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel = ViewModelProvider(this, viewModelFactory).get(SignTaskViewModel::class.java)
    // Without arguments the view model inputs are left as they were.
    arguments?.let {
      val args = SignTaskDialogArgs.fromBundle(it)
      viewModel.taskRef.value = args.taskRef
      viewModel.patientId.value = args.patientId
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = FragmentSignTaskDialogBinding.inflate(inflater, container, false)
    .also {
      binding = it
    }
    .root

  @SuppressLint("GestureBackNavigation")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding!!.apply {
      toolbar.setupWithNavController(findNavController(), defaultAppBarConfig)
      toolbar.setNavigationOnClickListener { tryBackNavigation() }

      val stepAdapter = SignWizardAdapter(viewModel::updateStep, childFragmentManager)
      (rvSteps.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
      nestedScrollView.isSmoothScrollingEnabled = true

      viewLifecycleOwner.lifecycleScope.launch {
        // The block restarts each time the view returns to STARTED, so every collector below
        // re-collects and gets the current values again.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
          // Patient, Account, Task
          launch {
            combinePot3(viewModel.patient, viewModel.account, viewModel.task).collect { pot ->
              potentialView.setState(pot) { (patient, account, task) ->

                taskCardTitle.text = task.name
                taskCardDesc.text = task.description
                // Read back after assignment so an empty or null description hides the view.
                taskCardDesc.isVisible = !binding!!.taskCardDesc.text.isNullOrEmpty()

                taskCardDelayedImage.isVisible = task.status == TaskStatus.DELAYED
                // Need-based tasks show the as-needed label; the relative range is computed
                // against the time of this emission and does not refresh by itself.
                taskCardScheduledAt.text =
                  if (task.isNeedBased) {
                    requireContext().getString(R.string.task_kind_asNeeded)
                  } else {
                    DateHelper.formatRelativeDateTimeRange(task.startDate, task.endDate, OffsetDateTime.now(), resources)
                  }
                taskCardPatient.text = PatientFormatter.fullNameAndPersonalIdentityNumber(patient)

                // The adapter gets the latest task and is reassigned to the list on every combined
                // emission.
                stepAdapter.task = task
                rvSteps.adapter = stepAdapter

                signCardTitle.text = task.name
                signCardScheduledAt.text =
                  if (task.isNeedBased) {
                    requireContext().getString(R.string.task_kind_asNeeded)
                  } else {
                    DateHelper.formatDateTimeRange(task.startDate, task.endDate)
                  }
                signCardPatientNamePid.text = PatientFormatter.fullNameAndPersonalIdentityNumber(patient)
                // The account wrapper may hold no value, which leaves the signee text empty.
                signCardSignee.text = account.value?.fullName
              }
            }
          }
          // Warnings
          launch {
            // Warns only for tasks that are not need-based, have an interval, and whose first time
            // is still ahead. Example: start 14:00, now 13:30 gives a warning built from the
            // readable duration between the two. The banner is set on every such emission, but the
            // alert is gated separately.
            viewModel.task.collect { pot ->
              pot.value?.let { task ->
                task.dateTimeInterval?.first()?.let { startTime ->
                  val now = OffsetDateTime.now()
                  if (!task.isNeedBased && now.isBefore(startTime)) {
                    val warning = context?.resources?.getString(
                      R.string.task_signature_warning_tooEarly,
                      DateHelper.readableDuration(now, startTime, resources),
                    )
                    MaterialAlertDialogBuilder(requireContext())
                      .setTitle(R.string.task_alert_future_title)
                      .setMessage(warning)
                      .setPositiveButton(R.string.common_buttons_ok) { _, _ -> /* just ok */ }
                      .takeIf {
                        // The alert is created only once the task is no longer pending and only if
                        // it has not been shown before.
                        !pot.pending && !tooEarlyAlertShown
                      }
                      ?.create()
                      ?.let { alert ->
                        tooEarlyAlertShown = true
                        alert.setCanceledOnTouchOutside(false)
                        // Shown through the child fragment manager, tagged with this class's
                        // simple name.
                        InjectableDialogFragment(alert).show(childFragmentManager, javaClass.simpleName)
                      }

                    infoBanner.setInfoContent(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_baseline_schedule_24), warning.orEmpty())
                    infoBanner.visibility = View.VISIBLE
                  }
                }
              }
            }
          }
          // Task Info
          launch {
            viewModel.taskInfo.collect { infos ->
              binding!!.signCardInfo.text = infos.joinToString(", ")
            }
          }
          // Reason
          launch {
            viewModel.reason.collect {
              // Text shows its text and Skipped shows a dash. Any other value hides the container.
              signCardReasonContainer.isVisible = it is ReasonValue.Text || it == ReasonValue.Skipped
              signCardReason.text = when (it) {
                is ReasonValue.Text -> it.text
                is ReasonValue.Skipped -> "-"
                else -> null
              }
            }
          }
          // Steps
          launch {
            viewModel.visibleSteps.collect { stepInfo ->
              stepAdapter.submitList(stepInfo) {
                // Runs after the list diff is applied and scrolls only while the wizard is partway
                // done. With 3 steps, 1 done scrolls; 0 or 3 done does not.
                if (stepInfo.any { it.done } && stepInfo.any { !it.done }) scrollDownToBottomOfView()
              }

              // The sign section is numbered after the visible steps, so 3 steps label it as
              // section 4.
              binding!!.signTaskSection.text = context?.getString(R.string.task_signature_sections_indexedSign, stepInfo.size + 1)
            }
          }
          // Sign card
          launch {
            // Scrolls down only on the change from GONE to visible, not on repeated true
            // emissions.
            viewModel.canSign.collect { visible ->
              if (visible && binding!!.signTaskCard.visibility == View.GONE) {
                scrollDownToBottomOfView()
              }
              binding!!.signTaskCard.isVisible = visible
            }
          }
          // Change signedAt
          launch {
            viewModel.performedAt.collect { performedAt ->
              taskPerformedAtContainer.isVisible = performedAt != null
              // Tapping the date opens the picker seeded with the current value.
              if (performedAt != null) {
                binding!!.taskPerformedAt.text = context?.getString(
                  R.string.task_signature_summary_scheduledAt_DateTime,
                  performedAt.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)),
                  performedAt.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)),
                )
                binding!!.taskPerformedAtContainer.setOnClickListener {
                  val direction = SignTaskDialogDirections.actionSignTaskDialogToPerformedAtDialog(performedAt)
                  findNavController().navigateSafe(R.id.navigation_sign_task, direction)
                }
              }
            }
          }
          // The picked date comes back through this entry's savedStateHandle under
          // "savedPerformedAt". This runs on each restart of the block, so old observers are
          // removed first to avoid stacking duplicates.
          findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<ZonedDateTime>("savedPerformedAt")
            ?.also { it.removeObservers(viewLifecycleOwner) }
            ?.observe(viewLifecycleOwner) { performedAt ->
              viewModel.selectedPerformedAt(performedAt)
            }
          // Signing
          launch {
            // On success, need-based tasks also get a toast before navigating to the done
            // destination; failures go to presentException.
            viewModel.signState.collect {
              binding!!.signButton.setState(
                newState = it,
                onValue = {
                  if (viewModel.taskRef.value is TaskRef.NeedBased) {
                    Toast.makeText(context, R.string.task_signature_signed, Toast.LENGTH_LONG).show()
                  }
                  findNavController().navigateSafe(R.id.navigation_sign_task, SignTaskDialogDirections.actionNavigationSignTaskDone())
                },
                onException = {
                  presentException(it)
                },
              )
            }
          }
          launch {
            viewModel.hasWithdrawalAndDosageDifference.collect {
              // A null value means unknown, and the warning's visibility is left as it was.
              it?.let {
                binding!!.signCardDosageDifferFromWithdrawalWarning.isVisible = it
              }
            }
          }
          launch {
            viewModel.hasBegunSigning.collect {
              hasBegunSigning = it
            }
          }
        }
      }
    }

    // Set once per view, outside the lifecycle-restarted block.
    binding!!.signButton.setOnClickListener {
      viewModel.sign()
    }

    // Reload data on retry
    binding!!.potentialView.retryCallback = viewModel.reloadTrigger::reload
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releases the view hierarchy; later callbacks must use safe calls such as the one in
    // scrollDownToBottomOfView.
    binding = null
  }

  override fun getTheme(): Int = R.style.DialogTheme

  private fun scrollDownToBottomOfView() {
    // Safe call, so a late submitList callback after the view is destroyed does nothing.
    binding?.nestedScrollView?.scrollToBottomOfView()
  }

  /**
   * Cancel keeps the signing dialog open; Leave dismisses the whole signing dialog, discarding the
   * unfinished signing.
   */
  private fun unfinishedTaskAlert() {
    MaterialAlertDialogBuilder(requireContext())
      .setTitle(R.string.task_alert_unsigned_title)
      .setMessage(R.string.task_alert_unsigned_message)
      .setNegativeButton(R.string.common_buttons_cancel) { _, _ ->
        // do nothing
      }
      .setPositiveButton(R.string.common_buttons_leave) { _, _ ->
        dismiss()
      }
      .create()
      .let {
        InjectableDialogFragment(it).show(childFragmentManager, javaClass.simpleName)
      }
  }

  private fun tryBackNavigation() {
    // Before signing has begun, back closes the dialog without asking.
    if (hasBegunSigning) {
      unfinishedTaskAlert()
    } else {
      dismiss()
    }
  }
}
