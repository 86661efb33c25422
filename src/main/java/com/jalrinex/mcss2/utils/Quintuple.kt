/*
 * Five typed values in one immutable data class, a Quadruple plus one.
 */
package com.jalrinex.mcss2.utils

data class Quintuple<out A, out B, out C, out D, out E>(
  val first: A,
  val second: B,
  val third: C,
  val fourth: D,
  val fifth: E
)
