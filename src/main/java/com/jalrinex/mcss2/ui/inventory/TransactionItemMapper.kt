package com.jalrinex.mcss2.ui.inventory

import com.jalrinex.mcss2.model.inventory.InventoryTransaction

/**
 * Wraps each InventoryTransaction in a new InventoryTransactionItem, so it can be passed wherever
 * a transaction-to-item function is expected.
 */
internal object TransactionItemMapper : Function1<InventoryTransaction, InventoryTransactionItem> {
    override fun invoke(transaction: InventoryTransaction): InventoryTransactionItem {
        return InventoryTransactionItem(transaction)
    }
}
