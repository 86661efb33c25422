/*
 * Pairs a timestamp with the Signer who signed, serializable to JSON with the signer under the
 * "signee" key and parcelable for Android.
 */
package com.jalrinex.mcss2.model.delegation

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Recipient(
    @Contextual
    val timestamp: LocalDateTime,
    @SerialName("signee")
    val signer: Signer
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(timestamp)
        // The signer's fields are written inline into this same parcel right after the timestamp.
        // So createFromParcel must read the timestamp first, then pass the rest of the parcel to
        // Signer.CREATOR.
        signer.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Recipient> {
            override fun createFromParcel(parcel: Parcel): Recipient {
                return Recipient(
                    timestamp = parcel.readSerializable() as LocalDateTime,
                    signer = Signer.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Recipient>(size)
        }
    }
}
