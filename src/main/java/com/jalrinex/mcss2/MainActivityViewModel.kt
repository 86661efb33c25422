/*
 * Exposes app-wide state to the main activity: login status, the delegation notification count,
 * the organization name, any pending update, and the results of NFC patient lookups and update
 * checks. Repository flows are either passed through or wrapped with Potential.annotateAsyncFlow.
 * The notification count is also held as a StateFlow in viewModelScope. The two user-triggered
 * operations launch in viewModelScope and run their work inside an action's start, which the
 * activity observes through read-only Action views.
 */
package com.jalrinex.mcss2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrinex.mcss2.model.AppliveryReleaseDetails
import com.jalrinex.mcss2.model.AuthRepository
import com.jalrinex.mcss2.model.UpdateRepository
import com.jalrinex.mcss2.model.account.AccountRepository
import com.jalrinex.mcss2.model.delegation.DelegationRepository
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierProviderRepository
import com.jalrinex.mcss2.model.nfc.NfcStatusResponse
import com.jalrinex.mcss2.model.patient.PatientRepository
import com.jalrinex.mcss2.ui.common.Action
import com.jalrinex.mcss2.ui.common.EventDrivenAction
import com.jalrinex.mcss2.ui.common.OwnedAction
import com.jalrinex.mcss2.utils.Box
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.boxDeferred
import com.jalrinex.mcss2.utils.defaultStateIn
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class MainActivityViewModel @Inject constructor(
  private val authRepository: AuthRepository,
  delegationRepository: DelegationRepository,
  val patientRepository: PatientRepository,
  val accountRepository: AccountRepository,
  private val updateRepository: UpdateRepository,
  private val providerRepository: ExternalIdentifierProviderRepository
) : ViewModel() {

  val loggedIn: Flow<Boolean> = authRepository.loggedIn

  /**
   * Converted to a StateFlow scoped to the ViewModel, so collectors share one upstream
   * subscription and can read the latest count.
   */
  val delegationNotifications: StateFlow<Potential<Int, Exception>> =
    Potential.annotateAsyncFlow(delegationRepository.getDelegationNotificationCount()).defaultStateIn(viewModelScope)

  // Maps each pending device setting to a deferred organization name, cancelling the previous one on change
  val organizationName: Flow<Potential<Box<String?>, Exception>> = Potential.annotateAsyncFlow(
    authRepository.deviceSetting.transformLatest {
      // Inside supervisorScope, a failing async child does not cancel the flow; its exception
      // stays in the Deferred. The scope also waits for the child to finish before the next
      // upstream value is handled.
      supervisorScope {
        emit(async { it.await().organizationName })
      }
    }.boxDeferred()
  )

  /**
   * Kept private so that only this ViewModel can start the lookup, while observers get
   * checkNfcAction.
   */
  private val _checkNfcAction = EventDrivenAction<NfcStatusResponse>()
  val checkNfcAction: Action<NfcStatusResponse> = _checkNfcAction

  val currentUpdate: Flow<AppliveryReleaseDetails?> = updateRepository.currentUpdate

  private val _checkUpdateAction = OwnedAction<Boolean>()
  val checkUpdateAction: Action<Boolean> = _checkUpdateAction

  fun findPatientByNfc(
    id: String
  ) {
    viewModelScope.launch {
      _checkNfcAction.start {
        // Takes only the first emission of the lookup flow, then stops collecting.
        patientRepository.findPatientByTagId(id).first()
      }
    }
  }

  fun setProviderData(externalIdentifierIntentData: ExternalIdentifierIntentData) {
    providerRepository.setExternalIdentifierIntentData(externalIdentifierIntentData)
  }

  fun checkForUpdates() {
    viewModelScope.launch {
      _checkUpdateAction.start {
        // The action's result is true only when checkForUpdates returns null.
        updateRepository.checkForUpdates() == null
      }
    }
  }

  suspend fun userIsActive() {
    authRepository.userIsActive()
  }

}
