/*
 * Carries a signer's UUID and full name, decoded from serialized data under the keys id and
 * full_name, and written to or read from an Android Parcel.
 */
package com.jalrinex.mcss2.model.delegation

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Signer(
    @Contextual
    @SerialName("id")
    val userId: UUID,
    @SerialName("full_name")
    val fullName: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order must match createFromParcel, which reads the UUID and then the name; the
        // name is force-unwrapped there, so a null name fails on reading.
        parcel.writeSerializable(userId)
        parcel.writeString(fullName)
    }

    companion object CREATOR : Parcelable.Creator<Signer> {
        override fun createFromParcel(parcel: Parcel): Signer {
            return Signer(
                userId = parcel.readSerializable() as UUID,
                fullName = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<Signer?> {
            return arrayOfNulls(size)
        }
    }
}
