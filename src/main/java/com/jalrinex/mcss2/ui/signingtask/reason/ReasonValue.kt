/*
 * Represents a reason as free text, which carries a Comment built from that text, or as Skipped,
 * which has no comment; both count as available.
 */
package com.jalrinex.mcss2.ui.signingtask.reason

import com.jalrinex.mcss2.model.reason.Comment
import kotlinx.serialization.Serializable
import kotlin.math.abs

@Serializable
sealed class ReasonValue(
    val comment: Comment?,
    val available: Boolean
) {
    companion object {
        const val MAX_REASON_LENGTH = 128
    }

    @Serializable
    data class Text(val text: String) : ReasonValue(
        comment = Comment(text),
        available = true,
    ) {
        val validLength: Boolean
            get() = text.length <= MAX_REASON_LENGTH

        /**
         * Drops the sign, so 130 characters and 126 characters both give 2; use validLength to
         * tell whether the text is over or under the limit.
         */
        val remainingCharsAbs: Int
            get() = abs(MAX_REASON_LENGTH - text.length)
    }

    @Serializable
    object Skipped : ReasonValue(
        comment = null,
        available = true,
    )
}
