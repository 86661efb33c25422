/*
 * Renders one inventory transaction as a list row. The operation becomes the title, the relative
 * time and the account name become the subtitle, and the signed quantity becomes the detail. bind
 * attaches to the holder's existing itemView rather than inflating a new one.
 */
package com.jalrinex.mcss2.ui.inventory

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.InventoryTransactionItemBinding
import com.jalrinex.mcss2.model.inventory.InventoryTransaction
import com.jalrinex.mcss2.model.inventory.format
import com.jalrinex.mcss2.model.inventory.sign
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder
import com.jalrinex.mcss2.utils.DateHelper
import com.jalrinex.mcss2.utils.DecimalFormatUtils
import java.time.OffsetDateTime

class InventoryTransactionItem(
  private val transaction: InventoryTransaction,
) : SimpleListBaseItem() {

  override val layoutId = R.layout.inventory_transaction_item

  override val uniqueId = transaction.id.toString()

  override fun bind(holder: SimpleListViewHolder) = with(InventoryTransactionItemBinding.bind(holder.itemView)) {
    val formatted = transaction.operation.format(holder.context)
    // The description is appended only for withdrawals. For example, a withdrawal with description
    // "broken" shows "<operation>, broken". Other operations ignore the description.
    title.text = if (transaction.description != null && transaction.operation == InventoryTransaction.Operation.WITHDRAWAL)
      "$formatted, ${transaction.description}"
    else formatted
    subTitle.text = holder.context.getString(
      R.string.common_doneAtDateBy
    ).format(
      DateHelper.formatRelativeDateTime(transaction.createdAt, OffsetDateTime.now(), holder.context.resources),
      transaction.account.fullName
    )
    val sign = transaction.operation.sign()
    val value = DecimalFormatUtils.maxFourFractionDigits().format(transaction.value)
    val valueFormatted = if (transaction.unit != null) "$value ${transaction.unit}" else value
    // The unit is appended only when it is present, and the sign is prefixed only when sign() is
    // not null. For example, a value of 2.5 with unit "ml" and sign "-" gives "-2.5 ml".
    detail.text = if (sign != null) "$sign${valueFormatted}" else valueFormatted
  }
}
