/*
 * Immutable risk assessment record, serializable with kotlinx.serialization (its UUID needs a
 * contextual serializer) and passable between Android components as a Parcelable.
 */
package com.jalrinex.mcss2.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class RiskAssessment(
    @Contextual val id: UUID,
    val name: String,
    val description: String? = null,
    val image: String,
) : Parcelable {
  override fun describeContents() = 0
  /**
   * Field order here is the parcel format, and createFromParcel below must read in exactly this
   * order.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeSerializable(id)
    writeString(name)
    writeString(description)
    writeString(image)
  }

  class Creator : Parcelable.Creator<RiskAssessment> {
    override fun createFromParcel(parcel: Parcel): RiskAssessment  = with(parcel) {
      RiskAssessment(
        id = readSerializable() as UUID,
        name = readString()!!,
        description = readString(),
        image = readString()!!
      )
    }

    override fun newArray(size: Int): Array<RiskAssessment?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RiskAssessment> = Creator()
  }
}
