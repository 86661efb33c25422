/*
 * A list row for the signing entry of one delegation. It does not override bind, so it only
 * supplies its layout and a random per-instance id, and it exposes the delegation publicly for
 * code that handles the row.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.delegation.Delegation
import com.jalrinex.mcss2.ui.common.DividerItem
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.utils.toStringSafe
import java.util.UUID

class DelegationDetailSignItem(val delegation: Delegation) : SimpleListBaseItem(), DividerItem {
  override val layoutId: Int = R.layout.delegation_detail_sign_item

  override val uniqueId: String = UUID.randomUUID().toStringSafe()
}
