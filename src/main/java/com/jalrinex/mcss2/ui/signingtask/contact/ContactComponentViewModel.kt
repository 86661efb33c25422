/*
 * Carries a contact section's request, its section number and the selected contact id, which is
 * null when none is chosen.
 */
package com.jalrinex.mcss2.ui.signingtask.contact

import com.jalrinex.mcss2.model.signtask.DeviationContactRequest

class ContactComponentViewModel(
  val deviationContactRequest: DeviationContactRequest,
  val sectionNumber: Int,
  val selectedContactId: String?
)
