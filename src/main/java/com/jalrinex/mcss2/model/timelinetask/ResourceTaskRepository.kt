/*
 * Fetches and changes care tasks over HTTP against the resource base URL, and authenticates each
 * request with the current login. Each read method returns a flow that is rebuilt through
 * flatMapLatest on every emission of the shared refreshTrigger. That flow emits a Deferred holding
 * the decoded result, or, when a step throws, a flow of ex.asFailure(). The write methods send one
 * request and then fire the same trigger that all the read flows restart on. Time values in the v3
 * task paths are written as yyyyMMddHHmmss: the ordinated-task paths shift the time to the
 * Stockholm zone first, and the calendar-task path keeps the offset it was given.
 */
package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.AppConfigRepository
import com.jalrinex.mcss2.model.AuthRepository
import com.jalrinex.mcss2.model.FlavorConfig
import com.jalrinex.mcss2.model.HistoryTask
import com.jalrinex.mcss2.model.Location
import com.jalrinex.mcss2.model.Login
import com.jalrinex.mcss2.model.RefreshTrigger
import com.jalrinex.mcss2.model.Task
import com.jalrinex.mcss2.model.TaskList
import com.jalrinex.mcss2.model.patient.PatientTask
import com.jalrinex.mcss2.model.reason.Reason
import com.jalrinex.mcss2.model.signtask.SignableTask
import com.jalrinex.mcss2.model.signtask.UnsignableTask
import com.jalrinex.mcss2.model.signtask.Withdrawal
import com.jalrinex.mcss2.model.supportinginfo.SupportingInfo
import com.jalrinex.mcss2.utils.DateHelper
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.supervisorScope
import kotlinx.serialization.Serializable

/**
 * Singleton, so one refreshTrigger is shared by every caller that injects this repository.
 */
@Singleton
class ResourceTaskRepository @Inject constructor(
  internal val httpClient: HttpClient,
  internal val appConfigRepository: AppConfigRepository,
  internal val authRepository: AuthRepository,
  internal val flavorConfig: FlavorConfig,
) : TaskRepository {
  /**
   * Shared by every read flow in this class. Any sign, withdrawal, unsign or refresh() call fires
   * it for all of them at once, not only for the flow whose data changed.
   */
  private val refreshTrigger = RefreshTrigger()

  override fun getTimeline(
    date: LocalDate,
    location: Location,
  ): Flow<Deferred<List<TimelineTask>>> = refreshTrigger.asFlow.flatMapLatest {
    // The try wraps only the work done before the flow is returned: the login lookup and the
    // service check. channelFlow is cold, so an error thrown from the request inside it does not
    // reach this catch.
    try {
      val login = authRepository.requireCurrentLogin()
      flavorConfig.requireService(login, FlavorService.REST_TASK)
      // A null location id leaves the query with only the date; otherwise the location is appended
      // as a second parameter.
      val locationParam = if (location.id != null) {
        "&location=${location.id}"
      } else {
        ""
      }
      // supervisorScope keeps a failing async from cancelling its parent, so the error stays
      // inside the sent Deferred for the collector's await. The channelFlow stays open until the
      // async finishes, or until a new refresh cancels it.
      channelFlow { supervisorScope {
        send(
          async {
            throwOnErrorSuspendable {
              val baseUrl = appConfigRepository.resourceBaseUrl()
              val response = this@ResourceTaskRepository.httpClient.get(
                urlString = "${baseUrl}/v5/task/calendar?date=${date}${locationParam}",
                block = login::authenticateRequest,
              )
              response.body<List<TimelineTask>>()
            }
          }
        )
      } }
    } catch (ex: Throwable) {
      flowOf(ex.asFailure())
    }
  }

  override fun getScheduledPatientTimeline(
    date: LocalDate,
    patient: UUID,
  ): Flow<Deferred<List<Task>>> = refreshTrigger.asFlow.flatMapLatest {
    // Same flow shape as getTimeline, but the request goes through getOrdinatedTasks.
    try {
      val login = authRepository.requireCurrentLogin()
      flavorConfig.requireService(login, FlavorService.REST_TASK)
      channelFlow { supervisorScope {
        send(
          async {
            throwOnErrorSuspendable {
              // The date becomes midnight in the Stockholm zone as an offset date-time, so the
              // path segment built by getOrdinatedTasks always ends in 000000.
              getOrdinatedTasks(
                login = login,
                patient = patient,
                timeslot = date
                  .atStartOfDay(
                    DateHelper.stockholmZoneId
                  )
                  .toOffsetDateTime()
              )
            }
          }
        )
      } }
    } catch (ex: Throwable) {
      flowOf(ex.asFailure())
    }
  }

  /**
   * Flattens every TaskList in the response into one list of tasks, and drops the list-level
   * category that getOrdinatedTasksWithCategory keeps.
   */
  internal suspend fun getOrdinatedTasks(
    login: Login,
    patient: UUID,
    timeslot: OffsetDateTime,
  ): List<Task> {
    // Converts to Stockholm wall-clock time before formatting. For example, 22:00 at offset Z in
    // summer (Stockholm is UTC+2) becomes 00:00 of the next day, so the day part of the path moves
    // forward by one.
    val day = timeslot
      .atZoneSameInstant(DateHelper.stockholmZoneId)
      .toLocalDateTime()
      .format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
    val baseUrl = appConfigRepository.resourceBaseUrl()
    val response = httpClient.get(
      urlString = "${baseUrl}/v3/task/$day/patient/$patient",
      block = login::authenticateRequest,
    )
    return response.body<List<TaskList>>().flatMap { it.tasks }
  }

  @Suppress("UnusedPrivateMember")
  internal suspend fun getOrdinatedTasksWithCategory(
    login: Login,
    patient: UUID,
    timeslot: OffsetDateTime,
  ): List<Task> {
    val day = timeslot
      .atZoneSameInstant(DateHelper.stockholmZoneId)
      .toLocalDateTime()
      .format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
    val baseUrl = appConfigRepository.resourceBaseUrl()
    val response = httpClient.get(
      urlString = "${baseUrl}/v3/task/$day/patient/$patient",
      block = login::authenticateRequest,
    )
    // Each task is copied with its enclosing TaskList's category, so tasks from different lists in
    // one response can carry different categories.
    return response.body<List<TaskList>>().flatMap { taskList ->
      taskList
        .tasks.map { task ->
          task.copy(category = taskList.category)
        }
    }
  }



  override suspend fun signTask(signableTask: SignableTask): String {
    val login = authRepository.requireCurrentLogin()
    val baseUrl = appConfigRepository.resourceBaseUrl()
    // The body is serialized as JSON. Authentication is applied inside the same request block,
    // after the body and content type are set.
    val response = httpClient.post(
      urlString = "${baseUrl}/v3/task",
      block = {
        this.contentType(ContentType.Application.Json)
        this.setBody(signableTask)

        login.authenticateRequest(this)
      }
    )
    val result = response.body<String>()
    // Runs only after the body has been read. If the request or the decoding throws, no refresh is
    // fired.
    refreshTrigger.triggerRefresh()
    return result
  }

  override suspend fun signWithdrawal(withdrawal: Withdrawal): String {
    val login = authRepository.requireCurrentLogin()
    val baseUrl = appConfigRepository.resourceBaseUrl()
    val response = httpClient.post(
      urlString = "${baseUrl}/v3/inventory",
      block = {
        this.contentType(ContentType.Application.Json)
        this.setBody(withdrawal)

        login.authenticateRequest(this)
      }
    )
    // The response JSON is decoded into SignWithdrawalResponse, and only its id is handed back.
    val result = response.body<SignWithdrawalResponse>()
    refreshTrigger.triggerRefresh()
    return result.id
  }

  override suspend fun unsignTask(taskId: UUID): String {
    val login = authRepository.requireCurrentLogin()
    val baseUrl = appConfigRepository.resourceBaseUrl()
    // The PUT body is always an UnsignableTask built from the literal "incomplete", whatever state
    // the task is in.
    val unsignTask = UnsignableTask("incomplete")
    val response = httpClient.put(
      urlString = "${baseUrl}/v3/task/${taskId}",
      block = {
        this.contentType(ContentType.Application.Json)
        this.setBody(unsignTask)

        login.authenticateRequest(this)
      }
    )
    val result = response.body<String>()
    refreshTrigger.triggerRefresh()
    return result
  }

  override fun getNeedBasedTasksForPatient(id: UUID): Flow<Deferred<List<PatientTask>>> =
    refreshTrigger.asFlow.flatMapLatest {
      try {
        val login = authRepository.requireCurrentLogin()
        flavorConfig.requireService(login, FlavorService.REST_TASK)
        channelFlow { supervisorScope {
          send(
            async {
              throwOnErrorSuspendable {
                val baseUrl = appConfigRepository.resourceBaseUrl()
                val response = httpClient.get(
                  urlString = "${baseUrl}/v5/task/needbased/$id",
                  block = login::authenticateRequest,
                )
                response.body<List<PatientTask>>()
              }
            }
          )
        } }
      } catch (ex: Throwable) {
        flowOf(ex.asFailure())
      }
    }

  /**
   * Unlike the channelFlow variants, the request runs inside the flatMapLatest transform itself,
   * so an HTTP or decoding error is caught here and becomes a failure emission. This path also
   * skips the REST_TASK service check.
   */
  override fun getDelayedTasksForPatient(id: UUID): Flow<Deferred<List<PatientTask>>> = refreshTrigger.asFlow.flatMapLatest {
    try {
      val login = authRepository.requireCurrentLogin()
      val baseUrl = appConfigRepository.resourceBaseUrl()
      val response = httpClient.get(
        urlString = "${baseUrl}/v5/task/delayed/$id",
        block = login::authenticateRequest,
      )
      flowOf(response.body<List<PatientTask>>().asSuccess())
    } catch (ex: Throwable) {
      flowOf(ex.asFailure())
    }
  }

  override fun getRelatedPatientTasks(timelineTask: TimelineTask): Flow<Deferred<List<PatientTaskGroup>>> = refreshTrigger.asFlow.flatMapLatest {
    try {
      val login = authRepository.requireCurrentLogin()
      val baseUrl = appConfigRepository.resourceBaseUrl()

      // The categories are comma-joined into a single parameter. An empty categories list sends
      // "categories=" with no value, followed by the patient id.
      val response = httpClient.get(
        urlString = "${baseUrl}/v5/task/related?categories=" + timelineTask.categories.joinToString(",") + "&patient=" + timelineTask.timelinePatient.id ,
        block = login::authenticateRequest,
      )
      flowOf(response.body<List<PatientTaskGroup>>().asSuccess())
    } catch (ex: Throwable) {
      flowOf(ex.asFailure())
    }
  }

  override fun getRecentTasksInSequence(sequenceId: UUID): Flow<Deferred<List<HistoryTask>>> = refreshTrigger.asFlow.flatMapLatest {
    try {
      val login = authRepository.requireCurrentLogin()
      val baseUrl = appConfigRepository.resourceBaseUrl()
      val response = httpClient.get(
        urlString = "${baseUrl}/v5/task/$sequenceId/all",
        block = login::authenticateRequest,
      )
      flowOf(response.body<List<HistoryTask>>().asSuccess())
    } catch (ex: Throwable) {
      flowOf(ex.asFailure())
    }
  }

  override fun getTask(taskRef: TaskRef): Flow<Deferred<Task>> = refreshTrigger.asFlow.flatMapLatest {
    try {
      val login = authRepository.requireCurrentLogin()
      flavorConfig.requireService(login, FlavorService.REST_TASK)
      channelFlow { supervisorScope {
        send(
          async {
            throwOnErrorSuspendable {
              // The when is exhaustive over the four TaskRef cases shown, and each case picks a
              // different endpoint.
              when (taskRef) {
                is TaskRef.NeedBased -> {
                  getNeedbasedTask(login, taskRef.id)
                }
                is TaskRef.ById -> {
                  getTaskById(login, taskRef.id)
                }
                is TaskRef.Calendar -> {
                  getCalendarTask(login, taskRef.sequenceId, taskRef.dateTime)
                }
                is TaskRef.Ordination -> {
                  getOrdinatedTasks(login, taskRef.patientId, taskRef.dateTime)
                    .first { it.sequence_id == taskRef.sequenceId }
                }
              }
            }
          }
        )
      } }
    } catch (ex: Throwable) {
      flowOf(ex.asFailure())
    }
  }

  internal suspend fun getNeedbasedTask(login: Login, taskId: UUID): Task {
    val baseUrl = appConfigRepository.resourceBaseUrl()
    val response = httpClient.get(
      urlString = "${baseUrl}/v3/task/needbased/$taskId",
      block = login::authenticateRequest
    )
    // Takes the first task of the first TaskList. An empty response list or an empty tasks list
    // throws NoSuchElementException.
    return response.body<List<TaskList>>().first().tasks.first()
  }

  @Suppress("UnusedPrivateMember")
  internal suspend fun getTaskById(login: Login, taskId: UUID): Task {
    val baseUrl = appConfigRepository.resourceBaseUrl()
    val response = httpClient.get(
      urlString = "${baseUrl}/v3/task/$taskId",
      block = login::authenticateRequest
    )
    return response.body<List<TaskList>>().first().tasks.first()
  }

  internal suspend fun getCalendarTask(login: Login, sequenceId: UUID, dateTime: OffsetDateTime): Task {
    // Formats the fields of dateTime in its own offset, with no zone shift. For example,
    // 10:00+00:00 gives a path ending in 100000, while getOrdinatedTasks would send 110000 or
    // 120000 for the same instant.
    val dateTimeFormatted = dateTime.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
    val baseUrl = appConfigRepository.resourceBaseUrl()
    val response = httpClient.get(
      urlString = "${baseUrl}/v3/task/$dateTimeFormatted/calendar/$sequenceId",
      block = login::authenticateRequest
    )
    // As in getNeedbasedTask, this throws when the response or its first tasks list is empty.
    return response.body<List<TaskList>>().first().tasks.first()
  }

  override fun getCalendarPatientTimeline(
    patientId: UUID,
    date: LocalDate,
  ): Flow<Deferred<List<TimelineTask>>> = refreshTrigger.asFlow.flatMapLatest {
    try {
      val login = authRepository.requireCurrentLogin()
      flavorConfig.requireService(login, FlavorService.REST_TASK)
      channelFlow { supervisorScope {
        send(
          async {
            // Unlike the other timeline flows, this async block returns its result directly rather
            // than going through throwOnErrorSuspendable.
            val baseUrl = appConfigRepository.resourceBaseUrl()
            val response = httpClient.get(
              urlString = "${baseUrl}/v5/task/calendar/patient/$patientId?date=$date",
              block = login::authenticateRequest
            )
            // A failure here is held in the Deferred and surfaces only when the collector awaits
            // it.
            response.body<List<TimelineTask>>()
          }
        )
      } }
    } catch (ex: Throwable) {
      flowOf(ex.asFailure())
    }
  }

  override fun getReason(
    taskId: UUID,
  ): Flow<Deferred<Reason>> = refreshTrigger.asFlow.flatMapLatest {
    try {
      val login = authRepository.requireCurrentLogin()
      flavorConfig.requireService(login, FlavorService.REST_TASK)
      channelFlow { supervisorScope {
        send(
          async {
            throwOnErrorSuspendable {
              val baseUrl = appConfigRepository.resourceBaseUrl()
              val response = httpClient.get(
                urlString = "${baseUrl}/v3/tasks/$taskId/deselection/reasons",
                block = login::authenticateRequest
              )
              response.body<Reason>()
            }
          }
        )
      } }
    } catch (ex: Throwable) {
      flowOf(ex.asFailure())
    }
  }

  /**
   * Reads the calendar settings once per refresh, directly in the transform, with no service
   * check, in the same way as getDelayedTasksForPatient.
   */
  override fun getScheduleSettings(): Flow<Deferred<List<ScheduledSetting>>> = refreshTrigger.asFlow.flatMapLatest {
    try {
      val login = authRepository.requireCurrentLogin()
      val baseUrl = appConfigRepository.resourceBaseUrl()
      val response = httpClient.get(
        urlString = "${baseUrl}/v5/task/calendar/settings",
        block = login::authenticateRequest
      )
      flowOf(response.body<List<ScheduledSetting>>().asSuccess())
    } catch (ex: Throwable) {
      flowOf(ex.asFailure())
    }
  }

  /**
   * Declared as serializable so the client can decode the withdrawal POST response into it.
   */
  @Serializable
  data class SignWithdrawalResponse(
    val id: String
  )

  /**
   * Lets callers force every open flow on this repository to rebuild without making a write.
   */
  fun refresh() {
    refreshTrigger.triggerRefresh()
  }

  /**
   * A one-shot suspend read: it is not tied to refreshTrigger and fires no refresh. The return
   * type is inferred from the signature's SupportingInfo.
   */
  override suspend fun getSupportingInfo(id: String): SupportingInfo {
    val login = authRepository.requireCurrentLogin()
    val baseUrl = appConfigRepository.resourceBaseUrl()
    val response = httpClient.get(
      urlString = "${baseUrl}/v3/supporting-info/$id/detail",
      block = login::authenticateRequest
    )
    return response.body()
  }
}
