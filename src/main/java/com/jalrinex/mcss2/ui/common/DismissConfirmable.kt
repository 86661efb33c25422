/*
 * Lets an implementer expose one read-only flag, confirmDismissal.
 */
package com.jalrinex.mcss2.ui.common

interface DismissConfirmable {
  val confirmDismissal: Boolean
}
