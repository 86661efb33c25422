/*
 * Carries one ActionType, defaulting to ACTION when the JSON key action/state is absent. Across
 * parcels it travels as the constant's name, so writeToParcel and Creator must stay symmetric: one
 * string written, one read.
 */
package com.jalrinex.mcss2.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Meta(
        @SerialName("action/state")
        val actionState: ActionType = ActionType.ACTION
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(actionState.name)
    }

    class Creator : Parcelable.Creator<Meta> {
        /**
         * readString()!! throws on a null entry, and valueOf throws IllegalArgumentException for a
         * name that matches no ActionType constant.
         */
        override fun createFromParcel(parcel: Parcel): Meta {
            return Meta(
                    actionState = ActionType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Meta?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Meta> = Creator()
    }
}
