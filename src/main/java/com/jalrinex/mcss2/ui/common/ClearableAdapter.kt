/*
 * A single-method contract for adapters whose contents can be cleared.
 */
package com.jalrinex.mcss2.ui.common

interface ClearableAdapter {
  fun clear()
}
