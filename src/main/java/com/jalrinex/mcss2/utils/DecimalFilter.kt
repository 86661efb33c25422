/*
 * Limits edited text to digits, one optional non-digit separator, then one or up to four fraction
 * digits. Each edit is tried on a copy of the text and kept only if the whole result matches.
 */
package com.jalrinex.mcss2.utils

import android.text.InputFilter
import android.text.Spanned

sealed class DecimalFilter : InputFilter {
    object SingleFractionDigit : DecimalFilter()
    object FourFractionDigits : DecimalFilter()

    override fun filter(
        source: CharSequence,
        sourceStart: Int,
        sourceEnd: Int,
        dest: Spanned,
        destStart: Int,
        destEnd: Int
    ): CharSequence? {
        val input = source.subSequence(sourceStart, sourceEnd).toString()
        val destString = dest.toString().substring(destStart, destEnd)
        // The text as it would look after the edit is applied
        val str = dest.toString().replaceRange(destStart, destEnd, input)
        val result = regex.find(str)
        return if (result?.value == str) {
            input
        } else {
            // Returning the replaced text leaves dest unchanged, so typing "5" after "1.2" keeps
            // "1.2".
            destString
        }
    }

    private val regex: Regex
        get() = when (this) {
            is SingleFractionDigit -> Regex("\\d*\\D?\\d?")
            is FourFractionDigits -> Regex("\\d*\\D?\\d{0,4}")
        }
}
