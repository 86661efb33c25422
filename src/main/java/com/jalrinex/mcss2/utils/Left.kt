/*
 * Left variant of Either; fold always calls onLeft with the held value.
 */
package com.jalrinex.mcss2.utils

data class Left<out L>(val value: L) : Either<L, Nothing>() {
    override fun <T> fold(onLeft: (L) -> T, onRight: (Nothing) -> T): T = onLeft(value)
}
