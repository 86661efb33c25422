/*
 * Two-way result type whose fold applies the handler matching the variant held.
 */
package com.jalrinex.mcss2.utils

sealed class Either<out L, out R> {
    abstract fun <T> fold(onLeft: (L) -> T, onRight: (R) -> T): T
}
