/*
 * Holds one observation, decoded from JSON through kotlinx.serialization and passed between
 * Android components as a Parcelable. The hand-written writeToParcel and CREATOR must read and
 * write the fields in the same order. The getters turn the raw timestamp into a Stockholm-offset
 * time and the permission strings into one flag.
 */
package com.jalrinex.mcss2.model.observation

import android.os.Parcel
import android.os.Parcelable
import com.jalrinex.mcss2.utils.DateHelper
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Observation(
    @SerialName("id") @Contextual val id: UUID,
    val name: String,
    val instruction: String? = null,
    @SerialName("last_observation_registerd_at") @Contextual private val _lastObservation: LocalDateTime,
    @SerialName("value_type") val valueType: ObservationType = ObservationType.UNKNOWN,
    @SerialName("latest_item") val latestItem: ObservationItem? = null,
    @SerialName("permissions") private val _permissions: List<String>? = null
) : Parcelable {

    // A year of 1 marks that no observation has been registered
    val lastObservation: OffsetDateTime?
        get() = if (_lastObservation.year == 1) null
        else _lastObservation.atZone(DateHelper.stockholmZoneId).toOffsetDateTime()

    /**
     * TENA observations always allow completion. Other types need "complete" in the permission
     * list, and a missing list gives false.
     */
    val permission: Boolean
        get() = when (valueType) {
            ObservationType.TENA -> true
            else -> _permissions?.contains("complete") ?: false
        }

    override fun describeContents(): Int = 0

    /**
     * Any change to this write order must be matched in createFromParcel, or the later fields are
     * read from the wrong positions.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeSerializable(id)
            writeString(name)
            writeString(instruction)
            writeSerializable(_lastObservation)
            // The enum is stored by its constant name and read back with valueOf, so renaming a
            // constant breaks parcels already written.
            writeString(valueType.name)
            // The 0 or 1 flag tells the reader whether the item's fields follow.
            if (latestItem == null) {
                writeInt(0)
            } else {
                writeInt(1)
                latestItem.writeToParcel(this, flags)
            }
            writeStringList(_permissions)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Observation> {
            override fun createFromParcel(parcel: Parcel) = Observation(
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readSerializable() as LocalDateTime,
                ObservationType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcelableCreator<ObservationItem>().createFromParcel(parcel),
                parcel.createStringArrayList(),
            )

            override fun newArray(size: Int) = arrayOfNulls<Observation>(size)
        }
    }
}
