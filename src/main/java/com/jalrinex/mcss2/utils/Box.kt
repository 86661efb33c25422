package com.jalrinex.mcss2.utils

/**
 * Wraps a value that may be null, so that it can stand where a non-null type is needed.
 */
data class Box<out T>(val value: T)
