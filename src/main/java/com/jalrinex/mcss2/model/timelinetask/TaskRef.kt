/*
 * Identifies a task in one of four ways: ordination by sequence, patient and time; calendar by
 * time and sequence; need-based by id; or a plain id. Each variant is a data class that parcels
 * itself by writing its fields as Serializable values and reading them back in the same order
 * through its CREATOR companion. Any variant can then be passed to TaskRepository.getTask.
 */
package com.jalrinex.mcss2.model.timelinetask

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import java.util.UUID

sealed class TaskRef : Parcelable {
    data class Ordination(
        val sequenceId: UUID,
        val patientId: UUID,
        val dateTime: OffsetDateTime
    ): TaskRef() {
        /**
         * Named CREATOR so Kotlin exposes it as the static CREATOR field that Android's Parcelable
         * lookup expects on the class.
         */
        companion object CREATOR : Parcelable.Creator<Ordination> {
            override fun createFromParcel(parcel: Parcel): Ordination {
                // Reads in exactly the order writeToParcel writes: sequenceId, patientId,
                // dateTime. Both ids are UUIDs, so swapping them would not throw; the ids would
                // just be silently exchanged.
                return Ordination(
                    parcel.readSerializable() as UUID,
                    parcel.readSerializable() as UUID,
                    parcel.readSerializable() as OffsetDateTime
                )
            }

            override fun newArray(size: Int): Array<Ordination?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(sequenceId)
            dest.writeSerializable(patientId)
            dest.writeSerializable(dateTime)
        }
    }

    data class Calendar(
        val dateTime: OffsetDateTime,
        val sequenceId: UUID
    ): TaskRef() {
        companion object CREATOR : Parcelable.Creator<Calendar> {
            override fun createFromParcel(parcel: Parcel): Calendar {
                // Calendar writes dateTime before sequenceId, the reverse of Ordination, so each
                // parcel must be read back only by its own variant's CREATOR.
                return Calendar(
                    parcel.readSerializable() as OffsetDateTime,
                    parcel.readSerializable() as UUID
                )
            }

            override fun newArray(size: Int): Array<Calendar?> {
                return arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(dateTime)
            dest.writeSerializable(sequenceId)
        }
    }

    /**
     * NeedBased and ById both parcel as a single UUID. Only the CREATOR used on reading decides
     * which type comes back, and as distinct data classes they never compare equal, even with the
     * same id.
     */
    data class NeedBased(val id: UUID): TaskRef() {
        companion object CREATOR : Parcelable.Creator<NeedBased> {
            override fun createFromParcel(parcel: Parcel): NeedBased {
                return NeedBased(
                    parcel.readSerializable() as UUID
                )
            }

            override fun newArray(size: Int): Array<NeedBased?> {
                return arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(id)
        }
    }

    data class ById(val id: UUID): TaskRef() {
        companion object CREATOR : Parcelable.Creator<ById> {
            override fun createFromParcel(parcel: Parcel): ById {
                return ById(
                    parcel.readSerializable() as UUID
                )
            }

            override fun newArray(size: Int): Array<ById?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(id)
        }
    }
}
