package com.jalrinex.mcss2.ui.timeline

import java.util.UUID

/**
 * Resolves the patient id for [ref], or `null` if the ref is a taxon timeline.
 */
suspend fun resolvePatientId(ref: TimelineViewModelRef): UUID? = when (ref) {
    is TimelineViewModelRef.ScheduledTimeline -> ref.patientRef.id
    is TimelineViewModelRef.CalendarTimeline -> ref.patientRef.id
    is TimelineViewModelRef.TaxonTimeline -> null
}
