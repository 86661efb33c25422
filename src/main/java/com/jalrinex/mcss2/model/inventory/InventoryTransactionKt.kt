/*
 * Turns an Operation into journal display text and a sign character. format picks one string
 * resource per operation. sign gives '+' for ADD and READD, '-' for WITHDRAWAL and null for
 * RECOUNT.
 */
@file:JvmName("InventoryTransactionKt")

package com.jalrinex.mcss2.model.inventory

import android.content.Context
import com.jalrinex.mcss2.R

/**
 * An exhaustive when with no else branch, so adding an Operation constant stops compilation until
 * it gets a string here.
 */
fun InventoryTransaction.Operation.format(context: Context): String =
    when (this) {
        InventoryTransaction.Operation.ADD ->
            context.getString(R.string.consumptionJournal_operation_add)

        InventoryTransaction.Operation.WITHDRAWAL ->
            context.getString(R.string.consumptionJournal_operation_withdrawal)

        InventoryTransaction.Operation.RECOUNT ->
            context.getString(R.string.consumptionJournal_operation_reCount)

        InventoryTransaction.Operation.READD ->
            context.getString(R.string.consumptionJournal_operation_readd)
    }

/**
 * Callers must handle null, which is returned only for RECOUNT.
 */
fun InventoryTransaction.Operation.sign(): Char? =
    when (this) {
        InventoryTransaction.Operation.ADD,
        InventoryTransaction.Operation.READD ->
            '+'

        InventoryTransaction.Operation.WITHDRAWAL ->
            '-'

        InventoryTransaction.Operation.RECOUNT ->
            null
    }
