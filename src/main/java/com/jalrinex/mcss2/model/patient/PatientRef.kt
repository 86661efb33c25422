package com.jalrinex.mcss2.model.patient

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Sealed type that represents a reference to a patient.
 */
sealed class PatientRef : Parcelable {

  /**
   * @return the identifier for this patient
   */
  val id: UUID
    get() = when (this) {
      is TimelinePatient -> timelinePatient.id
      is Patient -> patient.id
    }

  /**
   * @return the patients full name
   */
  val fullName: String
    get() = when (this) {
      is TimelinePatient -> timelinePatient.fullName
      is Patient -> patient.fullName
    }

  /**
   * Partially parsed [Patient] that should only be used when displaying patients in e.g. list view.
   */
  @android.annotation.SuppressLint("ParcelClassLoader")
  @Parcelize
  data class TimelinePatient(val timelinePatient: com.jalrinex.mcss2.model.TimelinePatient) : PatientRef()

  /**
   * Fully parsed [Patient] that should only be used when displaying a full / detail view of
   * a particular patient.
   */
  @android.annotation.SuppressLint("ParcelClassLoader")
  @Parcelize
  data class Patient(val patient: com.jalrinex.mcss2.model.patient.Patient) : PatientRef()

}
