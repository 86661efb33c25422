/*
 * Names the timeline a view model shows: calendar and scheduled timelines carry a patient
 * reference, and the taxon timeline is a single object.
 */
package com.jalrinex.mcss2.ui.timeline

import com.jalrinex.mcss2.model.patient.PatientRef

sealed class TimelineViewModelRef {
    class CalendarTimeline(val patientRef: PatientRef): TimelineViewModelRef()
    class ScheduledTimeline(val patientRef: PatientRef): TimelineViewModelRef()
    data object TaxonTimeline: TimelineViewModelRef()
}
