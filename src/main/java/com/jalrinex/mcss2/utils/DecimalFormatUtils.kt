package com.jalrinex.mcss2.utils

import java.text.DecimalFormat
import java.text.NumberFormat

object DecimalFormatUtils {
    /**
     * Returns a DecimalFormat tuned to use at max 4 significant fraction
     * digits. For all other purposes, this behaves the same as the format
     * that can be retrieved from NumberFormat.getInstance().
     */
    fun maxFourFractionDigits(): DecimalFormat {
        val decimalFormat = NumberFormat.getInstance() as DecimalFormat
        decimalFormat.maximumFractionDigits = 4
        val groupingUsed = decimalFormat.isGroupingUsed
        val groupingSize = decimalFormat.groupingSize
        // applyPattern resets the digit settings from the pattern. This gives at most
        // 4 fraction digits, trailing zeros dropped, and locale separators kept; the locale
        // grouping is restored below, so 1234.50 gives "1,234.5" in English locales.
        decimalFormat.applyPattern("0.####")
        decimalFormat.groupingSize = groupingSize
        decimalFormat.isGroupingUsed = groupingUsed
        return decimalFormat
    }
}
