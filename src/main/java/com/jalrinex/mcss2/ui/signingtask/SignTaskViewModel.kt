/*
 * Drives the task-signing screen: it loads a task, the patient, the account and the device
 * signature setting, and it rebuilds them on each reload. The task and signature setting together
 * form a sign context. Each new context starts a fresh tree of sign steps, and updateStep grows
 * that tree. The steps flow flattens the tree into the list the screen reads. sign waits for a
 * ready context and tree, folds every step into one SignableTask, signs each withdrawal, and then
 * submits the task.
 */
package com.jalrinex.mcss2.ui.signingtask

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalrinex.mcss2.model.AuthRepository
import com.jalrinex.mcss2.model.FlavorConfig
import com.jalrinex.mcss2.model.Task
import com.jalrinex.mcss2.model.account.Account
import com.jalrinex.mcss2.model.account.AccountRepository
import com.jalrinex.mcss2.model.patient.Patient
import com.jalrinex.mcss2.model.patient.PatientRepository
import com.jalrinex.mcss2.model.settings.SignatureSetting
import com.jalrinex.mcss2.model.signtask.SignableTask
import com.jalrinex.mcss2.model.timelinetask.TaskRef
import com.jalrinex.mcss2.model.timelinetask.TaskRepository
import com.jalrinex.mcss2.ui.common.OwnedAction
import com.jalrinex.mcss2.ui.signingtask.reason.ReasonValue
import com.jalrinex.mcss2.ui.signingtask.signsteps.Contact
import com.jalrinex.mcss2.ui.signingtask.signsteps.Dosage
import com.jalrinex.mcss2.ui.signingtask.signsteps.Reason
import com.jalrinex.mcss2.ui.signingtask.signsteps.SignStep
import com.jalrinex.mcss2.ui.signingtask.signsteps.TaskStatus
import com.jalrinex.mcss2.ui.signingtask.signsteps.Withdrawals
import com.jalrinex.mcss2.utils.Box
import com.jalrinex.mcss2.utils.DateHelper
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.Tree
import com.jalrinex.mcss2.utils.asSyncedFlow
import com.jalrinex.mcss2.utils.boxDeferred
import com.jalrinex.mcss2.utils.combinePot
import com.jalrinex.mcss2.utils.defaultStateIn
import com.jalrinex.mcss2.utils.mapDeferredLatest
import com.jalrinex.mcss2.utils.mapPot
import com.jalrinex.mcss2.utils.toStringSafe

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class SignTaskViewModel @Inject constructor(
    internal val signRepository: TaskRepository,
    internal val patientRepository: PatientRepository,
    accountRepository: AccountRepository,
    val authRepository: AuthRepository,
    private val flavorConfig: FlavorConfig
): ViewModel() {

    /**
     * Set by the caller; task emits nothing while this stays null.
     */
    val taskRef: MutableStateFlow<TaskRef?> = MutableStateFlow(null)
    val patientId = MutableStateFlow<UUID?>(null)

    /**
     * Each emission restarts the task, signature setting, patient and account flows.
     */
    val reloadTrigger = ReloadTrigger()

    /**
     * Each reload restarts the lookup, which loads the task once (a refresh after a withdrawal
     * keeps the steps); a null taskRef emits nothing, so the state keeps its default.
     */
    val task: StateFlow<Potential<Task, Exception>> = reloadTrigger.asFlow.flatMapLatest{
        taskRef.flatMapLatest { taskRef ->
            taskRef?.let {
                Potential.coroutineToFlow { TaskLoader(this, it).load() }
            } ?: emptyFlow()
        }
    }.defaultStateIn(viewModelScope)
    /**
     * Restarts on every reload and reads only the signature part of the device setting.
     */
    private val signatureSetting: Flow<Potential<SignatureSetting, Exception>> = reloadTrigger.asFlow.flatMapLatest {
        Potential.annotateAsyncFlow(authRepository.deviceSetting.mapDeferredLatest { it.signatureSetting })
    }.defaultStateIn(viewModelScope)

    val patient: StateFlow<Potential<Patient, Exception>> = reloadTrigger.asFlow.flatMapLatest {
        patientId.asSyncedFlow { id -> patientRepository.getPatient(id) }
    }.defaultStateIn(viewModelScope)

    /**
     * The account is boxed because the repository may yield null, and the state still needs a
     * value to hold.
     */
    val account: StateFlow<Potential<Box<Account?>, Exception>> = Potential.annotateAsyncFlow(
        reloadTrigger.asFlow.flatMapLatest {
            accountRepository.getAccount().boxDeferred()
        }
    ).defaultStateIn(viewModelScope)

    /**
     * The context is ready only once both the task and the signature setting are loaded; it also
     * carries the flavor's non-action comment flag.
     */
    private val signContext: StateFlow<Potential<SignContext, Exception>> = combinePot(task, signatureSetting).mapPot {
        (task, signatureSetting) -> SignContext(task, signatureSetting, flavorConfig.isNonActionCommentEnabled)
    }.defaultStateIn(viewModelScope)

    // Each sign context gets its own mutable step tree, paired with the context it was built from.
    private val _stepsAndSignContext: StateFlow<Pair<MutableStateFlow<Tree<SignStep>?>, Potential<SignContext, Exception>>?> =
        signContext.map { signContext ->
            MutableStateFlow(signContext.value?.let { context -> Tree<SignStep>(TaskStatus(), emptyList()) }) to signContext
        }.stateIn(viewModelScope, SharingStarted.Lazily, null)
    /**
     * Follows the current tree. While a new pair has a null tree, the filter lets nothing through,
     * so the last step list stays in place.
     */
    internal val steps: StateFlow<List<SignStep>> = _stepsAndSignContext.filterNotNull().flatMapLatest { (stepsFlowData, _) ->
        stepsFlowData
    }.filterNotNull().map { steps ->
        steps.toListPreorder()
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Kotlin's all returns true on an empty list.
     */
    val canSign: Flow<Boolean> = steps.map { steps -> steps.all { it.done } }
    val visibleSteps: Flow<List<SignStep>> = steps
    /**
     * Kotlin's any returns false on an empty list.
     */
    val hasBegunSigning: Flow<Boolean> = steps.map { steps -> steps.any { it.done } }

    internal val _signAction = OwnedAction<String>()
    /**
     * Each canSign emission resubscribes to the sign action's state; the boolean itself is not
     * used.
     */
    val signState: Flow<Potential<String, Exception>> = canSign.flatMapLatest { _signAction.state }

    /**
     * True once a sign context has produced a step tree.
     */
    internal val isSigningActiveAction: Flow<Boolean> = steps.map { steps -> steps.isNotEmpty() }

    /**
     * Starts at the time the view model is created until the screen picks another.
     */
    private val _selectedPerformedAt = MutableStateFlow(ZonedDateTime.now())
    internal val selectedPerformedAt: Flow<ZonedDateTime> = _selectedPerformedAt

    /**
     * The selected time while signing is active and the signature setting enables it; null otherwise.
     */
    val performedAt: StateFlow<ZonedDateTime?> = signatureSetting.flatMapLatest { setting ->
        val flatMap = PerformedAtFlatMap(this, setting)
        selectedPerformedAt.transformLatest { flatMap.collect(this, it) }
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Falls back to an empty list while the task has no loaded value.
     */
    val taskInfo: Flow<List<String>> = task.flatMapLatest { task ->
        task.value?.let { TaskInfoMapFlow(steps, task) } ?: flowOf(emptyList())
    }

    /**
     * Taken from the first Reason step in preorder; null if there is none.
     */
    val reason: Flow<ReasonValue?> = steps.map { steps ->
        steps.filterIsInstance<Reason>().firstOrNull()?.reason
    }

    /**
     * The two must both exist to differ. Withdrawals of 2.0 and 3.0 against a dosage of "5" give
     * false, and against "4.5" give true. A dosage that is null or won't parse becomes null, which
     * never equals the sum, so that case gives true.
     */
    val hasWithdrawalAndDosageDifference: Flow<Boolean> = steps.map { steps ->
        steps.filterIsInstance<Withdrawals>().firstOrNull() to steps.filterIsInstance<Dosage>().firstOrNull()
    }.map { (withdrawals, dosage) ->
        withdrawals != null && dosage != null &&
            withdrawals.withdrawals.sumOf { it.amount } != dosage.amount?.toDoubleOrNull()
    }

    /**
     * Recurses through nextSteps, so it ends only where a step returns no next steps.
     */
    private fun buildStepTree(step: SignStep, signContext: SignContext): Tree<SignStep> {
        val nextSteps = step.nextSteps(signContext)
        val subTree = nextSteps.map { step ->
            buildStepTree(step, signContext)
        }
        return Tree(step, subTree)
    }

    // Rebuilds the subtree below the updated step.
    fun updateStep(step: SignStep) {
        // Throws if called before the first sign context arrives or while the tree is null.
        val (treeStateFlow, signContext) = _stepsAndSignContext.value!!

        treeStateFlow.value = treeStateFlow.value!!.update(
            {
                // Steps are matched by uniqueId, not by equality, so an edited copy of a step
                // finds its old node.
                it.uniqueId == step.uniqueId
            },
            {
                // Needs a loaded context, or the !! throws.
                buildStepTree(step, signContext.value!!)
            }
        )
    }

    fun selectedPerformedAt(value : ZonedDateTime) {
        _selectedPerformedAt.value = value
    }

    fun sign() {
        // The work runs inside the owned action, and signState reports its result or exception.
        _signAction.start {
            // Waits for a ready context paired with a non-null tree, so signing uses the steps the
            // screen currently shows.
            val (context, steps) = Potential.awaitFlowReady(
                _stepsAndSignContext.filterNotNull().flatMapLatest { (stepsFlowData, signContext) ->
                    stepsFlowData.filterNotNull().flatMapLatest { tree ->
                        flowOf(signContext).mapPot { context -> context to tree }
                    }
                }
            )
            val task = context.task
            // Fields with no matching step keep these defaults. performedAt is converted to the
            // Stockholm zone before formatting, but scheduledAt is formatted in its own zone.
            val signableTask = SignableTask(
                accountId = Potential.awaitFlowReady(account).value?.id.toStringSafe(),
                performedAt = performedAt.value?.withZoneSameInstant(DateHelper.stockholmZoneId)?.format(
                    DateTimeFormatter.ISO_LOCAL_DATE_TIME
                ),
                scheduledAt = task.scheduledDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
                id = task.id.toStringSafe(),
                inventoryIds = emptyList(),
                isNeedsBased = task.isNeedBased,
                sequenceId = task.sequence_id.toStringSafe(),
                statusId = "",
                givenDosage = null,
                contactedAccountId = UUID(0, 0).toStringSafe(),
                reason = null
            )
            // The fold visits steps in preorder, and each step type overwrites its own field, so a
            // later step of the same type wins.
            signRepository.signTask(
                steps.toListPreorder().fold(signableTask){ task, step ->
                    when (step) {
                        is TaskStatus -> {
                            // A TaskStatus step must have an option selected, or this throws.
                            task.copy(statusId = step.selectedOption!!.id.toStringSafe()
                            )
                        }
                        is Reason -> {
                            task.copy(reason = step.reason)
                        }
                        is Dosage -> {
                            // A dosage that won't parse as a number is sent as null.
                            task.copy(givenDosage = step.amount?.toDoubleOrNull())
                        }
                        is Contact -> {
                            // Keeps the default contact when the step has no contactId.
                            task.copy(
                                contactedAccountId = step.contactId ?: task.contactedAccountId
                            )
                        }
                        is Withdrawals -> {
                            // Each withdrawal is signed here, during the fold and before signTask.
                            // If one of them throws, the task is not signed.
                            task.copy(
                                inventoryIds = step.withdrawals.map { withdrawal ->
                                    signRepository.signWithdrawal(withdrawal)
                                }
                            )
                        }
                    }
                }
            )
        }
    }
}
