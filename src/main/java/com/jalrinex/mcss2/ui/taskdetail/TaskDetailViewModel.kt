/*
 * Holds the data for a task detail screen as state flows: the task, the patient, the user's
 * permissions, the inventory and the external identifier providers, each read from its repository.
 * Every load sits under reloadTrigger, and flatMapLatest means each trigger emission cancels the
 * running collection and starts again. Task, patient and inventory also wait for callers to set
 * taskRef, patientId or inventoryRef. Two derived flows turn the loaded data into list rows.
 * providerItems groups the patient's external identifiers under their providers. externalLinkItems
 * turns the task's supporting info into link rows, and openExternalLink drives the action whose
 * state those rows carry.
 */
package com.jalrinex.mcss2.ui.taskdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.Task
import com.jalrinex.mcss2.model.account.AccountRepository
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierProvider
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierProviderRepository
import com.jalrinex.mcss2.model.inventory.InventoryRef
import com.jalrinex.mcss2.model.inventory.InventoryRepository
import com.jalrinex.mcss2.model.inventory.PatientInventory
import com.jalrinex.mcss2.model.patient.Patient
import com.jalrinex.mcss2.model.patient.PatientRepository
import com.jalrinex.mcss2.model.patient.PermissionType
import com.jalrinex.mcss2.model.supportinginfo.Exorlive
import com.jalrinex.mcss2.model.supportinginfo.SupportingInfo
import com.jalrinex.mcss2.model.supportinginfo.Unknown
import com.jalrinex.mcss2.model.timelinetask.TaskRef
import com.jalrinex.mcss2.model.timelinetask.TaskRepository
import com.jalrinex.mcss2.ui.common.Action
import com.jalrinex.mcss2.ui.common.EventDrivenAction
import com.jalrinex.mcss2.ui.common.ExternalLinkItem
import com.jalrinex.mcss2.ui.common.HeaderItem
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListHeaderItem
import com.jalrinex.mcss2.ui.patientprofile.PatientExternalIdentifierItem
import com.jalrinex.mcss2.utils.Box
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.boxDeferred
import com.jalrinex.mcss2.utils.combinePot
import com.jalrinex.mcss2.utils.defaultStateIn
import com.jalrinex.mcss2.utils.mapPot
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class TaskDetailViewModel @Inject constructor(
  patientRepository: PatientRepository,
  private val taskRepository: TaskRepository,
  inventoryRepository: InventoryRepository,
  accountRepository: AccountRepository,
  externalIdentifierProviderRepository: ExternalIdentifierProviderRepository,
) : ViewModel() {

  /**
   * These start as null, and filterNotNull holds back the matching load until a caller sets a
   * value. Setting a new value cancels the load for the old one through the inner flatMapLatest.
   */
  val patientId = MutableStateFlow<UUID?>(null)
  val taskRef = MutableStateFlow<TaskRef?>(null)
  val inventoryRef = MutableStateFlow<InventoryRef?>(null)
  val reloadTrigger = ReloadTrigger()

  @OptIn(ExperimentalCoroutinesApi::class)
  val task: StateFlow<Potential<Box<Task>, Exception>> = Potential.annotateAsyncFlow(
    reloadTrigger.asFlow.flatMapLatest {
      // Two levels of flatMapLatest: a reload emission rebuilds the whole chain, while a new
      // taskRef only replaces the running getTask collection.
      taskRef.filterNotNull().flatMapLatest { ref -> taskRepository.getTask(ref).boxDeferred() }
    }
  ).defaultStateIn(viewModelScope)

  @OptIn(ExperimentalCoroutinesApi::class)
  val patient: StateFlow<Potential<Box<Patient?>, Exception>> = Potential.annotateAsyncFlow(
    reloadTrigger.asFlow.flatMapLatest {
      patientId.filterNotNull().flatMapLatest { id -> patientRepository.getRefreshTriggeredPatient(id).boxDeferred() }
    }
  ).defaultStateIn(viewModelScope)

  @OptIn(ExperimentalCoroutinesApi::class)
  val userPermissions: StateFlow<Potential<List<PermissionType>, Exception>> = Potential.annotateAsyncFlow(
    reloadTrigger.asFlow.flatMapLatest {
      // Permissions and providers depend on no ref, so they load as soon as the reload trigger
      // emits.
      accountRepository.getPermissions()
    }
  ).defaultStateIn(viewModelScope)

  @OptIn(ExperimentalCoroutinesApi::class)
  val inventory: StateFlow<Potential<Box<PatientInventory>, Exception>> = Potential.annotateAsyncFlow(
    reloadTrigger.asFlow.flatMapLatest {
      inventoryRef.filterNotNull().flatMapLatest { ref -> inventoryRepository.getInventory(ref).boxDeferred() }
    }
  ).defaultStateIn(viewModelScope)

  @OptIn(ExperimentalCoroutinesApi::class)
  private val providers: StateFlow<Potential<List<ExternalIdentifierProvider>, Exception>> = Potential.annotateAsyncFlow(
    reloadTrigger.asFlow.flatMapLatest {
      externalIdentifierProviderRepository.getExternalIdentityProviders()
    }
  ).defaultStateIn(viewModelScope)

  /**
   * For each distinct provider, a header followed by a [PatientExternalIdentifierItem] per action
   * of the patient's external identifiers from that provider.
   */
  val providerItems: Flow<Potential<List<SimpleListBaseItem>, Exception>> =
    combinePot(providers, patient).mapPot { (providers, patient) ->
      val value = patient.value
      // distinctBy keeps the first provider for each id, so a repeated provider does not yield a
      // second section. takeIf turns an empty match into null, so a provider without identifiers,
      // or a null patient, adds no header. For example, with providers A and B and two identifiers
      // from A holding one action each, the result is one header and two items. Each section's
      // header uses the same string resource.
      providers
        .distinctBy(ExternalIdentifierProvider::id)
        .flatMap { provider ->
          value?.externalIdentifiers
            ?.filter { it.identifierProvider.id == provider.id }
            ?.takeIf { it.isNotEmpty() }
            ?.let { externalIdentifiers ->
              listOf(
                SimpleListHeaderItem(
                  headerItem = HeaderItem.Ref(R.string.common_otherServices)
                )
              ) +
                externalIdentifiers.flatMap { externalIdentifier -> externalIdentifier.actions.map { action ->
                  PatientExternalIdentifierItem(
                    externalIdentifierId = externalIdentifier.id,
                    titleRef = action.title,
                    providerName = provider.displayName,
                    iconUrl = provider.iconUrl,
                    actionUri = action.uri
                  )
                } }
            } ?: emptyList()
        }
    }

  /**
   * Kept private so that only this view model can start the action; outside code sees the
   * read-only Action.
   */
  private val _openExternalLink = EventDrivenAction<SupportingInfo>()
  val openExternalLink: Action<SupportingInfo> = _openExternalLink

  /**
   * Rebuilt on every change of the action's state, so each ExternalLinkItem carries the current
   * state. A null task gives an empty list through orEmpty. Unknown supporting info is dropped by
   * mapNotNull.
   */
  @OptIn(ExperimentalCoroutinesApi::class)
  val externalLinkItems: Flow<Potential<List<SimpleListBaseItem>, Exception>> =
    openExternalLink.state.flatMapLatest { state ->
      task.mapPot { boxedTask ->
        boxedTask.value?.supportingInfo.orEmpty().mapNotNull {
          when (it) {
            is Exorlive -> ExternalLinkItem(
              id = it.id,
              titleTranslationKey = it.titleRef,
              subtitle = it.subtitleRef,
              icon = it.meta.icon,
              action = state
            )
            is Unknown -> null
          }
        }
      }
    }

  /**
   * Runs in viewModelScope, so the lookup ends when the view model is cleared. The fetch is passed
   * to start on the private action, and externalLinkItems follows that action's state.
   */
  fun openExternalLink(id: String) {
    viewModelScope.launch {
      _openExternalLink.start { taskRepository.getSupportingInfo(id) }
    }
  }

  /**
   * Like hasArticle and isSigned, this only checks one field for null. A task counts as signed
   * once completed is set.
   */
  fun hasInventory(task: Task): Boolean {
    return task.inventory != null
  }

  fun hasArticle(task: Task): Boolean {
    return task.article != null
  }

  fun isSigned(task: Task): Boolean {
    return task.completed != null
  }
}
