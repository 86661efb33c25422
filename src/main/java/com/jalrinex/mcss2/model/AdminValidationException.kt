package com.jalrinex.mcss2.model

/**
 * The configured admin credentials were not accepted when the device registration started.
 */
class AdminValidationException : AppConfigException("The admin credentials in the configuration were not accepted")
