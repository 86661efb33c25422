package com.jalrinex.mcss2.model

import android.os.Parcel
import android.os.Parcelable
import com.jalrinex.mcss2.utils.DateHelper
import java.time.LocalDateTime
import java.time.OffsetDateTime
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Holds information of who has completed a task and when.
 *
 * @param accounts of accounts who completed a task.
 * @param signedAt when the task was signed by the user.
 * @param specificallyPerformedAt when the task was specifically performed as, may be different from when it was signed.
 */
@Serializable
data class CompletedTaskDetails(
    val accounts: List<String>,
    @SerialName(value = "time") @Contextual val _signedAt: LocalDateTime,
    @SerialName(value = "performed_at") @Contextual val _specificallyPerformedAt: LocalDateTime? = null,
    val status: StatusItem? = null,
    val statuses: List<StatusItem>? = null
) : Parcelable {
    /**
     * The signed at time in the stockholm view.
     */
    val signedAt: OffsetDateTime get() = _signedAt.atZone(DateHelper.stockholmZoneId).toOffsetDateTime()

    /**
     * The specifically performed at time in the stockholm view.
     */
    val specificallyPerformedAt: OffsetDateTime? get() = _specificallyPerformedAt?.atZone(DateHelper.stockholmZoneId)?.toOffsetDateTime()

    /**
     * The [specificallyPerformedAt] date if set, otherwise [signedAt].
     */
    val performedAt get() = specificallyPerformedAt ?: signedAt

    override fun describeContents(): Int = 0

    /**
     * Fields are written in the exact order createFromParcel reads them, so any change here must
     * be mirrored there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(accounts)
        dest.writeSerializable(_signedAt)
        dest.writeSerializable(_specificallyPerformedAt)
        // Nullable objects get an int marker, 1 for present and 0 for absent, because the reader
        // checks for non-zero before reading the object.
        if (status != null) {
            dest.writeInt(1)
            status.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        // Layout is marker, then size, then each item. A list of three items writes 1, 3 and then
        // three StatusItem records.
        if (statuses != null) {
            dest.writeInt(1)
            dest.writeInt(statuses.size)
            statuses.forEach { it.writeToParcel(dest, flags) }
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompletedTaskDetails> = Creator()
    }

    class Creator : Parcelable.Creator<CompletedTaskDetails> {
        override fun createFromParcel(parcel: Parcel): CompletedTaskDetails {
            // writeToParcel always writes a non-null list, so a non-null result is expected here.
            val accounts = parcel.createStringArrayList()!!
            val signedAt = parcel.readSerializable() as LocalDateTime
            // A null performed time was written through writeSerializable, so it reads back as
            // null.
            val specificallyPerformedAt = parcel.readSerializable() as LocalDateTime?
            val status = if (parcel.readInt() != 0) parcelableCreator<StatusItem>().createFromParcel(parcel) else null
            val statuses = if (parcel.readInt() != 0) {
                // The item count is written right after the presence marker
                val count = parcel.readInt()
                // The capacity is set from the count so the list does not grow while filling.
                ArrayList<StatusItem>(count).apply { repeat(count) { add(parcelableCreator<StatusItem>().createFromParcel(parcel)) } }
            } else null
            return CompletedTaskDetails(accounts, signedAt, specificallyPerformedAt, status, statuses)
        }

        override fun newArray(size: Int): Array<CompletedTaskDetails?> = arrayOfNulls(size)
    }
}
