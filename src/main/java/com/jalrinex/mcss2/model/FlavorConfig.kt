/*
 * Per-flavor switches for optional features such as bug reporting, login prefill and update
 * checks.
 */
package com.jalrinex.mcss2.model

data class FlavorConfig(
    val allowBugReporting: Boolean,
    val prefillUserLogin: Boolean,
    val prefillRegistrationLogin: Boolean,
    val allowCheckForUpdates: Boolean,
    val isNonActionCommentEnabled: Boolean
)
