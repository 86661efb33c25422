/*
 * Limits typed text to digits, one optional non-digit separator and one optional digit after it,
 * refusing any edit whose result breaks that shape.
 */
package com.jalrinex.mcss2.utils

import android.text.InputFilter
import android.text.Spanned

class SingleDecimalNumberFilter : InputFilter {

    private val singleDecimalNumberRegex = Regex("\\d*\\D?\\d?")

    override fun filter(
        source: CharSequence,
        sourceStart: Int,
        sourceEnd: Int,
        dest: Spanned,
        destStart: Int,
        destEnd: Int
    ): CharSequence = with(source.subSequence(sourceStart, sourceEnd).toString()) {
        val destString = dest.toString()
        val previous = destString.substring(destStart, destEnd)
        val newString = destString.replaceRange(destStart, destEnd, this)
        // Returning previous puts back the replaced text, so the field stays unchanged; e.g. "1.2"
        // plus "5" gives "1.25", whose first match is "1.2", so the edit is refused.
        return singleDecimalNumberRegex.find(newString)?.value?.run {
            if (this == newString) this@with else previous
        } ?: previous
    }
}
