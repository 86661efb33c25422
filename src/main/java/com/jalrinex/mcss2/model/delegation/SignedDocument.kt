/*
 * Models a signable document decoded from serialized data, and passes it between Android
 * components through a hand-written Parcelable. writeToParcel and Creator.createFromParcel must
 * use the same field order. That order is: the flagged issuer and recipient, the type name,
 * version, the two nullable strings, and then each enum list as a count followed by constant
 * names.
 */
package com.jalrinex.mcss2.model.delegation

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignedDocument(
    val issuer: Issuer? = null,
    val recipient: Recipient? = null,
    val type: SignatureType,
    val version: Int,
    @SerialName("signable_content")
    val signableContent: String? = null,
    val html: String? = null,
    val status: List<SignedDocumentStatus>,
    val state: List<SignedDocumentState>
) : Parcelable
{
    // Returns 0, since nothing special such as a file descriptor is written.
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable members are written as a presence flag followed by their own parcel data
        val issuer = this.issuer
        if (issuer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            issuer.writeToParcel(dest, flags)
        }
        val recipient = this.recipient
        if (recipient == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            recipient.writeToParcel(dest, flags)
        }
        // Enums are written by constant name, not SerialName, so Creator's valueOf must see the
        // same names.
        dest.writeString(this.type.name)
        dest.writeInt(this.version)
        dest.writeString(this.signableContent)
        dest.writeString(this.html)
        // The count goes first so the reader knows how many names follow; an empty list writes
        // only 0.
        dest.writeInt(this.status.size)
        for (st in status) {
            dest.writeString(st.name)
        }
        dest.writeInt(this.state.size)
        for (st in state) {
            dest.writeString(st.name)
        }
    }
    class Creator: Parcelable.Creator<SignedDocument> {
        override fun createFromParcel(source: Parcel): SignedDocument {
            // A flag of 0 means null, matching writeToParcel; any other value means the issuer's
            // own data comes next.
            val issuer = if (source.readInt() == 0) null else parcelableCreator<Issuer>().createFromParcel(source)
            val recipient = if (source.readInt() != 0) Recipient.CREATOR.createFromParcel(source) else null
            // Argument order here is also the read order, so it must match the write order. A null
            // type string fails on !!, and an unknown name fails in valueOf.
            return SignedDocument(
                issuer = issuer,
                recipient = recipient,
                type = SignatureType.valueOf(source.readString()!!),
                version = source.readInt(),
                signableContent = source.readString(),
                html = source.readString(),
                status = (0 until source.readInt()).map { SignedDocumentStatus.valueOf(source.readString()!!) },
                state = (0 until source.readInt()).map { SignedDocumentState.valueOf(source.readString()!!) }
            )
        }
        override fun newArray(size: Int): Array<SignedDocument?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<SignedDocument> = Creator()
    }
}
