/*
 * Immutable holder of six covariant values, compared and copied field by field.
 */
package com.jalrinex.mcss2.utils

data class Sextuple<out A, out B, out C, out D, out E, out F>(
  val first: A,
  val second: B,
  val third: C,
  val fourth: D,
  val fifth: E,
  val sixth: F
)
