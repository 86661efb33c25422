package com.jalrinex.mcss2.model.account

/**
 * Represents possible `target` directions after attempting a log in or when
 * already logged in. Does not indicate whether or not an [Account] is still
 * available on this device.
 *
 */
enum class LoginTarget {

  /**
   * Timeline.
   *
   */
  Timeline,

  /**
   * Patient list.
   *
   */
  PatientList
}
