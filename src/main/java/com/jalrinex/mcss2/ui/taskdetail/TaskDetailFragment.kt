/*
 * Shows one task of a patient and lets the user sign it, follow provider and external links, and
 * open its history, inventory, article and recount screens. onCreate copies patientId and taskRef
 * from the navigation arguments into the view model. onViewCreated builds two lists and the button
 * handlers, then runs three collectors only while the view is at least STARTED. The first merges
 * task, patient, permissions, provider sections and link buttons into one state that sets the
 * texts and decides which controls and which info banner show; the second refreshes the inventory
 * level; the third turns external-link results into a browser tab or a dialog. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.jalrinex.mcss2.ui.taskdetail

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.databinding.FragmentTaskDetailBinding
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.model.IconRepository
import com.jalrinex.mcss2.model.TaskStatus
import com.jalrinex.mcss2.model.article.ArticleRef
import com.jalrinex.mcss2.model.inventory.InventoryRef
import com.jalrinex.mcss2.model.patient.PermissionType
import com.jalrinex.mcss2.model.supportinginfo.Action
import com.jalrinex.mcss2.model.supportinginfo.Problem
import com.jalrinex.mcss2.model.timelinetask.TaskRef
import com.jalrinex.mcss2.ui.common.ExternalLinkItem
import com.jalrinex.mcss2.ui.common.FilteredDividerItemDecoration
import com.jalrinex.mcss2.ui.common.InjectableDialogFragment
import com.jalrinex.mcss2.ui.common.IntentUtils
import com.jalrinex.mcss2.ui.common.RoundedItemDecoration
import com.jalrinex.mcss2.ui.common.SimpleListAdapter
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleSectionedListAdapter
import com.jalrinex.mcss2.ui.externalIdentifier.PatientProfileNavigationTarget
import com.jalrinex.mcss2.ui.patientprofile.PatientExternalIdentifierItem
import com.jalrinex.mcss2.utils.BrowserUtils
import com.jalrinex.mcss2.utils.DateHelper
import com.jalrinex.mcss2.utils.DecimalFormatUtils
import com.jalrinex.mcss2.utils.PatientFormatter
import com.jalrinex.mcss2.utils.combinePot5
import com.jalrinex.mcss2.utils.navigateSafe
import com.jalrinex.mcss2.utils.presentException
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.android.support.DaggerFragment

import java.time.OffsetDateTime
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Also reports the shown patient to navigation through PatientProfileNavigationTarget, via
 * currentTargetPatientId at the end of the class.
 */
class TaskDetailFragment : DaggerFragment(), PatientProfileNavigationTarget {

    /**
     * Filled in onCreate from the injected factory and scoped to this fragment, so it survives
     * view recreation while the fragment lives.
     */
    lateinit var viewModel: TaskDetailViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Non-null only from onCreateView to onDestroyView. Every binding!! below relies on running
     * inside that window, which the view-lifecycle-scoped collectors and the view click listeners
     * provide.
     */
    private var binding: FragmentTaskDetailBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)
                .get(TaskDetailViewModel::class.java)

        // Without arguments, patientId and taskRef stay unset. The click handlers in
        // setupButtonActions and signAction read both with !!, so they expect the values set here.
        arguments?.let {
            val safeArgs = TaskDetailFragmentArgs.fromBundle(it)
            viewModel.patientId.value = safeArgs.patientId
            viewModel.taskRef.value = safeArgs.taskRef
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentTaskDetailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!

        // Setup UI
        b.toolbar.setupWithNavController(findNavController(), defaultAppBarConfig)
        // The card's retry calls reload on the view model's reloadTrigger through a bound method
        // reference.
        b.potentialCard.retryCallback = viewModel.reloadTrigger::reload

        // A local function, so it can be passed to the adapter as a reference. Only external
        // identifier items react: their actionUri is opened as an app link, with the not-found
        // title and message resources passed along to IntentUtils.
        fun onExternalIdentifierItemClick(item: SimpleListBaseItem) {
            when (item) {
                is PatientExternalIdentifierItem -> {
                    IntentUtils.openAppLink(
                        this,
                        item.actionUri.toString(),
                        R.string.externalIdentifierProvider_errors_notFound_title,
                        R.string.externalIdentifierProvider_errors_notFound_message
                    )
                }
                else -> { /* ignore */ }
            }
        }

        val providerAdapter = SimpleSectionedListAdapter(::onExternalIdentifierItemClick)

        // Only ExternalLinkItem clicks act. The item id goes to openExternalLink on the view
        // model, and the outcome comes back through openExternalLink.state, which is collected
        // further down.
        fun onExternalLinkClicked(item: SimpleListBaseItem) {
            when (item) {
                is ExternalLinkItem -> {
                    viewModel.openExternalLink(item.id)
                }
                else -> { /* Ignore click */ }
            }
        }

        val externalLinksAdapter = SimpleListAdapter(::onExternalLinkClicked)

        // suppressLayout(true) makes each RecyclerView ignore layout requests and scrolling while
        // it is suppressed.
        b.providerRecycle.suppressLayout(true)
        b.externalLinkButtonsRecycle.suppressLayout(true)

        b.providerRecycle.adapter = providerAdapter
        b.providerRecycle.addItemDecoration(RoundedItemDecoration())
        // Dividers are drawn only between two adjacent external identifier items
        b.providerRecycle.addItemDecoration(
            FilteredDividerItemDecoration(
                requireContext(),
                FilteredDividerItemDecoration.VERTICAL,
                { fromIndex: Int, toIndex: Int ->
                    val firstItem = providerAdapter.currentList.getOrNull(fromIndex)
                    // getOrNull yields null for an index past the list, so a pair at the edge gets
                    // no divider; for example, fromIndex 4 in a five-item list asks for index 5
                    // and draws nothing.
                    val secondItem = providerAdapter.currentList.getOrNull(toIndex)

                    return@FilteredDividerItemDecoration (firstItem is PatientExternalIdentifierItem &&
                            secondItem is PatientExternalIdentifierItem)
                },
            ).apply {
                // The !! expects the inset divider drawable resource to resolve.
                setDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.divider_content_inset_54)!!
                )
            }
        )

        b.externalLinkButtonsRecycle.adapter = externalLinksAdapter

        // Registered once per view. The listeners read view model values when tapped, not at
        // registration.
        setupButtonActions()

        /**
         * Observe view model and setup bindings.
         */
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors start when the view reaches STARTED, are cancelled when it drops
            // below, and restart on the next start, so binding is non-null whenever they run.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // combinePot5 joins five view model flows. The block given to setState below
                    // destructures the result as task, patient, perms, infoSections and
                    // linkButtons, in that order.
                    viewModel.task.combinePot5(
                        viewModel.patient,
                        viewModel.userPermissions,
                        viewModel.providerItems,
                        viewModel.externalLinkItems
                    )
                    .collect { potential ->
                        binding!!.apply {
                            // While the combined state is pending, both sign-related buttons stay
                            // disabled, so no tap acts on task data that is still loading.
                            signedInfoButton.isEnabled = !potential.pending
                            signButton.isEnabled = !potential.pending
                            potentialCard.setState(potential) { (task, patient, perms, infoSections, linkButtons) ->
                                taskName.text = task.value?.name
                                taskDescr.text = task.value?.description
                                // An empty or null description hides the field instead of leaving
                                // a blank row.
                                taskDescr.isVisible = taskDescr.text?.isNotEmpty() == true

                                // Empty when the task has no lastCompletedAt. The relative text is
                                // computed against the current time and only recomputed on the
                                // next emission.
                                historyLatestCompletedAt.text =
                                    task.value?.lastCompletedAt
                                        ?.let {
                                            DateHelper.formatRelativeDateTime(
                                                it,
                                                OffsetDateTime.now(),
                                                requireContext().resources
                                            )
                                        }
                                        .orEmpty()

                                taskScheduled.text =
                                    task.value?.run {
                                        // Need-based tasks show a fixed string in place of the
                                        // start–end range.
                                        if (isNeedBased) {
                                            requireContext().resources.getString(R.string.task_kind_asNeeded)
                                        } else {
                                            DateHelper.formatRelativeDateTimeRange(
                                                startDate,
                                                endDate,
                                                OffsetDateTime.now(),
                                                resources
                                            )
                                        }
                                    }

                                taskDelayedImage.isVisible = task.value?.status == TaskStatus.DELAYED

                                // False while no task has loaded; otherwise the view model's
                                // isSigned decides.
                                val taskSigned = task.value?.let { viewModel.isSigned(it) } ?: false

                                // The listener is reassigned on each emission and only opens the
                                // sign dialog through signAction.
                                binding!!.signButton.setOnClickListener { signAction() }

                                binding!!.signedInfoButton.isVisible = taskSigned
                                signedTaskTitle.text = task.value?.completed?.status?.name
                                signedTaskSubtitle.text =
                                    task.value?.completed?.let {
                                        // Fills two placeholders: the relative time of
                                        // performedAt, then the first of the completion's
                                        // accounts, so accounts is expected to hold at least one
                                        // entry.
                                        getString(R.string.common_doneAtDateBy).format(
                                            DateHelper.formatRelativeDateTime(
                                                it.performedAt,
                                                OffsetDateTime.now(),
                                                requireContext().resources
                                            ),
                                            it.accounts.first()
                                        )
                                    }

                                // This holds the completed record. When it is null, the drawable
                                // is cleared so no earlier sign icon stays on screen.
                                val completed = task.value?.completed
                                if (completed == null) {
                                    binding!!.signedTaskImage.setImageDrawable(null)
                                } else {
                                    // A status without an imageUrl gives a null uri, so load
                                    // receives null. Otherwise the parsed uri goes through
                                    // IconRepository.svgUri first, with ic_placeholder while
                                    // loading and ic_missing on error.
                                    val statusImageUri = completed.status?.imageUrl?.let(Uri::parse)
                                    Glide.with(requireContext())
                                        .load(statusImageUri?.let { IconRepository.svgUri(it) })
                                        .placeholder(R.drawable.ic_placeholder)
                                        .error(R.drawable.ic_missing)
                                        .into(binding!!.signedTaskImage)
                                }

                                patientNamePid.text = patient.value?.let {
                                    PatientFormatter.fullNameAndPersonalIdentityNumber(it)
                                }.orEmpty()

                                // Shows the task's own inventory value and unit. The inventory
                                // collector below writes the same view with currentLevel, so
                                // whichever flow emits last wins.
                                consumptionButtonDetail.text = task.value?.inventory?.let { inventory ->
                                    context?.getString(
                                        R.string.common_valueAndUnit,
                                        DecimalFormatUtils.maxFourFractionDigits().format(inventory.value) ?: "",
                                        inventory.unit ?: "",
                                    )
                                }

                                // Requires both an inventory according to the view model and an
                                // active sequence. A removed sequence hides the inventory controls
                                // even when an inventory exists.
                                val hasInventory =
                                    task.value?.let { viewModel.hasInventory(it) } == true &&
                                    task.value?.sequenceIsActive == true
                                val hasCompletePermission = task.value?.permissions?.contains("complete") == true
                                val isCalendarTask = viewModel.taskRef.value is TaskRef.Calendar
                                // An empty permissions list marks a planned task; a null list
                                // counts as not planned.
                                val isPlannedTask = task.value?.permissions?.isEmpty() == true

                                // False only for a calendar task with no permissions. For example,
                                // a calendar ref with permissions [] gives hasCompletePermission
                                // false and isPlannedTask true, so the result is false; the same
                                // task under a non-calendar ref gives true.
                                val taskIsVisibleInUi = hasCompletePermission || !(isCalendarTask && isPlannedTask)

                                consumptionJournalButtonContainer.isVisible = hasInventory
                                // Recount needs three things: the inventory, the RECOUNT_INVENTORY
                                // patient permission in perms, and the task's "complete"
                                // permission.
                                controlCountButton.isVisible =
                                    hasInventory &&
                                    PermissionType.RECOUNT_INVENTORY in perms &&
                                    hasCompletePermission

                                orderListButton.isVisible =
                                    task.value?.let { viewModel.hasArticle(it) } == true &&
                                    task.value?.sequenceIsActive == true

                                bottomMenu.isVisible = hasCompletePermission
                                // Sign appears only for a completable, unsigned task in an active
                                // sequence. Once the task is signed, signedInfoButton above shows
                                // instead.
                                signButton.isVisible = hasCompletePermission && !taskSigned &&
                                    task.value?.sequenceIsActive == true

                                // Section visibility
                                val currentTime = OffsetDateTime.now()
                                val startDate = task.value?.dateTimeInterval?.first()
                                // The first matching case wins. An inactive sequence shows the
                                // removed notice even without "complete". A task hidden from the
                                // UI shows nothing. An unsigned, scheduled task starting in two
                                // hours, with "complete", gets the future notice carrying the
                                // duration from now to its start. Need-based and signed tasks
                                // never get the future notice.
                                val (infoBannerText, infoBannerResIcon) = when {
                                    task.value?.sequenceIsActive == false -> Pair(getString(R.string.task_history_notice_taskHasBeenRemoved), R.drawable.ic_outline_info_24)
                                    !taskIsVisibleInUi -> Pair("", null)
                                    !hasCompletePermission -> Pair(getString(R.string.task_history_notice_notAuthorizedToSign), R.drawable.ic_outline_lock_24)
                                    !taskSigned && task.value?.isNeedBased == false && startDate != null && currentTime < startDate -> Pair(
                                        getString(
                                            R.string.task_alert_future_message,
                                            DateHelper.readableDuration(currentTime, startDate, resources)
                                        ),
                                        R.drawable.ic_baseline_schedule_24
                                    )
                                    else -> Pair("", null)
                                }
                                // Content is set only when an icon was chosen. Every non-empty
                                // text in the when comes with an icon, so the empty cases leave
                                // the old content in place and rely on isGone to hide it.
                                if (infoBannerResIcon != null) {
                                    infoBanner.setInfoContent(
                                        AppCompatResources.getDrawable(requireContext(), infoBannerResIcon),
                                        infoBannerText
                                    )
                                }
                                infoBanner.isGone = infoBannerText.isEmpty()
                                // The footer shows only when taskIsVisibleInUi is false, which is
                                // the calendar task without permissions.
                                footer.isGone = taskIsVisibleInUi

                                // Written only when the user may complete a task that has an
                                // inventory. It is built from sequence_id and the inventory id,
                                // the same pair the consumption journal and recount buttons pass
                                // on.
                                if (hasInventory && hasCompletePermission && task.value != null) {
                                    viewModel.inventoryRef.value = InventoryRef.TaskInventory(
                                        task.value!!.sequence_id,
                                        task.value!!.inventory!!.id
                                    )
                                }

                                // The submitted lists replace the adapters' contents, and each
                                // recycler hides when its list is empty.
                                providerAdapter.submitList(infoSections)
                                providerRecycle.isGone = infoSections.isEmpty()

                                externalLinksAdapter.submitList(linkButtons)
                                externalLinkButtonsRecycle.isGone = linkButtons.isEmpty()
                            }
                        }
                    }
                }
                launch {
                    viewModel.inventory.collect { potential ->
                        binding!!.apply {
                            // Fills the level text only when the inventory value is present;
                            // otherwise the text from the task flow stays.
                            potentialCard.setState(potential) { inventory ->
                                inventory.value?.let {
                                    binding!!.consumptionButtonDetail.text = context?.getString(
                                        R.string.common_valueAndUnit,
                                        DecimalFormatUtils.maxFourFractionDigits().format(inventory.value!!.currentLevel),
                                        inventory.value?.unit ?: "",
                                    )
                                }
                            }
                        }
                    }
                }
                launch {
                    // fold sends failures to presentException and handles successes by the type of
                    // the link's action.
                    viewModel.openExternalLink.state.collect { result ->
                        result.fold(
                            { failure ->
                                this@TaskDetailFragment.presentException(failure)
                            },
                            { link ->
                                when (val linkAction = link.action) {
                                    is Action.OpenBrowser -> {
                                        BrowserUtils.launchCustomTabWithUrl(
                                            requireContext(),
                                            linkAction.url
                                        )
                                    }
                                    is Action.Error -> {
                                        // Only ASSISTANT_NOT_FOUND produces a dialog, built from
                                        // the problem's title and description resources; every
                                        // other problem shows nothing.
                                        if (linkAction.problem == Problem.ASSISTANT_NOT_FOUND) {
                                            val appNotInstalledDialog = MaterialAlertDialogBuilder(requireContext())
                                                .setTitle(
                                                    requireContext().getString(linkAction.problem.errorTitle)
                                                )
                                                .setMessage(
                                                    requireContext().getString(linkAction.problem.errorDescription)
                                                )
                                                .setNeutralButton(R.string.common_buttons_ok) { _, _ ->
                                                    // Do Nothing
                                                }
                                                .create()

                                            // The dialog is wrapped in InjectableDialogFragment
                                            // and shown on childFragmentManager under this
                                            // fragment's tag.
                                            InjectableDialogFragment(appNotInstalledDialog)
                                                .show(childFragmentManager, this@TaskDetailFragment.tag)
                                        }
                                    }
                                    // A link with no action is ignored.
                                    Action.None -> { }
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Cleared after super, so the fragment holds no views between onDestroyView and the next
     * onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Each handler builds its destination from view model values at tap time. taskRef and
     * patientId come from the arguments. The journal and recount buttons are shown only when
     * hasInventory is true, and their !! unwrapping expects the task and its inventory to be
     * loaded by then.
     */
    private fun setupButtonActions() {
        binding!!.signedInfoButton.setOnClickListener {
            val action = TaskDetailFragmentDirections.actionTaskDetailFragmentToTaskHistoryDetailFragment(
                viewModel.taskRef.value!!, viewModel.patientId.value!!
            )
            findNavController().navigateSafe(R.id.taskDetailFragment, action)
        }

        binding!!.historyButton.setOnClickListener {
            // The task name is passed as null while the task has not loaded.
            val action = TaskDetailFragmentDirections.actionTaskDetailFragmentToHistoryListFragment(
                viewModel.taskRef.value!!, viewModel.patientId.value!!,
                viewModel.task.value.value?.value?.name
            )
            findNavController().navigateSafe(R.id.taskDetailFragment, action)
        }

        binding!!.consumptionJournalButton.setOnClickListener {
            findNavController().navigateSafe(
                R.id.taskDetailFragment,
                TaskDetailFragmentDirections.actionTaskDetailFragmentToInventoryDetailFragment(
                    viewModel.patientId.value!!,
                    InventoryRef.TaskInventory(
                        viewModel.task.value.value!!.value!!.sequence_id,
                        viewModel.task.value.value!!.value!!.inventory!!.id
                    )
                )
            )
        }

        binding!!.orderListButton.setOnClickListener {
            findNavController().navigateSafe(
                R.id.taskDetailFragment,
                TaskDetailFragmentDirections.actionTaskDetailFragmentToArticleDetailFragment(
                    ArticleRef.ArticleByTaskRef(
                        viewModel.patientId.value!!,
                        viewModel.taskRef.value!!
                    )
                )
            )
        }

        binding!!.controlCountButton.setOnClickListener {
            findNavController().navigateSafe(
                R.id.taskDetailFragment,
                TaskDetailFragmentDirections.actionTaskDetailFragmentToControlCountInventoryFragment(
                    viewModel.patientId.value!!,
                    InventoryRef.TaskInventory(
                        viewModel.task.value.value!!.value!!.sequence_id,
                        viewModel.task.value.value!!.value!!.inventory!!.id
                    )
                )
            )
        }
    }

    /**
     * Opens the sign dialog for the current task and patient. signButton calls it from the
     * listener set in the first collector.
     */
    internal fun signAction() {
        val action = TaskDetailFragmentDirections.actionTaskDetailFragmentToSignTaskDialog(
            viewModel.taskRef.value!!, viewModel.patientId.value!!)
        findNavController().navigateSafe(R.id.taskDetailFragment, action)
    }

    /**
     * Null until onCreate has read the arguments.
     */
    override val currentTargetPatientId: UUID?
        get() = viewModel.patientId.value
}
