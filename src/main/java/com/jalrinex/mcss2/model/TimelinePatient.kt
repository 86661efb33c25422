/*
 * Timeline patient entry that kotlinx serialization handles through a contextual UUID serializer,
 * and that is passed between Android components as a hand-written Parcelable.
 */
package com.jalrinex.mcss2.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimelinePatient(
    @Contextual
    val id: UUID,
    @SerialName("full_name")
    val fullName: String,
    @SerialName("has_incomplete_tasks")
    val hasIncompleteTasks: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the reads in createFromParcel, and the Boolean is stored as
     * the int 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(id)
        dest.writeString(fullName)
        dest.writeInt(if (hasIncompleteTasks) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimelinePatient> = object : Parcelable.Creator<TimelinePatient> {
            // Reads the id, name and flag in write order, and any nonzero int counts as true.
            override fun createFromParcel(parcel: Parcel): TimelinePatient {
                return TimelinePatient(
                    parcel.readSerializable() as UUID,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<TimelinePatient?> {
                return arrayOfNulls(size)
            }
        }
    }
}
