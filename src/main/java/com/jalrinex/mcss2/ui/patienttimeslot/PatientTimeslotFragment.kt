/*
 * Shows one timeslot of a patient's timeline: a toolbar with the patient's name and a relative
 * schedule time, risk assessment icons, the slot's task list and a list of external identifier
 * links. onCreate gets the view model and seeds its timelineTask from the navigation arguments,
 * and onViewCreated then wires adapters, dividers and click and swipe handlers before collecting
 * the view model's flows while the view is at least STARTED. cellModels, patient and providerCells
 * are merged by combinePot3 into one state that potentialSlot.setState renders, and its retry
 * calls the view model's reload trigger. Tapping or swiping a task navigates to its details or to
 * signing, using a reference that getTaskRef builds from the task type.
 */
package com.jalrinex.mcss2.ui.patienttimeslot

import android.graphics.drawable.Drawable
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
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentPatientTimeslotBinding
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.model.RiskAssessment
import com.jalrinex.mcss2.model.Task
import com.jalrinex.mcss2.model.TaskType
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.model.timelinetask.TaskRef
import com.jalrinex.mcss2.model.timelinetask.TimelineTask
import com.jalrinex.mcss2.ui.common.FilteredDividerItemDecoration
import com.jalrinex.mcss2.ui.common.IntentUtils
import com.jalrinex.mcss2.ui.common.RoundedItemDecoration
import com.jalrinex.mcss2.ui.common.SimpleListAdapter
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleSectionedListAdapter
import com.jalrinex.mcss2.ui.externalIdentifier.PatientProfileNavigationTarget
import com.jalrinex.mcss2.ui.patientprofile.PatientExternalIdentifierItem
import com.jalrinex.mcss2.ui.riskassessment.RiskAssessmentIconListAdapter
import com.jalrinex.mcss2.ui.timeline.TaskListItem
import com.jalrinex.mcss2.utils.DateHelper
import com.jalrinex.mcss2.utils.navigateSafe
import com.jalrinex.mcss2.utils.SignTaskStatus
import com.jalrinex.mcss2.utils.SwipeToSignCallback
import com.jalrinex.mcss2.utils.combinePot3
import dagger.android.support.DaggerFragment
import java.time.OffsetDateTime
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Also serves as a PatientProfileNavigationTarget by exposing the patient id of the current
 * timeline task.
 */
class PatientTimeslotFragment : DaggerFragment(), PatientProfileNavigationTarget {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: PatientTimeslotViewModel
    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! reads below hold only while the
     * view exists.
     */
    private var binding: FragmentPatientTimeslotBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPatientTimeslotBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the same view model and its state are returned when the
        // fragment is recreated.
        viewModel = ViewModelProvider(this, viewModelFactory)[PatientTimeslotViewModel::class.java]

        // Without arguments the view model's timelineTask is left unchanged.
        this.arguments?.let {
            val args = PatientTimeslotFragmentArgs.fromBundle(it)
            viewModel.timelineTask.value = args.timelineTask
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.toolbar.setupWithNavController(findNavController(), defaultAppBarConfig)

        binding!!.riskIconsButton.setOnClickListener {
            // Reads the timeline task at click time, so the latest value set on the view model is
            // used.
            val timelinePatient = viewModel.timelineTask.value!!.timelinePatient
            findNavController().navigateSafe(R.id.patientTimeslotFragment, PatientTimeslotFragmentDirections.actionPatientTimeSlotFragmentToRiskAssessmentFragment(PatientRef.TimelinePatient(timelinePatient)))
        }

        binding!!.goToPatient.setOnClickListener {
            val timelinePatient = viewModel.timelineTask.value!!.timelinePatient
            findNavController().navigateSafe(R.id.patientTimeslotFragment, PatientTimeslotFragmentDirections.actionPatientTimeSlotFragmentToPatientProfile(PatientRef.TimelinePatient(timelinePatient)))
        }

        val riskIconAdapter = RiskAssessmentIconListAdapter(requireContext())
        binding!!.rvPatientTimelineRisks.adapter = riskIconAdapter
        // Suppressing layout also makes this icon row ignore scrolling and touch.
        binding!!.rvPatientTimelineRisks.suppressLayout(true)

        // Taps on task rows go to didSelect, which acts only on TaskListItem.
        val taskItemsAdapter = SimpleListAdapter(::didSelect)
        binding!!.rvPatientTimeline.adapter = taskItemsAdapter
        setupSwipeActionHandler(taskItemsAdapter)

        // Only external identifier rows react to taps, opening their actionUri and passing the
        // not-found title and message resources; other rows do nothing.
        val externalIdentifierAdapter = SimpleSectionedListAdapter { item ->
            if (item is PatientExternalIdentifierItem) {
                IntentUtils.openAppLink(
                    this,
                    item.actionUri.toString(),
                    R.string.externalIdentifierProvider_errors_notFound_title,
                    R.string.externalIdentifierProvider_errors_notFound_message,
                )
            }
        }

        // Only render the dividers between consecutive external identifier items.
        val providerDivider = FilteredDividerItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL
        ) { previousPosition, nextPosition ->
            externalIdentifierAdapter.currentList.getOrNull(previousPosition) is PatientExternalIdentifierItem &&
                externalIdentifierAdapter.currentList.getOrNull(nextPosition) is PatientExternalIdentifierItem
        }.apply {
            // The same inset divider drawable is used for the task list below.
            val drawable: Drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_content_inset_54)!!
            this.setDrawable(drawable)
        }

        binding!!.providerRecycle.apply {
            suppressLayout(true)
            adapter= externalIdentifierAdapter
            addItemDecoration(RoundedItemDecoration())
            addItemDecoration(providerDivider)
        }

        // Tied to the view lifecycle; repeatOnLifecycle cancels the collectors when the view drops
        // below STARTED and restarts them when it returns, and each flow gets its own child launch
        // because collect never returns.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.scheduledAt.collect {
                        // The relative text is computed against the current time at each emission,
                        // so it only changes when scheduledAt emits again.
                        binding!!.toolbar.subtitle = DateHelper
                            .formatRelativeDateTime(it, OffsetDateTime.now(), requireContext().resources)
                            .lowercase(Locale.getDefault())
                    }
                }
                launch {
                    viewModel.patientFullName.collect {
                        binding!!.toolbar.title = it
                    }
                }
                launch {
                    // The three flows arrive as one state, and the render block destructures its
                    // content into the task cells, the patient wrapper and the provider cells.
                    combinePot3(viewModel.cellModels, viewModel.patient, viewModel.providerCells)
                        .collect { potState ->
                            binding!!.potentialSlot.setState(potState) { (dataModel, patient, providers) ->

                                val riskAssessments = patient.value?.riskAssessments ?: listOf<RiskAssessment>()
                                // A missing patient value means no risk icons and no delay
                                // warning.
                                val hasIncompleteTasks = patient.value?.hasIncompleteTasks ?: false

                                // The risk button is hidden entirely when there are no
                                // assessments.
                                binding!!.riskIconsButton.visibility = if (riskAssessments.isEmpty()) View.GONE else View.VISIBLE
                                riskIconAdapter.submitList(riskAssessments)
                                // With five assessments and a limit of three, the overflow is 2
                                // and the counter shows the "more" text with 2; at or below the
                                // limit the counter holds a single space rather than empty text.
                                val iconOverflow = riskAssessments.size - RiskAssessmentIconListAdapter.MAX_ICONS
                                binding!!.iconCounter.text = if (iconOverflow > 0) getString(R.string.patient_riskAssessment_more, iconOverflow) else " "

                                taskItemsAdapter.submitList(dataModel)
                                // INVISIBLE keeps the warning's space in the layout, so the header
                                // does not shift when it toggles.
                                binding!!.delayedTasksWarningImage.visibility = if (hasIncompleteTasks) View.VISIBLE else View.INVISIBLE

                                externalIdentifierAdapter.submitList(providers)
                                // The provider section is hidden when there are no identifier
                                // cells.
                                binding!!.providerRecycle.visibility = if (providers.isEmpty()) View.GONE else View.VISIBLE
                            }
                        }
                }
            }
        }

        // With rows [header, task A, task B, footer] a divider is drawn only between task A and
        // task B; out-of-range positions give null and no divider.
        val divider = FilteredDividerItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL
        ) { previousPosition, nextPosition ->
            val previousItem = taskItemsAdapter.currentList.getOrNull(previousPosition)
            val nextItem = taskItemsAdapter.currentList.getOrNull(nextPosition)

            // Only render the dividers between groups of TaskListItems.
            // This is to hide the border for non-task list items.
            previousItem is TaskListItem && nextItem is TaskListItem
        }.apply {
            val drawable: Drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_content_inset_54)!!
            this.setDrawable(drawable)
        }

        binding!!.rvPatientTimeline.addItemDecoration(RoundedItemDecoration())
        binding!!.rvPatientTimeline.addItemDecoration(divider)

        // Retrying from the error state asks the view model to load again.
        binding!!.potentialSlot.retryCallback = viewModel.reloadTrigger::reload
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here and recreated in
        // onCreateView.
        binding = null
    }

    private fun didSelect(item : SimpleListBaseItem) {
        when (item) {
            is TaskListItem -> showTaskDetails(item.task)
        }
    }

    /**
     * Passes the timeline patient's id along with a task reference built for the slot's task type.
     */
    private fun showTaskDetails(task : Task) {
        val timelinePatient = viewModel.timelineTask.value!!.timelinePatient
        findNavController().navigateSafe(
            R.id.patientTimeslotFragment,
            PatientTimeslotFragmentDirections.actionPatientTimelineFragmentToTaskDetailFragment(
                timelinePatient.id,
                getTaskRef(task, viewModel.timelineTask.value!!),
            )
        )
    }

    /**
     * Needs-based tasks are referenced by task id, ordinations by the task's sequence id, the
     * patient id and the task's scheduled time, and calendar tasks by the timeline task's own
     * scheduled time and sequence, ignoring the given task.
     */
    private fun getTaskRef(task: Task, timelineTask: TimelineTask) = when (timelineTask.taskType) {
        TaskType.NEEDBASED -> TaskRef.NeedBased(task.id)
        TaskType.ORDINATION -> TaskRef.Ordination(
            sequenceId = task.sequence_id,
            patientId = timelineTask.timelinePatient.id,
            dateTime = task.scheduledDateTime
        )
        TaskType.CALENDAR -> TaskRef.Calendar(
            dateTime = timelineTask.dateTimeScheduled,
            sequenceId = timelineTask.sequence
        )
    }

    /**
     * Attaches swipe-to-sign handling to the task list; the callback reads rows from the adapter's
     * current list.
     */
    private fun setupSwipeActionHandler(adapter: SimpleListAdapter<SimpleListBaseItem>) {
        val swipeTaskCallback = object : SwipeToSignCallback(requireContext()) {

            override fun getItemSignStatus(position: Int): SignTaskStatus? {
                // A negative position, such as one for a row no longer bound, yields no sign
                // status.
                return when (val item = if (position >= 0) adapter.getCurrentList()[position] else null) {
                    is TaskListItem -> SignTaskStatus.getFrom(item.task)
                    else -> null
                }
            }

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {

                // Only allow swiping for task items.
                val item = adapter.currentList.getOrNull(viewHolder.absoluteAdapterPosition)

                // Returning 0 gives no drag or swipe directions, so non-task rows cannot be
                // swiped.
                if (item !is TaskListItem) {
                    return 0
                }

                return super.getMovementFlags(recyclerView, viewHolder)
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

                // The swiped item is looked up by absolute adapter position here, as is the reset
                // below.
                val item = adapter.currentList.getOrNull(viewHolder.absoluteAdapterPosition)
                if (item is TaskListItem) {
                    // A task counts as administered once it has a completion value, and it can be
                    // signed only if its permissions contain "complete".
                    val isAdministered = item.task.completed != null
                    val canSign = (item.task.permissions.contains("complete"))

                    // Navigation to signing happens only for signable, not yet administered tasks;
                    // any other swipe just snaps the row back below.
                    if (canSign && !isAdministered) {
                        findNavController().navigateSafe(
                            R.id.patientTimeslotFragment,
                            PatientTimeslotFragmentDirections.actionPatientTimeslotFragmentToNavigationSignTask(
                                taskRef = getTaskRef(item.task, viewModel.timelineTask.value!!),
                                patientId = viewModel.timelineTask.value!!.timelinePatient.id,
                            )
                        )
                    }
                }

                // Notify adapter to reset the swiped item's position.
                adapter.notifyItemChanged(viewHolder.absoluteAdapterPosition)
            }

        }

        // Attaching the helper makes the callback's flags and swipe handling apply to every row of
        // the task list.
        val touchHelper = ItemTouchHelper(swipeTaskCallback)
        touchHelper.attachToRecyclerView(binding!!.rvPatientTimeline)
    }

    /** Override PatientProfileNavigationTarget **/
    override val currentTargetPatientId: UUID? get() {
        // Null until a timeline task has been set on the view model.
        return viewModel.timelineTask.value?.timelinePatient?.id
    }
}
