/*
 * Defines an address record that can be sent as JSON through kotlinx.serialization and passed
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order: id, name, then the address lines.
 */
package com.jalrinex.mcss2.model.delegation

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NursingAddress(
    @Contextual
    val id: UUID,
    val name: String,
    @SerialName("readable_address")
    val readableAddress: List<String>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The UUID goes in as a Serializable, so reading it back needs the cast to UUID.
        dest.writeSerializable(id)
        dest.writeString(name)
        dest.writeStringList(readableAddress)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NursingAddress> {
            override fun createFromParcel(parcel: Parcel): NursingAddress {
                // The !! assertions throw if the parcel yields a null name or a null list.
                return NursingAddress(
                    id = parcel.readSerializable() as UUID,
                    name = parcel.readString()!!,
                    readableAddress = parcel.createStringArrayList()!!,
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<NursingAddress>(size)
        }
    }
}
