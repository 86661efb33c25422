/*
 * Holds one recorded observation as a parcelable, serializable record and turns it into display
 * data for the UI. Its stored timestamps have no offset, so the public accessors place them in the
 * Stockholm zone. Display text starts at formatValueAndUnit, which shows the absence reason when
 * there is one. Otherwise it calls formatValue, which chooses a rendering from the type's value
 * set: blood pressure and Abbey pain types read the components, list types look up a matching
 * entry, and numeric types use a number format.
 */
package com.jalrinex.mcss2.model.observation

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.account.AccountIdentity
import com.jalrinex.mcss2.model.observation.AbbeyPainScaleStep.TYPE_OF_PAIN
import com.jalrinex.mcss2.model.observation.ObservationItemComponentType.ABBEY_PAIN_TYPE
import com.jalrinex.mcss2.model.observation.ObservationItemComponentType.DIASTOLIC_BLOOD_PRESSURE
import com.jalrinex.mcss2.model.observation.ObservationItemComponentType.SYSTOLIC_BLOOD_PRESSURE
import com.jalrinex.mcss2.model.observation.ObservationValueSet.AbbeyPainScaleSteps
import com.jalrinex.mcss2.model.observation.ObservationValueSet.BloodPressureSet
import com.jalrinex.mcss2.model.observation.ObservationValueSet.BristolList
import com.jalrinex.mcss2.model.observation.ObservationValueSet.DoubleProgressionSet
import com.jalrinex.mcss2.model.observation.ObservationValueSet.TenaList
import com.jalrinex.mcss2.ui.observation.bristol.name
import com.jalrinex.mcss2.ui.observation.observationregister.AbbeyPainScale
import com.jalrinex.mcss2.ui.observation.tena.description
import com.jalrinex.mcss2.utils.DateHelper
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.util.Locale
import java.util.UUID
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ObservationItem(
  @Contextual val id: UUID,
  val type: ObservationType = ObservationType.UNKNOWN,
  @Contextual @SerialName("created_at") val _createdAt: LocalDateTime,
  @Contextual @SerialName("performed_at") val _performedAt: LocalDateTime? = null,
  @SerialName("created_by") val createdBy: AccountIdentity,
  val value: ObservationUnit,
  val components: List<ObservationItemComponent>? = null,
  @SerialName("absent_data_reason") val absentReason: AbsentReason? = null,
  val status: ObservationItemStatus,
  val provenance: List<Provenance>? = null,
  @SerialName("can_be_cancelled") val canBeCancelled: Boolean = false,
) : Parcelable {

  /**
   * @return time the observation was performed in the Stockholm zone
   */
  val performedAt: OffsetDateTime? get() {
    // atZone uses java.time's standard rules when a local time falls in a daylight-saving gap or
    // overlap.
    return _performedAt?.atZone(DateHelper.stockholmZoneId)?.toOffsetDateTime()
  }

  /**
   * @return time the observation was created
   */
  val createdAt: OffsetDateTime get() {
    return _createdAt.atZone(DateHelper.stockholmZoneId).toOffsetDateTime()
  }

  /**
   * If a [performedAt] time exists that is used, otherwise the [createdAt] time is used.
   */
  val performedAtOrCreatedAt: OffsetDateTime get() = performedAt ?: createdAt

  private fun formatValue(context: Context): String {
    // For a Bristol type, a value with no matching entry makes the non-null assertion throw.
    return when(val valueSet = type.valueSet) {
      is BloodPressureSet -> {
        // single throws unless exactly one component has this type, and the assertion throws when
        // components is null; systolic 120 and diastolic 80 give "120/80".
        val systolic = this.components!!.single { it.type == SYSTOLIC_BLOOD_PRESSURE }.value
        val diastolic = this.components.single { it.type == DIASTOLIC_BLOOD_PRESSURE }.value
        "$systolic/$diastolic"
      }
      is BristolList -> valueSet.bristols.find { it.value == value.value }!!.name(context)
      is TenaList -> {
        val tena = valueSet.tenas.find {  tena -> tena.value == value.value }
        // When no Tena entry matches, the raw stored value is shown.
        tena?.description(context) ?: value.value
      }
      is DoubleProgressionSet -> valueSet.numberFormat.format(value.value.toDouble())
      is AbbeyPainScaleSteps -> {
        // Every component except the pain type adds to the score, so values 2, 1 and 3 give 6; a
        // value that isn't an integer makes toInt throw.
        val totalScore = components!!
          .filter { it.type != ABBEY_PAIN_TYPE }
          .sumOf { it.value.toInt() }
        val painTypeValue = components
          .single { it.type == ABBEY_PAIN_TYPE }
          .value
        // The stored pain-type value is matched against step names; with no match, description
        // stays null and is still passed to the string format.
        val scale = TYPE_OF_PAIN.scale.find { it.name == painTypeValue }
        val description = scale?.descriptionRef?.let { context.getString(it) }
        @Suppress("LocalVariableName")
        val perceived_pain_level = AbbeyPainScale.getPerceivedPainLevel(totalScore).let {
          context.getString(it)
            .lowercase(Locale.getDefault())
        }

        // The format arguments are passed in this order: pain description, perceived level, then
        // total score.
        context.getString(
          R.string.observations_create_abbeyPainScale_evaluatedEffect,
          description,
          perceived_pain_level,
          totalScore
        )
      }
      else -> value.value
    }
  }

  fun formatValueAndUnit(context: Context): String {
    // An absence reason takes priority, so the value is never formatted in that case.
    absentReason?.let {
      return context.getString(it.descriptionStringRef)
    }
    // The unit name comes from the value's own observation type, not from this item's type.
    return context.getString(
      R.string.observation_detail_valueUnit,
      formatValue(context),
      value.observationType.unitDisplayName(context)
    )
  }
}
