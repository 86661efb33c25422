/*
 * Builds the state behind the timeline filter screen. It keeps the chosen status, category and
 * role as state flows and merges them into one filter model. That model drives both a count of
 * matching timeline tasks and the list of selectable filter rows. Tasks are loaded for the
 * selected date and the user's location, and loading restarts on reload, a date change or a
 * location change. Category choices live in a mutable set that is copied into a state flow after
 * every change, so any new write to the set must also publish a fresh copy.
 */
package com.jalrinex.mcss2.ui.timeline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.AuthRepository
import com.jalrinex.mcss2.model.Location
import com.jalrinex.mcss2.model.LocationStateRepository
import com.jalrinex.mcss2.model.timelinetask.CategoryFilterType
import com.jalrinex.mcss2.model.timelinetask.RoleFilterType
import com.jalrinex.mcss2.model.timelinetask.StatusFilterType
import com.jalrinex.mcss2.model.timelinetask.TaskRepository
import com.jalrinex.mcss2.model.timelinetask.TimelineFilterModel
import com.jalrinex.mcss2.model.timelinetask.TimelineTask
import com.jalrinex.mcss2.ui.common.HeaderItem
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListHeaderItem
import com.jalrinex.mcss2.utils.Box
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.asyncFlowAction
import com.jalrinex.mcss2.utils.combinePot
import com.jalrinex.mcss2.utils.defaultStateIn
import com.jalrinex.mcss2.utils.mapPot
import com.jalrinex.mcss2.utils.toStringSafe
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.suspendCancellableCoroutine

class TimelineFilterViewModel @Inject constructor(
    authRepository: AuthRepository,
    private val locationStateRepository: LocationStateRepository,
    private val taskRepository: TaskRepository,
) : ViewModel() {

    private val reloadTrigger = ReloadTrigger()

    /**
     * Reloads the location state and the data depending on the reload trigger.
     */
    fun reload() {
        // Both triggers are fired: the repository's own refresh trigger and the local one that
        // timelineTasks and availableCategories start from.
        locationStateRepository.run { refreshTrigger.reload() }
        reloadTrigger.reload()
    }

    /**
     * Starts at today in the default time zone and can be set from outside to switch days. Each
     * new date restarts the task flow.
     */
    val date = MutableStateFlow(LocalDate.now())

    /**
     * Returns the timeline for the given date, or an empty list when there is no location.
     */
    private fun getTimelineTasks(
        date: LocalDate,
        location: Location?,
    ): Flow<Deferred<List<TimelineTask>>> = when (location) {
        // With no location there is nothing to query, so an empty list is returned through
        // asyncFlowAction. This keeps the flow type the same as the repository branch.
        null  -> asyncFlowAction { listOf() }
        else  -> taskRepository.getTimeline(date = date, location = location)
    }

    /**
     * Nested flatMapLatest chain: a reload, a new date or a new location deferred cancels the
     * inner work and starts over. Only the latest combination emits.
     */
    private val timelineTasks: Flow<Deferred<List<TimelineTask>>> =
        reloadTrigger.asFlow.flatMapLatest {
            date.flatMapLatest { date ->
                locationStateRepository.userLocation.transformLatest { locationDef ->

                    supervisorScope {
                        // first emit a deferred that waits for the location and then never completes,
                        // then the timeline tasks of the resolved location
                        emit(async {
                            // If locationDef fails, this await throws inside the async. The
                            // exception is then carried by the emitted deferred, and
                            // supervisorScope keeps it from cancelling the code below.
                            locationDef.await()
                            suspendCancellableCoroutine<List<TimelineTask>> {}
                        })
                        // On a failed location nothing more is emitted, and consumers see the
                        // error only by awaiting the first deferred.
                        val location = try { locationDef.await() } catch (ex: Exception) { return@supervisorScope }

                        emitAll(getTimelineTasks(date = date, location = location))
                    }

                }
            }
        }

    /**
     * Schedule settings that supply the category rows, wrapped in Box and annotated as a Potential
     * state flow. They reload with reloadTrigger only.
     */
    private val availableCategories =
        Potential.annotateAsyncFlow(reloadTrigger.asFlow.flatMapLatest {
            taskRepository.getScheduleSettings().transformLatest { settings ->
                supervisorScope {
                    emit(async { Box(settings.await()) })
                }
            }
        }).defaultStateIn(viewModelScope)

    /**
     * Flags that decide which of the three sections filterItems shows. This flow does not follow
     * reloadTrigger.
     */
    private val deviceFilterSettings =
        Potential.annotateAsyncFlow(authRepository.deviceSetting
            .transformLatest { setting ->
                supervisorScope {
                    emit(async { Box(setting.await().filterSettings) })
                }
            })

    private val selectedStatusFilter = MutableStateFlow(StatusFilterType.ALL)

    /**
     * Selected category ids. "ALL" is a marker meaning no category restriction, and
     * addOrRemoveCategory keeps it from sitting alongside real ids.
     */
    private val _selectedCategoryFilter = mutableSetOf("ALL")

    /**
     * Receives a new list copy after each change, so collectors get a snapshot rather than the
     * mutating set. A list equal to the current value is not re-emitted.
     */
    private val selectedCategoryFilter = MutableStateFlow(_selectedCategoryFilter.toList())

    /**
     * null means no role filter.
     */
    private val selectedRoleFilter = MutableStateFlow<RoleFilterType?>(null)

    /**
     * Any change to the three selections emits a new model. Until the upstream first emits, the
     * initial value has an empty category list, not the "ALL" the selection holds. Sharing starts
     * with the first subscriber and lasts for viewModelScope.
     */
    val filterModel: StateFlow<TimelineFilterModel> =
        selectedStatusFilter.flatMapLatest { status ->
            selectedCategoryFilter.flatMapLatest { category ->
                selectedRoleFilter.map { role ->
                    TimelineFilterModel(
                        statusFilter = status,
                        categoryFilter = category,
                        roleCategoryFilter = role
                    )
                }
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = TimelineFilterModel(
                statusFilter = StatusFilterType.ALL,
                categoryFilter = emptyList(),
                roleCategoryFilter = null
            )
        )

    /**
     * Number of tasks matching the current filter, or -1 when the filter is not active.
     */
    val filteredTasksCount: Flow<Potential<Int, Exception>> = filterModel.flatMapLatest { filter ->
        Potential.annotateAsyncFlow(timelineTasks)
            .defaultStateIn(viewModelScope)
            .mapPot { allTasks ->
                when (filter.isActive) {
                    // Uses the model's own filter. For example, 10 tasks with 3 matching gives 3,
                    // and an inactive filter gives -1 whatever the task count. Each filter change
                    // builds a new state flow of tasks in viewModelScope.
                    true -> filter.filter(allTasks).size
                    else -> -1
                }
            }
    }


    /**
     * Rebuilt on every filter change. Sections come in a fixed order (status, categories, role),
     * each with a header, and a section appears only when its device setting flag is on.
     */
    val filterItems: Flow<Potential<List<SimpleListBaseItem>, Exception>> =
        filterModel.flatMapLatest { filter ->
            combinePot(availableCategories, deviceFilterSettings)
                .mapPot { (categories, filterSettings) ->
                    buildList {
                        if (filterSettings.value.isStatusFilterActive) {
                            add(
                                SimpleListHeaderItem(
                                    headerItem = HeaderItem.Ref(R.string.task_filter_sections_status)
                                )
                            )
                            // One row per StatusFilterType in declaration order. Exactly one row
                            // is selected because the status is never null.
                            addAll(
                                StatusFilterType.values().map { type ->
                                    FilterStatusItem(
                                        type,
                                        selected = filter.statusFilter == type
                                    )
                                }
                            )
                        }
                        if (filterSettings.value.isCategoryFilterActive) {
                            add(
                                SimpleListHeaderItem(
                                    headerItem = HeaderItem.Ref(R.string.task_filter_sections_categories)
                                )
                            )
                            // The ALL row always comes first and is selected while the set holds
                            // "ALL".
                            add(
                                FilterCategoryItem(
                                    type = CategoryFilterType.ALL,
                                    title = "ALL",
                                    categoryId = "ALL",
                                    selected = filter.categoryFilter.contains("ALL")
                                )
                            )
                            // Rows are sorted by category name. Ids pass through toStringSafe so
                            // they match the string ids stored in the set.
                            addAll(
                                categories.value.map { category ->
                                    FilterCategoryItem(
                                        type = CategoryFilterType.CATEGORY,
                                        title = category.name,
                                        categoryId = category.id.toStringSafe(),
                                        selected = filter.categoryFilter.contains(category.id.toStringSafe())
                                    )
                                }.sortedBy { it.title }
                            )
                        }
                        if (filterSettings.value.isRolesFilterActive) {
                            add(
                                SimpleListHeaderItem(
                                    headerItem = HeaderItem.Ref(R.string.task_filter_sections_role)
                                )
                            )
                            // No role row is selected when the role is null.
                            addAll(
                                RoleFilterType.values().map { type ->
                                    FilterRoleItem(
                                        type = type,
                                        selected = filter.roleCategoryFilter == type
                                    )
                                }
                            )
                        }
                    }
                }
        }

    /**
     * A status choice replaces the current one. Category and role choices toggle.
     */
    fun selectFilter(item: FilterItem) {
        when (item) {
            is FilterStatusItem -> {
                selectedStatusFilter.value = item.type
            }

            is FilterCategoryItem -> {
                addOrRemoveCategory(item)
            }

            is FilterRoleItem -> {
                // For example, tapping the already selected role clears it to null, and tapping
                // another role switches to that role.
                selectedRoleFilter.value = if (selectedRoleFilter.value == item.type) null else item.type
            }
        }
    }

    /**
     * Restores all defaults: categories to just "ALL", status to ALL, role to null.
     */
    fun clearFilter() {
        selectedCategoryFilter.apply {
            _selectedCategoryFilter.run {
                clear()
                add("ALL")
            }
            value = _selectedCategoryFilter.toList()
        }
        selectedStatusFilter.value = StatusFilterType.ALL
        selectedRoleFilter.value = null
    }

    /**
     * Choosing ALL drops every other id. Choosing a real id removes "ALL", then adds or removes
     * that id. For example, {"ALL"} plus "7" gives {"7"}, and tapping "7" again empties the set,
     * which falls back to the defaults.
     */
    private fun addOrRemoveCategory(item: FilterCategoryItem) {
        if (item.type == CategoryFilterType.ALL) {
            _selectedCategoryFilter.clear()
            _selectedCategoryFilter.add(item.categoryId)
        } else {
            _selectedCategoryFilter.remove("ALL")
            if (_selectedCategoryFilter.contains(item.categoryId)) {
                _selectedCategoryFilter.remove(item.categoryId)

                if (_selectedCategoryFilter.isEmpty()) {
                    // clearFilter resets status and role as well, not only the categories.
                    clearFilter()
                }
            } else {
                _selectedCategoryFilter.add(item.categoryId)
            }
        }

        // After clearFilter has run, this assigns the same {"ALL"} list again, which the state
        // flow ignores as equal.
        selectedCategoryFilter.value = _selectedCategoryFilter.toList()
    }

    /**
     * Sets the filter values from the given filter model; does nothing when it is null.
     *
     * @param filter filter to use
     */
    fun setFilter(filter: TimelineFilterModel?) {
        // Categories are copied exactly as given, so a model with an empty list leaves no "ALL"
        // marker in the set.
        if (filter == null) return
        selectedStatusFilter.value = filter.statusFilter
        _selectedCategoryFilter.clear()
        _selectedCategoryFilter.addAll(filter.categoryFilter)
        selectedCategoryFilter.value = _selectedCategoryFilter.toList()
        selectedRoleFilter.value = filter.roleCategoryFilter
    }
}
