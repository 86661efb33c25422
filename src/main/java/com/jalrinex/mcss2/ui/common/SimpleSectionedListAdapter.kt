package com.jalrinex.mcss2.ui.common

import com.jalrinex.mcss2.ui.patientlist.PatientListSectionData
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView

/**
 * A [SimpleListAdapter] that implements [FastScrollRecyclerView.SectionedAdapter] and thus can display
 * the section header title instead of just a floating number when fast scrolling.
 */
class SimpleSectionedListAdapter(itemClickCallback: (SimpleListBaseItem) -> Unit)
  : SimpleListAdapter<SimpleListBaseItem>(itemClickCallback), FastScrollRecyclerView.SectionedAdapter {

  override fun getSectionName(position: Int): String {
    // Walk back from the position to the nearest section header
    for (i in position downTo 0) {
      val item = currentList[i]
      if (item is PatientListSectionData) {
        return item.title.toString()
      }
    }
    // Empty title when no section item exists at or before position.
    return ""
  }
}
