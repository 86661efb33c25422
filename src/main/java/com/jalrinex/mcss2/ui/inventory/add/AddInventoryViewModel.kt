/*
 * Backs a screen that adds stock to a patient's inventory. It loads the inventory, the patient and
 * the signed-in account as state flows, and restarts all three whenever the reload trigger fires.
 * The caller sets the patient id, inventory reference and amount. It must set the reference and
 * the amount before calling sign(), which sends an ADD transaction through the action.
 */
package com.jalrinex.mcss2.ui.inventory.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalrinex.mcss2.model.AuthRepository
import com.jalrinex.mcss2.model.account.Account
import com.jalrinex.mcss2.model.account.AccountRepository
import com.jalrinex.mcss2.model.inventory.CreateInventoryTransaction
import com.jalrinex.mcss2.model.inventory.InventoryRef
import com.jalrinex.mcss2.model.inventory.InventoryRepository
import com.jalrinex.mcss2.model.inventory.InventoryTransaction
import com.jalrinex.mcss2.model.inventory.PatientInventory
import com.jalrinex.mcss2.model.patient.Patient
import com.jalrinex.mcss2.model.patient.PatientRepository
import com.jalrinex.mcss2.ui.common.Action
import com.jalrinex.mcss2.ui.common.OwnedAction
import com.jalrinex.mcss2.utils.Box
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.boxDeferred
import com.jalrinex.mcss2.utils.defaultStateIn

import java.math.BigDecimal
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

class AddInventoryViewModel @Inject constructor(
    private val inventoryRepository: InventoryRepository,
    private val patientRepository: PatientRepository,
    authRepository: AuthRepository,
    accountRepository: AccountRepository,
) : ViewModel() {

    /**
     * While this is null, the patient flow passes nothing through filterNotNull, so no patient
     * request is made.
     */
    val patientId = MutableStateFlow<UUID?>(null)

    val inventoryRef = MutableStateFlow<InventoryRef?>(null)

    val reloadTrigger = ReloadTrigger()

    // Each reload restarts the inner flows
    val inventory: StateFlow<Potential<Box<PatientInventory>, Exception>> = Potential.annotateAsyncFlow(
        reloadTrigger.asFlow.flatMapLatest {
            // A new reference cancels the previous inventory load through flatMapLatest, so only
            // the latest reference's inventory is emitted.
            inventoryRef.filterNotNull()
                .flatMapLatest { ref ->
                    inventoryRepository.getInventory(ref).boxDeferred()
                }
        }
    ).defaultStateIn(viewModelScope)

    val patient: StateFlow<Potential<Box<Patient?>, Exception>> = Potential.annotateAsyncFlow(
        reloadTrigger.asFlow.flatMapLatest {
            patientId.filterNotNull()
                .flatMapLatest { patientId ->
                    patientRepository.getPatient(patientId).boxDeferred()
                }
        }
    ).defaultStateIn(viewModelScope)

    val account: StateFlow<Potential<Box<Account?>, Exception>> = Potential.annotateAsyncFlow(
        reloadTrigger.asFlow.flatMapLatest {
            // The account depends on neither input flow, so only a reload fetches it again.
            accountRepository.getAccount().boxDeferred()
        }
    ).defaultStateIn(viewModelScope)

    /**
     * Null means no amount has been entered yet.
     */
    val addAmount = MutableStateFlow<BigDecimal?>(null)

    /**
     * The mutable action stays private, so the UI can observe signing through signAction but only
     * sign() can start it.
     */
    private val _signAction = OwnedAction<InventoryTransaction>()
    val signAction: Action<InventoryTransaction> = _signAction

    fun sign() {
        _signAction.start {
            // Both values are read when the block runs, and the !! operators require that
            // inventoryRef and addAmount are non-null by then.
            val inventoryId = inventoryRef.value!!.inventoryId
            val request = CreateInventoryTransaction(
                InventoryTransaction.Operation.ADD,
                null,
                addAmount.value!!,
            )

            // The returned transaction is the block's result, which matches the action's
            // InventoryTransaction type.
            inventoryRepository.createTransaction(inventoryId, request)
        }
    }
}
