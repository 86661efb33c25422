/*
 * Splits a dotted class name, so a.b.C gives path a/b/C and title C.
 */
package com.jalrinex.mcss2.utils

data class Screen(
  val path: String,
  val title: String
) {
  companion object {
    fun fromClassName(className: String): Screen {
      val parts = className.split(".")
      return Screen(
        path = parts.joinToString("/"),
        title = parts.last()
      )
    }
  }
}
