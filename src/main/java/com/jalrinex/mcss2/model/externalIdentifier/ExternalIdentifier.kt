/*
 * Describes an external identifier with its provider, optional name and list of actions, decoded
 * from serialized data and passed through Android Parcels. writeToParcel and createFromParcel must
 * stay in step: the provider and each action write and read themselves inline in one stream, and
 * the action list is preceded by its count.
 */
package com.jalrinex.mcss2.model.externalIdentifier

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExternalIdentifier(
    val id: String,
    val value: String,
    @SerialName("external_identifier_provider")
    val identifierProvider: IdentifierHolder,
    val name: String? = null,
    val actions: List<ExternalIdentifierAction> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(value)
        identifierProvider.writeToParcel(parcel, flags)
        parcel.writeString(name)
        // The count tells createFromParcel how many actions to read; an empty list writes 0 and
        // reads back empty.
        parcel.writeInt(actions.size)
        actions.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExternalIdentifier> {
        override fun createFromParcel(parcel: Parcel): ExternalIdentifier {
            val id = parcel.readString()!!
            val value = parcel.readString()!!
            // Reads the provider inline at the current position, mirroring writeToParcel.
            val identifierProvider = parcelableCreator<IdentifierHolder>().createFromParcel(parcel)
            val name = parcel.readString()
            val size = parcel.readInt()
            val actions = ArrayList<ExternalIdentifierAction>(size)
            repeat(size) {
                actions.add(parcelableCreator<ExternalIdentifierAction>().createFromParcel(parcel))
            }
            return ExternalIdentifier(id, value, identifierProvider, name, actions)
        }

        override fun newArray(size: Int): Array<ExternalIdentifier?> {
            return arrayOfNulls(size)
        }
    }
}
