package com.jalrinex.mcss2.utils

import java.text.NumberFormat

object NumberFormatUtils {
  /** Returns a format with exactly one decimal place.
   *  So `1` -> `1.0`, and `1.0` -> `1.0`, `1.23` -> `1.2` */
  fun singleFractionDigit(): NumberFormat {
    // Uses the default locale, so the decimal separator may be a comma.
    val nf = NumberFormat.getInstance()
    nf.maximumFractionDigits = 1
    nf.minimumFractionDigits = 1

    return nf
  }
}
