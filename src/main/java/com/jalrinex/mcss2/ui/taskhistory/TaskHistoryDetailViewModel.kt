/*
 * Exposes a task detail screen's data as state flows of Potential values, each rebuilt when
 * reloadTrigger fires or when its input changes. The caller sets taskRef and patientId. The task,
 * its inventory items and its reason come from taskRef, and the patient comes from patientId
 * alone. Inventory items and reason wait on the task's deferred result, so a task error reaches
 * them through a placeholder that fails with it. undoTask waits until the task flow is ready and
 * then unsigns that task.
 */
package com.jalrinex.mcss2.ui.taskhistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrinex.mcss2.model.InventoryItem
import com.jalrinex.mcss2.model.inventory.InventoryRepository
import com.jalrinex.mcss2.model.patient.PatientRepository
import com.jalrinex.mcss2.model.reason.Reason
import com.jalrinex.mcss2.model.timelinetask.TaskRef
import com.jalrinex.mcss2.model.timelinetask.TaskRepository
import com.jalrinex.mcss2.ui.common.Action
import com.jalrinex.mcss2.ui.common.EventDrivenAction
import com.jalrinex.mcss2.utils.Box
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.asyncFlowAction
import com.jalrinex.mcss2.utils.boxDeferred
import com.jalrinex.mcss2.utils.defaultStateIn
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

class TaskHistoryDetailViewModel @Inject constructor(
    private val taskRepository: TaskRepository,
    private val patientRepository: PatientRepository,
    private val inventoryRepository: InventoryRepository
) : ViewModel() {

    /**
     * Both inputs start as null, and filterNotNull keeps each dependent flow silent until the
     * caller sets a value.
     */
    val taskRef = MutableStateFlow<TaskRef?>(null)
    val patientId = MutableStateFlow<UUID?>(null)

    val reloadTrigger = ReloadTrigger()

    /**
     * The outer transformLatest cancels the running load whenever reloadTrigger emits, and the
     * inner one does the same whenever taskRef changes, so only the newest request reaches
     * collectors.
     */
    val task = Potential.annotateAsyncFlow(reloadTrigger.asFlow.transformLatest {
        emitAll(taskRef.filterNotNull().transformLatest { taskRef ->
            emitAll(taskRepository.getTask(taskRef).boxDeferred())
        })
    }).defaultStateIn(viewModelScope)

    /**
     * The patient loads independently of taskRef, so a failed or pending task does not hold it
     * back.
     */
    val patient = Potential.annotateAsyncFlow(reloadTrigger.asFlow.transformLatest {
        emitAll(
            patientId.filterNotNull().transformLatest { id ->
                emitAll(patientRepository.getPatient(id).boxDeferred())
            })
    }).defaultStateIn(viewModelScope)

    val inventoryItems = Potential.annotateAsyncFlow(reloadTrigger.asFlow.transformLatest {
        emitAll(taskRef.filterNotNull().transformLatest { taskRef ->
            emitAll(taskRepository.getTask(taskRef).transformLatest { task ->
                supervisorScope {
                    // Placeholder that fails with the task's error and otherwise never completes
                    emit(async {
                        task.await()
                        suspendCancellableCoroutine<List<InventoryItem>> { }
                    })
                    val task = try {
                        task.await()
                    } catch (err: Exception) {
                        // The error reaches collectors through the placeholder above
                        return@supervisorScope
                    }
                    // A null task or null id yields an empty list instead of a repository call.
                    emitAll(task?.id?.let { inventoryRepository.getInventoryItems(it) }
                        ?: asyncFlowAction { emptyList() })
                }
            })
        })
    }).defaultStateIn(viewModelScope)

    val reason: Flow<Potential<Box<out Reason?>, Exception>> = Potential.annotateAsyncFlow(reloadTrigger.asFlow.transformLatest {
        emitAll(taskRef.filterNotNull().transformLatest { taskRef ->
            emitAll(taskRepository.getTask(taskRef).transformLatest { task ->
                supervisorScope {
                    // Placeholder that fails with the task's error and otherwise never completes
                    emit(async {
                        task.await()
                        suspendCancellableCoroutine<Box<out Reason?>> { }
                    })
                    val task = try {
                        task.await()
                    } catch (err: Exception) {
                        // The error reaches collectors through the placeholder above
                        return@supervisorScope
                    }
                    // A null task or null id yields a null reason instead of a repository call.
                    emitAll(task?.id?.let { taskRepository.getReason(it).boxDeferred() }
                        ?: asyncFlowAction<Reason?> { null }.boxDeferred())
                }
            })
        })
    }).defaultStateIn(viewModelScope)

    private val _taskUndoAction = EventDrivenAction<String>()
    val taskUndoAction: Action<String> = _taskUndoAction

    fun undoTask() {
        viewModelScope.launch {
            _taskUndoAction.start {
                // This uses the id of the loaded task rather than the ref, and suspends until the
                // task flow reports ready.
                taskRepository.unsignTask(Potential.awaitFlowReady(task).value!!.id)
            }
        }
    }
}
