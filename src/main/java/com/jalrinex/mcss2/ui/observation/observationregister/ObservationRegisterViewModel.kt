/*
 * Holds the state behind registering a single observation for a patient and sends the signed
 * result to the observation repository. The observation and patient id flows are set from outside,
 * and the patient and account load from them whenever the reload trigger fires. Signing reads the
 * current observation, selected value and performed-at time and picks a repository call by
 * observation type. Observation and, for non-TENA types, patient id must be set before sign is
 * called.
 */
package com.jalrinex.mcss2.ui.observation.observationregister

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrinex.mcss2.model.AuthRepository
import com.jalrinex.mcss2.model.ObservationRepository
import com.jalrinex.mcss2.model.account.Account
import com.jalrinex.mcss2.model.account.AccountRepository
import com.jalrinex.mcss2.model.observation.AbsentReason
import com.jalrinex.mcss2.model.observation.CreateTenaObservation
import com.jalrinex.mcss2.model.observation.Observation
import com.jalrinex.mcss2.model.observation.ObservationCreateModel
import com.jalrinex.mcss2.model.observation.ObservationItem
import com.jalrinex.mcss2.model.observation.ObservationItemComponent
import com.jalrinex.mcss2.model.observation.ObservationItemComponentType
import com.jalrinex.mcss2.model.observation.ObservationType
import com.jalrinex.mcss2.model.patient.Patient
import com.jalrinex.mcss2.model.patient.PatientRepository
import com.jalrinex.mcss2.ui.common.Action
import com.jalrinex.mcss2.ui.common.OwnedAction
import com.jalrinex.mcss2.utils.Box
import com.jalrinex.mcss2.utils.DateHelper
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.boxDeferred
import com.jalrinex.mcss2.utils.defaultStateIn
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * Only the observation repository is kept as a property; the other repositories are used only
 * while the flows below are built.
 */
class ObservationRegisterViewModel @Inject constructor(
  private val observationRepository: ObservationRepository,
  patientRepository: PatientRepository,
  accountRepository: AccountRepository,
  authRepository: AuthRepository
) : ViewModel() {
  
  /**
   * Local observation that should be registered.
   */
  val observation = MutableStateFlow<Observation?>(null)
  
  /**
   * Until this holds a non-null id, the patient flow loads nothing, because nulls are filtered out
   * below.
   */
  val patientId = MutableStateFlow<UUID?>(null)
  
  /**
   * Each firing restarts both the patient and account loads.
   */
  val reloadTrigger = ReloadTrigger()
  
  /** Holds the value that will be proposed to be used for signing an observation. */
  val selectedValue = MutableStateFlow<Any?>(null)
  
  /**
   * Patient information.
   */
  val patient: StateFlow<Potential<Box<Patient?>, Exception>> = Potential.annotateAsyncFlow(
    reloadTrigger.asFlow.transformLatest {
      // transformLatest cancels the previous collection, so a new trigger or a new patient id
      // drops any load still in flight and starts a fresh one.
      emitAll(patientId
        .filterNotNull()
        .transformLatest {
          // The repository result is boxed so that a patient that is absent (null) can still be
          // carried as a value inside Potential.
          emitAll(patientRepository.getPatient(it).boxDeferred())
        })
    }
  )
    .defaultStateIn(viewModelScope)
  
  /**
   * Account information.
   */
  val account: StateFlow<Potential<Box<Account?>, Exception>> = Potential.annotateAsyncFlow(
    reloadTrigger.asFlow.transformLatest {
      // The account is reloaded on every trigger; it does not depend on the patient id.
      emitAll(accountRepository.getAccount().boxDeferred())
    }
  )
    .defaultStateIn(viewModelScope)
  
  /**
   * Would be false when a selected value is null, or otherwise true. Keeps track of when this condition changes. The exception are results of type AbbeyPainScale, for which the check is delegated to that model.
   */
  val hasBegunSigning: StateFlow<Boolean> = selectedValue
    .map { selectedValue ->
      (selectedValue as? AbbeyPainScale)?.hasBegunFlow ?: (selectedValue != null)
    }
    .stateIn(viewModelScope, SharingStarted.Eagerly, false)
  
  /**
   * Kept private so only this class can start the action, while observers see the read-only
   * Action.
   */
  private val _signAction = OwnedAction<ObservationItem>()
  /** The action for signing an observation. */
  val signAction: Action<ObservationItem> = _signAction
  
  /**
   * Stays null until the user picks a time, and then sign sends no performed-at timestamp.
   */
  private val _performedAt = MutableStateFlow<ZonedDateTime?>(null)
  /** The point in time when an observation was recorded. */
  val performedAt: StateFlow<ZonedDateTime?> = _performedAt
  
  /**
   * The leading null makes the flow emit false at once. The clock is read only when a value
   * arrives, so a time that later passes stays flagged as future.
   */
  val isFutureDateTimeSelected: Flow<Boolean> = performedAt
    .onStart { emit(null) }
    .map { it?.isAfter(ZonedDateTime.now()) ?: false }
  
  /**
   * Whether or not the "record at" selection should be enabled.
   */
  val isPerformedAtEnabled: StateFlow<Potential<Boolean, Exception>> = Potential.annotateAsyncFlow(
    observation
      .transformLatest { observation ->
        emitAll(authRepository.deviceSetting.transformLatest { setting ->
          supervisorScope {
            // The check runs in a Deferred, so the wait for the device setting is tracked by
            // annotateAsyncFlow. A new observation or setting restarts it through transformLatest.
            emit(async {
              // If no observation is set, the type check passes, so the result rests on the device
              // setting alone.
              setting.await().isObservationPerformedAtEnabled && observation?.valueType != ObservationType.TENA
            })
          }
        })
      }
  )
    .defaultStateIn(viewModelScope)
  
  /**
   * Setting a new value updates performedAt and, through it, isFutureDateTimeSelected.
   */
  fun selectedPerformedAt(value: ZonedDateTime) {
    _performedAt.value = value
  }
  
  /**
   * Runs inside the owned action, so observers of signAction can follow the signing.
   */
  fun sign() {
    _signAction.start {
      // Throws if no observation has been set.
      val observation = observation.value!!
      
      val list: List<ObservationItemComponent>
      val selectedValue = selectedValue.value
      val absentReason = selectedValue as? AbsentReason
      // Splits the selection: an AbsentReason fills absentReason and leaves result null, and any
      // other value becomes result with absentReason null.
      val result = if (selectedValue !is AbsentReason) selectedValue else null
      // Converts the chosen instant to Stockholm local time and formats it without a zone offset,
      // for example 14:30 UTC in winter becomes a string ending T15:30:00. The value is null when
      // no time was picked.
      val timestamp = performedAt.value
        ?.withZoneSameInstant(DateHelper.stockholmZoneId)
        ?.toLocalDateTime()
        ?.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
      
      // TENA sends only the result text. Abbey and blood pressure send a list of components. Any
      // other type sends the result text and the absent reason. Every branch except TENA also
      // sends the timestamp and needs patientId.
      when (observation.valueType) {
        // This call gets neither the patient id, the timestamp nor the absent reason.
        ObservationType.TENA -> observationRepository.signTenaObservation(
          observation.id,
          CreateTenaObservation(result.toString())
        )
        
        // Both types share one branch. The components come from the runtime class of result, not
        // from valueType.
        ObservationType.ABBEY_PAIN_SCALE,
        ObservationType.BLOOD_PRESSURE -> {
          // A BloodPressure gives two components. An AbbeyPainScale gives seven: six point values
          // and the pain type name. Every Abbey field must be non-null or !! throws. Any other
          // result, including null, throws.
          list = when (result) {
            is BloodPressure -> listOf(
              ObservationItemComponent(
                type = ObservationItemComponentType.SYSTOLIC_BLOOD_PRESSURE,
                value = result.systolic.toString()
              ),
              ObservationItemComponent(
                type = ObservationItemComponentType.DIASTOLIC_BLOOD_PRESSURE,
                value = result.diastolic.toString()
              )
            )
            
            is AbbeyPainScale -> listOf(
              ObservationItemComponent(
                type = ObservationItemComponentType.ABBEY_VOICE_EXPRESSION,
                value = result.voiceExpression!!.point.toString()
              ),
              ObservationItemComponent(
                type = ObservationItemComponentType.ABBEY_FACIAL_EXPRESSION,
                value = result.facialExpression!!.point.toString()
              ),
              ObservationItemComponent(
                type = ObservationItemComponentType.ABBEY_CHANGED_BODY_LANGUAGE,
                value = result.bodyLanguage!!.point.toString()
              ),
              ObservationItemComponent(
                type = ObservationItemComponentType.ABBEY_CHANGED_BEHAVIOR,
                value = result.behavior!!.point.toString()
              ),
              ObservationItemComponent(
                type = ObservationItemComponentType.ABBEY_PHYSIOLOGICAL_CHANGE,
                value = result.psychologicalChange!!.point.toString()
              ),
              ObservationItemComponent(
                type = ObservationItemComponentType.ABBEY_PHYSICAL_CHANGE,
                value = result.physicalChange!!.point.toString()
              ),
              ObservationItemComponent(
                type = ObservationItemComponentType.ABBEY_PAIN_TYPE,
                value = result.typeOfPain!!.name
              )
            )
            
            else -> throw Exception("Unexpected observation type and components combo.")
          }
          // The request carries only the timestamp and the components, with no plain value or
          // absent reason.
          observationRepository
            .signObservation(patientId.value!!, observation.id, ObservationCreateModel(performedAt = timestamp, components = list))
        }
        
        else -> observationRepository.signObservation(patientId.value!!, observation.id, ObservationCreateModel(result?.toString(), absentReason, performedAt = timestamp))
      }
    }
  }
}
