package com.jalrinex.mcss2.ui.patientprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.AuthRepository
import com.jalrinex.mcss2.model.RiskAssessment
import com.jalrinex.mcss2.model.account.AccountRepository
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierProvider
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierProviderRepository
import com.jalrinex.mcss2.model.patient.Patient
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.model.patient.PatientRepository
import com.jalrinex.mcss2.model.patient.PermissionType
import com.jalrinex.mcss2.ui.common.HeaderItem
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListHeaderItem
import com.jalrinex.mcss2.utils.Box
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.combinePot
import com.jalrinex.mcss2.utils.defaultStateIn
import com.jalrinex.mcss2.utils.mapPot

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.supervisorScope

/**
 * Patient profile view model.
 *
 * @param accountRepository The account repository to use.
 * @param authRepository The authentication repository to use.
 * @param patientRepository The patient repository to use.
 * @param externalIdentifierProviderRepository The external identifier provider
 * repository to use.
 */
class PatientProfileViewModel @Inject constructor(
  authRepository: AuthRepository,
  private val patientRepository: PatientRepository,
  accountRepository: AccountRepository,
  externalIdentifierProviderRepository: ExternalIdentifierProviderRepository,
) : ViewModel() {

  /**
   * Stays null until a patient is chosen; every chain gated by filterNotNull below emits nothing
   * until then.
   */
  val patientRef = MutableStateFlow<PatientRef?>(null)
  /**
   * Each emission restarts the chains built on it through flatMapLatest, cancelling any load still
   * in progress.
   */
  val reloadTrigger = ReloadTrigger()

  /**
   * @return A flow of patient
   */
  val patient: StateFlow<Potential<Box<Patient?>, Exception>> = Potential.annotateAsyncFlow(
    reloadTrigger.asFlow.flatMapLatest {
      // flatMapLatest drops the previous patient's load as soon as the reference changes.
      patientRef
        .filterNotNull()
        .flatMapLatest { ref ->
          patientRepository.getRefreshTriggeredPatient(ref.id)
            .transformLatest { deferred ->
              supervisorScope { emit(async { Box(deferred.await()) }) }
            }
        }
    }
  ).defaultStateIn(viewModelScope)

  /**
   * @return whether the device has an active external identifier provider
   */
  val hasActiveExternalIdentifier: Flow<Potential<Boolean, Exception>> = Potential.annotateAsyncFlow(
    reloadTrigger.asFlow.flatMapLatest {
      // supervisorScope keeps a failing await from cancelling the flow; the error surfaces when
      // the emitted Deferred is awaited.
      authRepository.deviceSetting
        .transformLatest { deferred ->
          supervisorScope { emit(async { deferred.await().hasActiveExternalIdentifierProvider }) }
        }
    }
  )

  /**
   * A list of external identifier providers.
   * @return a flow of identifier providers
   */
  private val providers: StateFlow<Potential<List<ExternalIdentifierProvider>, Exception>> = Potential.annotateAsyncFlow(
    reloadTrigger.asFlow.flatMapLatest {
      // The ref's value is unused here, but gating on it holds the provider load until a patient
      // is set and repeats it when the patient changes.
      patientRef
        .filterNotNull()
        .flatMapLatest {
          externalIdentifierProviderRepository.getExternalIdentityProviders()
        }
    }
  ).defaultStateIn(viewModelScope)

  /**
   * A list of external identifier cells to display in the UI.
   * @return a flow of [SimpleListBaseItem]
   */
  val providerCells: Flow<Potential<List<SimpleListBaseItem>, Exception>> =
    combinePot(providers, patient).mapPot { (providerList, patientBox) ->
      val patientValue = patientBox.value
      // Duplicate provider ids would repeat the same cells, so only the first provider per id is
      // kept. A missing patient value yields no cells.
      providerList.distinctBy { it.id }.flatMap { provider ->
        patientValue?.externalIdentifiers
          ?.filter { it.identifierProvider.id == provider.id }
          ?.flatMap { externalIdentifier ->
            val header = listOf<SimpleListBaseItem>(
              SimpleListHeaderItem(HeaderItem.Ref(R.string.common_otherServices))
            )
            // Every action becomes its own chip, sharing the provider's name and icon.
            val chips = externalIdentifier.actions.map { action ->
              PatientExternalIdentifierItem(
                provider.id,
                action.title,
                provider.displayName,
                provider.iconUrl,
                action.uri
              )
            }
            // Each identifier adds its own header, so one identifier with three actions gives four
            // items, and two identifiers for a provider give two headers.
            header + chips
          }
          ?: emptyList()
      }
    }

  /**
   * Patient's [RiskAssessment].
   * @return a flow of patient's risk assessments
   */
  val riskAssessments: Flow<Potential<List<RiskAssessment>, Exception>> = Potential.annotateAsyncFlow(
    reloadTrigger.asFlow.flatMapLatest {
      patientRef
        .filterNotNull()
        .flatMapLatest {
          patientRepository.getPatientRiskAssessments(it.id)
        }
    }
  ).defaultStateIn(viewModelScope)

  /**
   * A list of permission types.
   * @return a flow of permission types
   */
  val userPermission: StateFlow<Potential<List<PermissionType>, Exception>> = Potential.annotateAsyncFlow(
    reloadTrigger.asFlow.flatMapLatest {
      // Permissions belong to the account, so they load without waiting for a patient.
      accountRepository.getPermissions()
    }
  ).defaultStateIn(viewModelScope)

  /**
   * @return whether the patient inventory is enabled
   */
  val isPatientInventoryEnabled: Flow<Potential<Boolean, Exception>> = Potential.annotateAsyncFlow(
    authRepository.deviceSetting
      .transformLatest { deferred ->
        supervisorScope { emit(async { deferred.await().isPatientInventoryEnabled }) }
      }
  )
}
