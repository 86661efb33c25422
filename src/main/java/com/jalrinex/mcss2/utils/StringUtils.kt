package com.jalrinex.mcss2.utils

import java.util.Locale

val String.containsDigits: Boolean
    get() = this.any { it.isDigit() }

val String.digits: String
    get() = filter { it.isDigit() }

fun String.capitalized(): String {
    return if (this.isNotEmpty()) {
        this.replaceFirstChar {
            // Only a leading lowercase letter changes, and it uses the default locale's title
            // case.
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
    } else this
}

fun String.removeTrailingSlashSuffix(): String =
    if (this.endsWith("/") && this.length>1)
        this.removeSuffix("/")
    else this

/** The text of this id, or an empty text where there is none. */
fun java.util.UUID?.toStringSafe(): String = this?.toString() ?: ""
