package com.jalrinex.mcss2.ui.timeline

/**
 * Extracts the patient's full name from a [TimelineViewModelRef] when the ref carries a patient;
 * taxon timelines have none.
 */
internal class PatientFullNameResolver {
  /**
   * The when has no else branch, so every new ref subtype must be handled here to compile.
   */
  suspend operator fun invoke(ref: TimelineViewModelRef): String? = when (ref) {
    is TimelineViewModelRef.ScheduledTimeline -> ref.patientRef.fullName
    is TimelineViewModelRef.CalendarTimeline -> ref.patientRef.fullName
    is TimelineViewModelRef.TaxonTimeline -> null
  }
}
