/*
 * Lets an implementer expose one read-only flag, isEdgeToEdgeEnabled.
 */
package com.jalrinex.mcss2.ui.common

interface EdgeToEdgeEnabled {
  val isEdgeToEdgeEnabled: Boolean
}
