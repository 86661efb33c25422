/*
 * Builds the list of external-identifier connections for one patient, grouped by identity
 * provider, and removes a selected connection. Setting patientRef starts the patient load, and
 * each reloadTrigger emission restarts it. The patient, the account permissions and the provider
 * list are combined into cells. Each cell's callback writes the user's choice into selectedAction.
 * removeIdentifier reads the id of the already loaded patient, so it needs a loaded, non-null
 * patient first.
 */
package com.jalrinex.mcss2.ui.patientprofile.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.account.AccountRepository
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierProviderRepository
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierRequest
import com.jalrinex.mcss2.model.patient.Patient
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.model.patient.PatientRepository
import com.jalrinex.mcss2.model.patient.PatientRequestResponse
import com.jalrinex.mcss2.model.patient.containsInactivatePermissionOfProviderType
import com.jalrinex.mcss2.ui.common.Action
import com.jalrinex.mcss2.ui.common.HeaderItem
import com.jalrinex.mcss2.ui.common.OwnedAction
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListFooterItem
import com.jalrinex.mcss2.ui.common.SimpleListHeaderItem
import com.jalrinex.mcss2.utils.Box
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.combinePot3
import com.jalrinex.mcss2.utils.defaultStateIn
import com.jalrinex.mcss2.utils.mapPot

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest

class PatientProfileSettingsViewModel @Inject constructor(
  externalIdentifierProviderRepository: ExternalIdentifierProviderRepository,
  private val patientRepository: PatientRepository,
  accountRepository: AccountRepository,
): ViewModel() {

  val reloadTrigger = ReloadTrigger()
  /**
   * Stays null until the screen sets it, and filterNotNull below keeps the patient load from
   * starting while it is null.
   */
  val patientRef = MutableStateFlow<PatientRef?>(null)

  /**
   * Written only by the cell callbacks built in cells, and exposed read-only through
   * selectedAction.
   */
  var _selectedAction = MutableStateFlow<PatientSettingAction?>(null)
  val selectedAction: StateFlow<PatientSettingAction?> = _selectedAction

  /**
   * Box carries a patient that may be null as a value of its own. flatMapLatest drops the previous
   * load whenever a reload or a new ref arrives.
   */
  private val patient: StateFlow<Potential<Box<Patient?>, Exception>> = Potential.annotateAsyncFlow(
    reloadTrigger
      .asFlow
      .flatMapLatest {
        patientRef
          .filterNotNull()
          .flatMapLatest { ref ->
            patientRepository
              .getPatient(ref.id)
              // Only the latest pending patient is awaited and wrapped
              .transformLatest { deferred ->
                supervisorScope {
                  // supervisorScope keeps a failed async from cancelling the collecting scope, so
                  // the exception is raised when the Deferred is awaited.
                  emit(async { Box(deferred.await()) })
                }
              }
          }
      }
  ).defaultStateIn(viewModelScope)

  private val permissions = Potential.annotateAsyncFlow(
    accountRepository.getPermissions()
  ).defaultStateIn(viewModelScope)

  /**
   * Unlike patient and permissions, this flow is not shared through defaultStateIn.
   */
  private val providers = Potential.annotateAsyncFlow(
    externalIdentifierProviderRepository.getExternalIdentityProviders()
  )

  val cells: Flow<Potential<List<SimpleListBaseItem>, Exception>> = combinePot3(
    providers,
    patient,
    permissions,
  ).mapPot { (providers, patientWrapped, permissions) ->
    val patient = patientWrapped.value
    // Providers with duplicate ids are kept once. If the patient or its identifiers are null,
    // every provider yields an empty list, so no cells are shown.
    providers
      .distinctBy { it.id }
      .flatMap { provider ->
        patient?.externalIdentifiers?.let { externalIdentifiers ->
          val identifiers = externalIdentifiers.filter { it.identifierProvider.id == provider.id }
          val hasRemovePermission = permissions.containsInactivatePermissionOfProviderType(provider.type)
          // A provider with two identifiers and no remove permission yields three items: header,
          // cell and footer. With the permission it yields two.
          listOfNotNull<SimpleListBaseItem>(
            SimpleListHeaderItem(HeaderItem.Title(provider.displayName)),
            PatientProfileSettingsCellItem(
              identifiers,
              provider,
              hasRemovePermission,
            ) { action ->
              _selectedAction.value = action
            },
            // Existing connections that the user is not allowed to remove
            if (!hasRemovePermission && identifiers.isNotEmpty()) {
              SimpleListFooterItem(R.string.patient_settings_sections_removeConnection_error_noAuthorization)
            } else {
              null
            },
          )
        } ?: emptyList()
      }
  }

  private val _removeAction: OwnedAction<PatientRequestResponse> = OwnedAction()
  val removeAction: Action<PatientRequestResponse> = _removeAction

  /**
   * The call fails with a NullPointerException if the patient has not loaded or is null.
   */
  fun removeIdentifier(connection: PatientSettingAction.RemoveConnection) {
    // Runs the removal through OwnedAction, and callers observe the result through removeAction.
    _removeAction.start {
      patientRepository
        .removeIdentifierForPatient(
          ExternalIdentifierRequest.Remove(
            patient.value.value!!.value!!.id,
            connection.identifierId,
          )
        )
    }
  }

}
