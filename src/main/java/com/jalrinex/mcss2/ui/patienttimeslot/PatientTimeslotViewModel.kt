/*
 * Builds the screen data for one selected timeline task: its related patient task groups as list
 * rows, the patient's external-identifier action rows, and the patient's name and scheduled time.
 * Each emission of reloadTrigger restarts the repository flows through flatMapLatest, and each new
 * non-null timelineTask restarts the task and patient queries. Results are wrapped by
 * Potential.annotateAsyncFlow and kept in viewModelScope with defaultStateIn. Task and patient
 * queries start only after timelineTask holds a non-null value.
 */
package com.jalrinex.mcss2.ui.patienttimeslot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierProviderRepository
import com.jalrinex.mcss2.model.patient.Patient
import com.jalrinex.mcss2.model.patient.PatientRepository
import com.jalrinex.mcss2.model.timelinetask.PatientTaskGroup
import com.jalrinex.mcss2.model.timelinetask.TaskRepository
import com.jalrinex.mcss2.model.timelinetask.TimelineTask
import com.jalrinex.mcss2.ui.common.HeaderItem
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListHeaderItem
import com.jalrinex.mcss2.ui.patientprofile.PatientExternalIdentifierItem
import com.jalrinex.mcss2.ui.timeline.TaskListItem
import com.jalrinex.mcss2.utils.Box
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.boxDeferred
import com.jalrinex.mcss2.utils.combinePot
import com.jalrinex.mcss2.utils.defaultStateIn
import com.jalrinex.mcss2.utils.mapPot

import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.OffsetDateTime

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

@HiltViewModel
class PatientTimeslotViewModel @Inject constructor(
  taskRepository: TaskRepository,
  patientRepository: PatientRepository,
  externalIdentifierProviderRepository: ExternalIdentifierProviderRepository,
) : ViewModel() {

  /**
   * Starts as null; because every derived flow applies filterNotNull, setting it back to null
   * emits nothing downstream and the last results stay in place.
   */
  val timelineTask: MutableStateFlow<TimelineTask?> = MutableStateFlow(null)
  /**
   * Each emission of its flow cancels and restarts the task, patient and provider queries below.
   */
  val reloadTrigger = ReloadTrigger()

  private val tasks: Flow<Potential<List<PatientTaskGroup>, Exception>> = Potential.annotateAsyncFlow(
    reloadTrigger
      .asFlow
      .flatMapLatest {
        // A newly assigned task cancels the previous task's query, so only the latest task's
        // groups are emitted.
        timelineTask.filterNotNull().flatMapLatest {
          taskRepository.getRelatedPatientTasks(it)
        }
      }
  )
    .defaultStateIn(viewModelScope)

  /**
   * Turns the loaded groups into list rows with makeDataFrom.
   */
  val cellModels = tasks.mapPot { makeDataFrom(it) }

  val patient: Flow<Potential<Box<Patient?>, Exception>> = Potential.annotateAsyncFlow(
    reloadTrigger
      .asFlow
      .flatMapLatest {
        timelineTask.filterNotNull().flatMapLatest {
          // The patient is looked up by the task's patient id, and the result is wrapped as a Box
          // holding a possibly null Patient.
          patientRepository.getRefreshTriggeredPatient(it.timelinePatient.id).boxDeferred()
        }
      }
  )
    .defaultStateIn(viewModelScope)

  /**
   * Unlike tasks and patient, this depends only on the reload trigger, not on the selected task.
   */
  private val providers = Potential.annotateAsyncFlow(
    reloadTrigger.asFlow
      .flatMapLatest { externalIdentifierProviderRepository.getExternalIdentityProviders() }
  )
    .defaultStateIn(viewModelScope)

  // For each distinct provider: a header followed by the actions of the patient's matching identifiers
  val providerCells = providers.combinePot(patient)
    .mapPot { (providers, patientBox) ->
      providers
        .distinctBy { it.id }
        .flatMap { provider ->
          patientBox
            .value
            ?.externalIdentifiers
            ?.filter { identifier ->
              identifier.identifierProvider.id == provider.id
            }?.takeIf { it.isNotEmpty() }?.let { identifiers ->
              listOf(SimpleListHeaderItem(HeaderItem.Ref(R.string.common_otherServices)))
                .plus(
                  identifiers.flatMap { identifier -> identifier.actions.map { action ->
                    PatientExternalIdentifierItem(
                      externalIdentifierId = identifier.id,
                      titleRef = action.title,
                      providerName = provider.displayName,
                      iconUrl = provider.iconUrl,
                      actionUri = action.uri,
                    )
                  } }
                )
            } ?: emptyList()
        }
    }

  /**
   * These map the task directly and are not wrapped in Potential.
   */
  val patientFullName = timelineTask.filterNotNull().map { it.timelinePatient.fullName }
  val scheduledAt: Flow<OffsetDateTime> = timelineTask.filterNotNull().map { it.dateTimeScheduled }

  /**
   * Sorts groups by category, then emits a header followed by one row per task. For example, group
   * B with 2 tasks and group A with 1 yields A header, 1 row, B header, 2 rows: 5 items. The
   * header's second argument joins timeslot, category and task count.
   */
  private fun makeDataFrom(tasks: List<PatientTaskGroup>): List<SimpleListBaseItem> {
    return tasks
      .sortedBy { it.category }
      .flatMap { group ->
        listOf(
          SimpleListHeaderItem(
            HeaderItem.Title(group.category),
            "${group.timeslot}${group.category}${group.tasks.size}"
          )
        )
          .plus(
            group.tasks.map {
              // Every task row gets the same background colour resource.
              TaskListItem(it, null, R.color.contentBackground)
            }
          )
      }
  }

}
