/*
 * Holds the timeline's filter choices and applies them to a task list: one status, a list of
 * category ids where "ALL" acts as a wildcard, and an optional role. filter chains three
 * predicates, so a task survives only if it passes all of them. isActive and
 * getSelectedFilterCount read the same fields to report whether anything narrows the list and how
 * many choices are set. The model parcels itself, writing enum names as strings and guarding the
 * nullable role with an int flag.
 */
package com.jalrinex.mcss2.model.timelinetask

import android.os.Parcel
import android.os.Parcelable
import com.jalrinex.mcss2.utils.toStringSafe

class TimelineFilterModel(
        val statusFilter: StatusFilterType,
        val categoryFilter: List<String>,
        val roleCategoryFilter: RoleFilterType?
) : Parcelable {
    val isActive = statusFilter != StatusFilterType.ALL
            || !categoryFilter.contains("ALL")
            || roleCategoryFilter != null

    /**
     * Example: DELAYED, categories ["a","b"] and no role give 1 + 0 + 2 = 3. A list containing
     * "ALL" counts 0, even if other ids sit beside it.
     */
    fun getSelectedFilterCount(): Int {
        return (if (statusFilter != StatusFilterType.ALL) 1 else 0)
                .plus(if (roleCategoryFilter != null) 1 else 0)
                .plus(if (categoryFilter.contains("ALL")) 0 else categoryFilter.size)
    }

    /**
     * The last predicate passes everything when the role is null; otherwise the task's requires
     * must contain the role's title.
     */
    fun filter(tasks: List<TimelineTask>): List<TimelineTask> {
        return tasks
                .filter {
                    when (statusFilter) {
                        StatusFilterType.DELAYED -> it.hasIncompleteTasks && it.completed == null
                        StatusFilterType.UNSIGNED -> it.completed == null
                        // A null completed record makes isNullOrEmpty true, so such a task passes
                        // DEVIATED only through hasIncompleteTasks.
                        StatusFilterType.DEVIATED -> it.hasIncompleteTasks || !it.completed?.statuses.isNullOrEmpty()
                        else -> true
                    }
                }
                .filter {
                    when {
                        // A task passes when any of its schedule setting ids, as strings, is in
                        // categoryFilter. An empty list without "ALL" therefore removes every
                        // task.
                        categoryFilter.contains("ALL") -> true
                        else -> it.scheduleSettings
                                .map { setting -> setting.id.toStringSafe() }
                                .intersect(categoryFilter)
                                .isNotEmpty()
                    }
                }
                .filter { it.requires.contains(roleCategoryFilter?.title) || roleCategoryFilter == null }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(statusFilter.name)
            writeStringList(categoryFilter)
            // The flag tells createFromParcel whether a role name follows. Reads must follow this
            // exact write order.
            if (roleCategoryFilter == null) writeInt(0) else {
                writeInt(1)
                writeString(roleCategoryFilter.name)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimelineFilterModel> {
        const val SAVED_STATE_KEY = "filtermodel"

        override fun createFromParcel(parcel: Parcel): TimelineFilterModel {
            return with(parcel) {
                // valueOf throws IllegalArgumentException if a stored name matches no enum
                // constant.
                TimelineFilterModel(
                        StatusFilterType.valueOf(readString()!!),
                        createStringArrayList()!!,
                        if (readInt() == 0) null else RoleFilterType.valueOf(readString()!!)
                )
            }
        }

        override fun newArray(size: Int): Array<TimelineFilterModel?> {
            return arrayOfNulls(size)
        }
    }
}
