/*
 * The Right branch of Either; fold always calls onRight with the value.
 */
package com.jalrinex.mcss2.utils

data class Right<R>(val value: R) : Either<Nothing, R>() {
    override fun <T> fold(onLeft: (Nothing) -> T, onRight: (R) -> T): T {
        return onRight(value)
    }
}
