/*
 * Pairs a recorded value string with its observation type, for JSON through kotlinx.serialization
 * and for Android Parcels through a hand-written Parcelable. In JSON the type is stored under the
 * key "unit" and defaults to UNKNOWN when absent. In a Parcel it is stored as the enum constant
 * name.
 */
package com.jalrinex.mcss2.model.observation

import android.os.Parcel
import android.os.Parcelable

import com.jalrinex.mcss2.utils.serializers.StringConverterSerializer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("KotlinNoActualForExpect")
@Serializable
data class ObservationUnit(
        @Serializable(with = StringConverterSerializer::class)
        val value: String,
        @SerialName("unit")
        val observationType: ObservationType = ObservationType.UNKNOWN
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(observationType.name)
    }

    class Creator : Parcelable.Creator<ObservationUnit> {

        override fun createFromParcel(p: Parcel): ObservationUnit {
            // Reads in the same order that writeToParcel writes. valueOf expects the constant
            // name, not the serial name, and throws IllegalArgumentException for an unrecognized
            // name. A null string fails the !! check.
            return ObservationUnit(p.readString()!!, ObservationType.valueOf(p.readString()!!))
        }

        override fun newArray(size: Int): Array<ObservationUnit?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ObservationUnit> = Creator()
    }
}
