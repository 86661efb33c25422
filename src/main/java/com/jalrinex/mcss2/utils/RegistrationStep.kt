/*
 * Lists the registration steps as distinct enum constants.
 */
package com.jalrinex.mcss2.utils

enum class RegistrationStep {
  MANUAL_REGISTRATION,
  MULTI_PROFILE_SELECT,
  ORG_ID_DEVICE_NAME,
  LOGIN_PICKER,
}
