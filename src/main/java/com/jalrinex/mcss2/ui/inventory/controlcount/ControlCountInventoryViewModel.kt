/*
 * Backs a recount screen for one patient inventory. The caller sets patientId and inventoryRef,
 * and inventory, patient and account are loaded as state flows that restart whenever reloadTrigger
 * fires. The user's answer and count are held in mutable flows, and sign turns the count into a
 * RECOUNT transaction through signAction. Both inventoryRef and controlCount must be set before
 * sign runs.
 */
package com.jalrinex.mcss2.ui.inventory.controlcount

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalrinex.mcss2.R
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

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class ControlCountInventoryViewModel @Inject constructor(
    internal val inventoryRepository: InventoryRepository,
    internal val patientRepository: PatientRepository,
    authRepository: AuthRepository,
    accountRepository: AccountRepository,
) : ViewModel() {

    val patientId = MutableStateFlow<UUID?>(null)

    val inventoryRef = MutableStateFlow<InventoryRef?>(null)

    val reloadTrigger = ReloadTrigger()

    /**
     * Every reload emission restarts the chain. The inner transformLatest cancels a load still in
     * flight when inventoryRef changes. filterNotNull holds back any request until a ref has been
     * set.
     */
    val inventory: StateFlow<Potential<Box<PatientInventory>, Exception>> =
        Potential.annotateAsyncFlow(
            reloadTrigger.asFlow.transformLatest {
                emitAll(
                    inventoryRef.filterNotNull().transformLatest {
                        emitAll(inventoryRepository.getInventory(it).boxDeferred())
                    })
            }).defaultStateIn(viewModelScope)

    /**
     * Works like inventory, but keyed by patientId, so a patient load begins only once an id is
     * assigned.
     */
    val patient: StateFlow<Potential<Box<Patient?>, Exception>> =
        Potential.annotateAsyncFlow(
            reloadTrigger.asFlow.transformLatest {
                emitAll(
                    patientId.filterNotNull().transformLatest {
                        emitAll(patientRepository.getPatient(it).boxDeferred())
                    })
            }).defaultStateIn(viewModelScope)

    /**
     * Takes no key, so this load reruns only when reloadTrigger emits.
     */
    val account: StateFlow<Potential<Box<Account?>, Exception>> =
        Potential.annotateAsyncFlow(
            reloadTrigger.asFlow.transformLatest {
                emitAll(accountRepository.getAccount().boxDeferred())
            }).defaultStateIn(viewModelScope)

    enum class CountConfirmation {
        YES,
        NO;

        // Maps each answer to the string resource used as its button label.
        @get:StringRes
        val localized: Int
            get() = when (this) {
                YES -> R.string.consumptionJournal_reCount_section_countConfirmation_button_yes
                NO -> R.string.consumptionJournal_reCount_section_countConfirmation_button_no
            }
    }
    val selectedCountConfirmation = MutableStateFlow<CountConfirmation?>(null)

    val enteredInputValue = MutableStateFlow<BigDecimal?>(null)

    val controlCount = MutableStateFlow<BigDecimal?>(null)

    /**
     * Only controlCount decides validity, so zero or negative counts pass. Neither
     * selectedCountConfirmation nor enteredInputValue is consulted.
     */
    private val isValidInput: Flow<Boolean> = controlCount.map { it != null }

    fun isValidInput(): Flow<Boolean> = isValidInput

    private val _signAction = OwnedAction<InventoryTransaction>()

    val signAction: Action<InventoryTransaction> = _signAction

    /**
     * Values are read when the action body runs, not when sign is called. The !! operators throw
     * if inventoryRef or controlCount is still null at that moment. isValidInput guards only the
     * count, so callers must also ensure a ref is set.
     */
    fun sign() {
        _signAction.start {
            val inventoryId = inventoryRef.value!!.inventoryId
            val transaction = CreateInventoryTransaction(
                InventoryTransaction.Operation.RECOUNT,
                null,
                controlCount.value!!,
            )
            inventoryRepository.createTransaction(
                inventoryId,
                transaction
            )
        }
    }
}
