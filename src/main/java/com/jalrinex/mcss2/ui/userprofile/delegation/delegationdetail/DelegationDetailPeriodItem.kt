/*
 * A list row that shows a delegation's date range, then a status line chosen from the delegation's
 * status. The remaining days come from a count taken when the row is built. The status line is
 * shown in the error color for EXPIRING and EXPIRED and in the title color for the other statuses.
 * Whether digital signing is enabled only changes the wording for PENDING.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail

import androidx.core.content.ContextCompat
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.DelegationDetailPeriodItemBinding
import com.jalrinex.mcss2.model.delegation.Delegation
import com.jalrinex.mcss2.model.delegation.DelegationStatus
import com.jalrinex.mcss2.ui.common.DividerItem
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder
import com.jalrinex.mcss2.utils.DateHelper
import com.jalrinex.mcss2.utils.toStringSafe
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import java.util.UUID

class DelegationDetailPeriodItem(
    private val delegation: Delegation,
    private val isDigitalSigningEnabled: Boolean
) : SimpleListBaseItem(), DividerItem {
  override val uniqueId: String = UUID.randomUUID().toStringSafe()

  override val layoutId: Int = R.layout.delegation_detail_period_item

  /**
   * This value is computed once, at construction, in whole days and truncated toward zero. For
   * example, an end 2.5 days ahead gives 2, and an end that has already passed gives a negative
   * number. It is not refreshed if the row stays on screen.
   */
  private val daysLeft = OffsetDateTime.now().until(
      delegation.endOffsetDateTime, ChronoUnit.DAYS).toInt()

  override fun bind(holder: SimpleListViewHolder) {
    super.bind(holder)
    DelegationDetailPeriodItemBinding.bind(holder.itemView).let {
      it.subtitle.text = DateHelper.formatDateRange(
          delegation.startOffsetDateTime, delegation.endOffsetDateTime)
      it.secondSubtitle.text = when (delegation.status) {
        // daysLeft is both the plural selector and the format argument, so 1 picks the singular
        // form and prints "1".
        DelegationStatus.EXPIRING ->
          holder.context
                .resources
                .getQuantityString(R.plurals.delegation_expiresIn, daysLeft, daysLeft)
        DelegationStatus.ACTIVE ->
          holder.context
              .resources
              .getQuantityString(R.plurals.date_numberOf_days, daysLeft, daysLeft)
        DelegationStatus.EXPIRED ->
          holder.context.getString(R.string.delegation_hasExpired)
        // PENDING is worded as unsigned when signing is enabled, otherwise as inactive.
        DelegationStatus.PENDING ->
          if (isDigitalSigningEnabled) {
            holder.context.getString(R.string.delegation_detail_status_unsigned)
          } else {
            holder.context.getString(R.string.delegation_detail_status_inactive)
          }
      }
      it.secondSubtitle.setTextColor(
          ContextCompat.getColor(
              holder.itemView.context,
              if (delegation.status == DelegationStatus.EXPIRING ||
                  delegation.status == DelegationStatus.EXPIRED) {
                R.color.error
              } else {
                R.color.titleText
              }))
    }
  }
}
