/*
 * Toilet and leakage outcomes, each paired with a fixed string code.
 */
package com.jalrinex.mcss2.model.observation

enum class Tena(val value: String) {
  TOILET_SUCCESSFUL("toilet"),
  TOILET_UNSUCCESSFUL("toiletUnsuccessful"),
  LEAKAGE("leakage"),
  FECES("feces")
}
