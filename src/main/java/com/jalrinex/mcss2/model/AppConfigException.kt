/*
 * Sealed base for configuration errors, carrying a message and an optional cause.
 */
package com.jalrinex.mcss2.model

sealed class AppConfigException(message: String, cause: Throwable? = null) : Exception(message, cause)
