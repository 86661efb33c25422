/*
 * Describes the list row that offers adding a contact, with a fresh random UUID as its id.
 */
package com.jalrinex.mcss2.ui.signingtask.contact

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.utils.toStringSafe
import java.util.UUID

class AddContactCellData : SimpleListBaseItem() {
  override val uniqueId: String = UUID.randomUUID().toStringSafe()
  override val layoutId: Int = R.layout.fragment_add_contact_item
}
