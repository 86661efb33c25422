/*
 * Holds one patient record that travels two ways: as JSON through kotlinx.serialization, with
 * snake_case keys set by SerialName, and between Android components as a Parcelable. The
 * Parcelable path is hand-written: writeToParcel emits fields in a fixed sequence and CREATOR
 * reads them back in that same sequence, so the two must stay in lockstep. Nested risk assessments
 * and external identifiers use their own parcel code.
 */
package com.jalrinex.mcss2.model.patient

import android.os.Parcel
import android.os.Parcelable
import com.jalrinex.mcss2.model.RiskAssessment
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifier
import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key for riskAssessments is profiles, and the defaults let a payload omit the task
 * fields, the lists and the tag.
 */
@Serializable
data class Patient(
        @Contextual
        val id: UUID,
        @SerialName("personal_identity_number")
        val personalIdentityNumber: String,
        @SerialName("full_name")
        val fullName: String,
        @SerialName("given_name")
        val givenName: String,
        @SerialName("family_name")
        val familyName: String,
        @SerialName("has_incomplete_tasks")
        val hasIncompleteTasks: Boolean = false,
        @SerialName("incomplete_task_count")
        val incompleteTaskCount: Int = 0,
        @SerialName("profiles")
        val riskAssessments: List<RiskAssessment> = emptyList(),
        @SerialName("tag_id")
        val tagId: String? = null,
        @SerialName("external_identifiers")
        val externalIdentifiers: List<ExternalIdentifier>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Field order here is the wire format, so adding or reordering a property means changing
     * createFromParcel the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(id)
        dest.writeString(personalIdentityNumber)
        dest.writeString(fullName)
        dest.writeString(givenName)
        dest.writeString(familyName)
        dest.writeInt(if (hasIncompleteTasks) 1 else 0)
        dest.writeInt(incompleteTaskCount)
        // Lists go out as a count followed by each element's own parcel data, so two assessments
        // write 2 and then both bodies.
        dest.writeInt(riskAssessments.size)
        riskAssessments.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(tagId)
        // A 0/1 flag keeps null apart from an empty list: null writes only 0, while an empty list
        // writes 1 and then a size of 0.
        if (externalIdentifiers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(externalIdentifiers.size)
            externalIdentifiers.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Patient> {
            override fun createFromParcel(parcel: Parcel): Patient {
                val id = parcel.readSerializable() as UUID
                val personalIdentityNumber = parcel.readString()!!
                val fullName = parcel.readString()!!
                val givenName = parcel.readString()!!
                val familyName = parcel.readString()!!
                // Any nonzero int reads as true, matching the 1 or 0 written for
                // hasIncompleteTasks.
                val hasIncompleteTasks = parcel.readInt() != 0
                val incompleteTaskCount = parcel.readInt()
                val riskAssessmentsSize = parcel.readInt()
                val riskAssessments: MutableList<RiskAssessment> = mutableListOf()
                // Each element is decoded by RiskAssessment.CREATOR, which must read exactly what
                // its writeToParcel wrote, or every later field shifts.
                repeat(riskAssessmentsSize) { riskAssessments.add(RiskAssessment.CREATOR.createFromParcel(parcel)) }
                val tagId = parcel.readString()
                val hasExternalIdentifiers = parcel.readInt() != 0
                val externalIdentifiers: MutableList<ExternalIdentifier>? = if (hasExternalIdentifiers) mutableListOf() else null
                // The size is read only when the flag was set, mirroring the writer.
                if (hasExternalIdentifiers) {
                    val externalIdentifiersSize = parcel.readInt()
                    repeat(externalIdentifiersSize) { externalIdentifiers?.add(ExternalIdentifier.CREATOR.createFromParcel(parcel)) }
                }
                return Patient(
                        id = id,
                        personalIdentityNumber = personalIdentityNumber,
                        fullName = fullName,
                        givenName = givenName,
                        familyName = familyName,
                        hasIncompleteTasks = hasIncompleteTasks,
                        incompleteTaskCount = incompleteTaskCount,
                        riskAssessments = riskAssessments,
                        tagId = tagId,
                        externalIdentifiers = externalIdentifiers
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Patient?>(size)
        }
    }
}
