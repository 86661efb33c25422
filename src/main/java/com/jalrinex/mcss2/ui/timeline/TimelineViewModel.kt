/*
 * Builds the list items for a timeline screen from one of three sources, chosen by the value in
 * timelineRef: taxon timeline tasks, a patient's scheduled tasks, or calendar tasks. Each source
 * is a reload-driven chain. reloadTrigger starts a deferred fetch, Potential wraps the result with
 * its error state, and the wrapped flow is shared in viewModelScope and cleared when the picker
 * date differs from the saved return date. timelineItems switches to the matching chain whenever
 * timelineRef changes. It turns the tasks into section headers followed by task cells. date and
 * returnDate are shared state: updateReturnDate saves the current date and revertDate restores it.
 */
package com.jalrinex.mcss2.ui.timeline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.AuthRepository
import com.jalrinex.mcss2.model.Location
import com.jalrinex.mcss2.model.LocationStateRepository
import com.jalrinex.mcss2.model.Task
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierProviderRepository
import com.jalrinex.mcss2.model.settings.FilterSettings
import com.jalrinex.mcss2.model.timelinetask.TaskRepository
import com.jalrinex.mcss2.model.timelinetask.TimelineFilterModel
import com.jalrinex.mcss2.model.timelinetask.TimelineTask
import com.jalrinex.mcss2.ui.common.EmptyView
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.timeline.TimelineViewModelRef.CalendarTimeline
import com.jalrinex.mcss2.ui.timeline.TimelineViewModelRef.ScheduledTimeline
import com.jalrinex.mcss2.ui.timeline.TimelineViewModelRef.TaxonTimeline
import com.jalrinex.mcss2.utils.DateHelper
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.clearOnDataChange
import com.jalrinex.mcss2.utils.combinePotWithOptional
import com.jalrinex.mcss2.utils.defaultStateIn
import com.jalrinex.mcss2.utils.mapDeferredLatest
import com.jalrinex.mcss2.utils.mapPot
import com.jalrinex.mcss2.utils.updateChangeRef
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class TimelineViewModel @Inject constructor(
    internal val taskRepository: TaskRepository,
    internal val locationStateRepository: LocationStateRepository,
    authRepository: AuthRepository,
    externalIdentifierProviderRepository: ExternalIdentifierProviderRepository
) : ViewModel() {

    /**
     * Stays null until the screen sets it; every flow derived from it filters out nulls, so no
     * items, name or id are produced before then.
     */
    val timelineRef: MutableStateFlow<TimelineViewModelRef?> = MutableStateFlow(null)

    /**
     * Picker date, starting at today's date on the device's default clock; revertDate writes back
     * into it.
     */
    val date = MutableStateFlow(LocalDate.now())

    internal val uiReadyUserLocation = MutableStateFlow<Location?>(null)
    /**
     * A getter, so each access builds a new merged flow; names arrive from either the UI-ready
     * location or the repository's locally set location, in the order they are emitted.
     */
    val locationName: Flow<String>
        get() = merge(
            uiReadyUserLocation.filterNotNull(),
            locationStateRepository.locallySetLocation
        ).map { it.name }

    /**
     * Null until set; potentialFilterModel drops nulls, and the taxon item code treats a missing
     * filter as no filtering.
     */
    val filterModel = MutableStateFlow<TimelineFilterModel?>(null)

    /**
     * Each emission of its flow restarts all three deferred fetch chains through transformLatest,
     * cancelling work still running for the previous trigger.
     */
    val reloadTrigger = ReloadTrigger()

    /**
     * Both settings flows read the device setting and wrap the deferred result in a Potential with
     * Exception as the error type.
     */
    val filterSettings: Flow<Potential<FilterSettings, Exception>> = Potential.annotateAsyncFlow(
        authRepository.deviceSetting
            .mapDeferredLatest { it.filterSettings }
    )

    val datePickerCollapsed: Flow<Potential<Boolean, Exception>> = Potential.annotateAsyncFlow(
        authRepository.deviceSetting
            .mapDeferredLatest { it.isDateSliderDefaultCollapsed() }
    )

    val isLoggedIn = authRepository.loggedIn

    /**
     * Read once at construction; as a plain val it does not follow later changes in the provider
     * repository.
     */
    val externalIdentifierData: ExternalIdentifierIntentData? =
        externalIdentifierProviderRepository.getExternalIdentifierIntentData()

    /**
     * Taxon timelines have no patient, so this emits null for them; the two patient timelines read
     * the name from their patientRef.
     */
    val patientFullName = timelineRef.filterNotNull().mapLatest { ref ->
        when (ref) {
            is TaxonTimeline -> null
            is ScheduledTimeline -> ref.patientRef.fullName
            is CalendarTimeline -> ref.patientRef.fullName
        }
    }

    /**
     * Same mapping as patientFullName, giving the patient id or null.
     */
    val patientId = timelineRef.filterNotNull().mapLatest { ref ->
        when (ref) {
            is TaxonTimeline -> null
            is ScheduledTimeline -> ref.patientRef.id
            is CalendarTimeline -> ref.patientRef.id
        }
    }

    /**
     * Backing state for returnDate; null means no date has been saved, which turns off clearing in
     * clearOnDateChange.
     */
    private val _returnDate = MutableStateFlow<LocalDate?>(null)
    val returnDate: StateFlow<LocalDate?> get() = _returnDate

    val hasReturnDate get() = returnDate.value != null
    /**
     * With no saved return date this is true, since date always holds a LocalDate; the task chains
     * read it each time they check for a change.
     */
    private val dateHasChanged get() = returnDate.value != date.value

    /**
     * flatMapLatest drops the previous timeline's flow when timelineRef changes, so only items for
     * the current ref are emitted; the exhaustive when picks the matching getItems overload.
     */
    val timelineItems = timelineRef.filterNotNull().flatMapLatest { timelineRef ->
        when (timelineRef) {
            is TaxonTimeline -> getItems(timelineRef)
            is ScheduledTimeline -> getItems(timelineRef)
            is CalendarTimeline -> getItems(timelineRef)
        }
    }

    fun reloadLocation() = locationStateRepository.refreshTrigger.reload()

    fun updateReturnDate() {
        // The emit runs in a launched coroutine, so returnDate updates after this call returns,
        // not during it.
        viewModelScope.launch {
            _returnDate.emit(date.value)
        }
    }

    fun revertDate() {
        // Does nothing when no return date is saved; otherwise the saved date becomes the picker
        // date again, which makes dateHasChanged false.
        returnDate.value?.let {
            viewModelScope.launch {
                date.emit(it)
            }
        }
    }

    internal fun getItems(
        timelineViewModelRef: TaxonTimeline
    ): Flow<Potential<List<SimpleListBaseItem>, Exception>> {
        // combinePotWithOptional pairs the task result with the filter result; the destructured
        // filter below is nullable, and a null filter leaves the tasks unchanged.
        val taxonTimeline = taxonTimelineTasks
            .combinePotWithOptional(
                potentialFilterModel
            )

        return taxonTimeline.mapPot { (patTimlinItems, filter) ->
            val filteredTimelineItems = filter?.filter(patTimlinItems)
            // now is read each time a new result is mapped, so the expired and current flags
            // reflect that moment and do not refresh until the upstream emits again.
            val items = makeDataFromTimelineTasks(
                filteredTimelineItems ?: patTimlinItems,
                OffsetDateTime.now(),
                timelineViewModelRef
            )
            // The check runs after filtering, so a filter that removes every task also shows the
            // empty message.
            when (items.isEmpty()) {
                true -> listOf(EmptyView(R.string.patient_timeline_empty))
                false -> items
            }
        }
    }

    /**
     * Scheduled items come from scheduledPatientTasks and use task cells with the secondary
     * content background, unlike the cells used for the taxon and calendar timelines.
     */
    internal fun getItems(
        timelineViewModelRef: ScheduledTimeline
    ): Flow<Potential<List<SimpleListBaseItem>, Exception>> =
        scheduledPatientTasks.mapPot { scheduledPatientTasks ->
            val items = makeDataFromPatientTasks(
                scheduledPatientTasks,
                OffsetDateTime.now(),
                timelineViewModelRef
            )
            when (items.isEmpty()) {
                true -> listOf(EmptyView(R.string.task_scheduled_empty))
                false -> items
            }
        }

    /**
     * Calendar timelines reuse the taxon cell layout but apply no filter model.
     */
    internal fun getItems(
        timelineViewModelRef: CalendarTimeline
    ): Flow<Potential<List<SimpleListBaseItem>, Exception>> =
        calendarTimelineTasks.mapPot { calendarTasks ->
            val items = makeDataFromTimelineTasks(
                timelineTasks = calendarTasks,
                OffsetDateTime.now(),
                timelineViewModelRef
            )
            when (items.isEmpty()) {
                true -> listOf(EmptyView(R.string.task_scheduled_empty))
                false -> items
            }
        }

    /**
     * Groups tasks by exact scheduled time, sorts the groups in ascending order, and emits a
     * section header followed by that group's items. For example, tasks at 09:00, 09:00 and 09:30
     * give header 09:00 with two tasks, then header 09:30 with one task.
     */
    private fun makeDataFromPatientTasks(
        patientTimelineItems: List<Task>,
        now: OffsetDateTime,
        timelineViewModelRef: TimelineViewModelRef
    ): List<TimelineTaskItem> = patientTimelineItems.groupBy { it.scheduledDateTime }.toList()
        .sortedBy { it.first }
        .flatMap { (date, taskList) ->
            val sectionEndDate = floorNextHour(date)
            // A section at 09:30 ends at 10:00, so with now at 10:05 it counts as expired; at
            // exactly 10:00 it does not, because the comparison is strict.
            val sectionExpired = hasSectionExpired(sectionEndDate, now)
            val isNow = DateHelper.isWithinInterval(now, date, sectionEndDate)
            val sectionItem = listOf(TimelineTaskSectionData(date, sectionExpired, isNow))
            val taskItems = taskList.map { patientTimelineItem ->
                TaskListItem(
                    task = patientTimelineItem,
                    timelineRef = timelineViewModelRef,
                    defaultBackgroundColor = R.color.contentBackgroundSecondary
                )
            }
            sectionItem + taskItems
        }

    /**
     * Same grouping and header logic as makeDataFromPatientTasks, keyed on dateTimeScheduled and
     * producing TimelineTaskCellData cells.
     */
    private fun makeDataFromTimelineTasks(
        timelineTasks: List<TimelineTask>,
        now: OffsetDateTime,
        timelineViewModelRef: TimelineViewModelRef
    ): List<TimelineTaskItem> = timelineTasks.groupBy { it.dateTimeScheduled }.toList()
        .sortedBy { it.first }
        .flatMap { (date, timelineTaskList) ->
            val sectionEndDate = floorNextHour(date)
            val sectionExpired = hasSectionExpired(sectionEndDate, now)
            val isNow = DateHelper.isWithinInterval(now, date, sectionEndDate)
            val sectionItem = listOf(TimelineTaskSectionData(date, sectionExpired, isNow))
            val taskItems = timelineTaskList.map { patientTimelineItem ->
                TimelineTaskCellData(patientTimelineItem, timelineViewModelRef)
            }
            sectionItem + taskItems
        }

    private fun hasSectionExpired(
        sectionEndDate: OffsetDateTime,
        now: OffsetDateTime
    ): Boolean = sectionEndDate < now

    // A section ends at the start of the hour following its scheduled time
    private fun floorNextHour(date: OffsetDateTime): OffsetDateTime =
        date.plusHours(1L).truncatedTo(ChronoUnit.HOURS)

    /**
     * Each reload restarts this chain, and each new date starts a fetch for the user's location.
     */
    private val deferredTaxonTimelineTasks: Flow<Deferred<List<TimelineTask>>> =
        reloadTrigger.asFlow.transformLatest { collectTaxonTimelineTasks(this, it) }

    /**
     * Scheduled timelines fetch the latest scheduled patient's tasks for the picker date.
     */
    private val deferredScheduledPatientTasks: Flow<Deferred<List<Task>>> =
        reloadTrigger.asFlow.transformLatest { collectScheduledPatientTasks(this, it) }

    /**
     * Calendar timelines fetch the latest calendar patient's tasks for the picker date.
     */
    private val deferredCalendarTimelineTasks: Flow<Deferred<List<TimelineTask>>> =
        reloadTrigger.asFlow.transformLatest { collectCalendarTimelineTasks(this, it) }

    /**
     * Shared in viewModelScope; it emits only once filterModel holds a non-null value.
     */
    private val potentialFilterModel: Flow<Potential<TimelineFilterModel, Exception>> =
        Potential.annotateFlow(
            filterModel
                .filterNotNull()
        )
            .defaultStateIn(viewModelScope)

    /**
     * These three properties must stay below the deferred flows they wrap, since property
     * initializers run top to bottom and an earlier reference would see an uninitialized field.
     * updateChangeRef and clearOnDateChange both consult dateHasChanged.
     */
    private val taxonTimelineTasks: Flow<Potential<List<TimelineTask>, Exception>> =
        Potential.annotateAsyncFlow(deferredTaxonTimelineTasks)
            .updateChangeRef { dateHasChanged }
            .defaultStateIn(viewModelScope)
            .clearOnDateChange()

    private val scheduledPatientTasks: Flow<Potential<List<Task>, Exception>> =
        Potential.annotateAsyncFlow(deferredScheduledPatientTasks)
            .updateChangeRef { dateHasChanged }
            .defaultStateIn(viewModelScope)
            .clearOnDateChange()

    private val calendarTimelineTasks: Flow<Potential<List<TimelineTask>, Exception>> =
        Potential.annotateAsyncFlow(deferredCalendarTimelineTasks)
            .updateChangeRef { dateHasChanged }
            .defaultStateIn(viewModelScope)
            .clearOnDateChange()

    /**
     * Supplies clearOnDataChange with two lambdas, evaluated each time it checks. Clearing applies
     * only when a return date is saved, and data counts as changed when the picker date differs
     * from that date.
     */
    private fun <T : Any, Err : Exception> Flow<Potential<T, Err>>.clearOnDateChange(): Flow<Potential<T, Err>> =
        clearOnDataChange(
            clearSupported = {
                hasReturnDate
            },
            dataHasChanged = {
                dateHasChanged
            }
        )
}
