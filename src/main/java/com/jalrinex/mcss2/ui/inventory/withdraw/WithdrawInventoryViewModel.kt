/*
 * Holds the state for withdrawing an amount from an inventory. The screen writes patientId,
 * inventoryRef, withdrawal and description, and patient, inventory, withdrawal options and account
 * are loaded into state flows that start over each time reloadTrigger emits. isValidWithdrawal is
 * derived from description and withdrawal, and sign() sends the withdrawal through signAction,
 * which the UI watches for the resulting transaction.
 */
package com.jalrinex.mcss2.ui.inventory.withdraw

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalrinex.mcss2.model.AuthRepository
import com.jalrinex.mcss2.model.WithdrawalOptionsRepository
import com.jalrinex.mcss2.model.account.AccountRepository
import com.jalrinex.mcss2.model.inventory.CreateInventoryTransaction
import com.jalrinex.mcss2.model.inventory.InventoryRef
import com.jalrinex.mcss2.model.inventory.InventoryRepository
import com.jalrinex.mcss2.model.inventory.InventoryTransaction
import com.jalrinex.mcss2.model.patient.PatientRepository
import com.jalrinex.mcss2.ui.common.Action
import com.jalrinex.mcss2.ui.common.OwnedAction
import com.jalrinex.mcss2.utils.Potential.Companion.annotateAsyncFlow
import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.boxDeferred
import com.jalrinex.mcss2.utils.defaultStateIn

import java.math.BigDecimal
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class WithdrawInventoryViewModel @Inject constructor(
  private val inventoryRepository: InventoryRepository,
  private val patientRepository: PatientRepository,
  withdrawalOptionsRepository: WithdrawalOptionsRepository,
  authRepository: AuthRepository,
  accountRepository: AccountRepository,
) : ViewModel() {

  val patientId = MutableStateFlow<UUID?>(null)
  val inventoryRef = MutableStateFlow<InventoryRef?>(null)
  val reloadTrigger = ReloadTrigger()
  val withdrawal = MutableStateFlow<BigDecimal?>(null)
  /**
   * Starts as an empty string rather than null, so isValidWithdrawal is false until text is
   * entered.
   */
  val description = MutableStateFlow<String?>("")

  @OptIn(ExperimentalCoroutinesApi::class)
  val patient = annotateAsyncFlow(reloadTrigger.asFlow.transformLatest {
    emitAll(
      patientId.filterNotNull().transformLatest { id ->
        emitAll(
          patientRepository.getPatient(id).boxDeferred()
        )
      }
    )
  })
    .defaultStateIn(viewModelScope)

  @OptIn(ExperimentalCoroutinesApi::class)
  val inventory = annotateAsyncFlow(reloadTrigger.asFlow.transformLatest {
    emitAll(
      inventoryRef.filterNotNull().transformLatest {
        emitAll(inventoryRepository.getInventory(it).boxDeferred())
      }
    )
  })
    .defaultStateIn(viewModelScope)

  @OptIn(ExperimentalCoroutinesApi::class)
  val withdrawalOptions = annotateAsyncFlow(reloadTrigger.asFlow.transformLatest {
    // These options are emitted as the repository returns them, without the boxDeferred step the
    // other loads use.
    emitAll(withdrawalOptionsRepository.getWithdrawalOptions())
  })
    .defaultStateIn(viewModelScope)

  val account = annotateAsyncFlow(reloadTrigger.asFlow.transformLatest {
    emitAll(accountRepository.getAccount().boxDeferred())
  })
    .defaultStateIn(viewModelScope)

  @OptIn(ExperimentalCoroutinesApi::class)
  val isValidWithdrawal = description.transformLatest { desc ->
    emitAll(
      withdrawal.map { quantity ->
        !desc.isNullOrEmpty() && quantity != null
      }
    )
  }

  /**
   * Kept private so only this class can start the action, while callers get the read-only Action
   * view.
   */
  private val _signAction = OwnedAction<InventoryTransaction>()
  val signAction : Action<InventoryTransaction> = _signAction

  /**
   * Reads the current values with !!, so inventoryRef, description and withdrawal must all be
   * non-null when this is called. isValidWithdrawal only checks the last two.
   */
  fun sign() {
    _signAction.start {
      inventoryRepository.createTransaction(
        inventoryId = inventoryRef.value!!.inventoryId,
        transaction = CreateInventoryTransaction(
          operation = InventoryTransaction.Operation.WITHDRAWAL,
          description = description.value!!,
          value = withdrawal.value!!
        )
      )
    }
  }
}
