package com.jalrinex.mcss2.model

/**
 * Used when an action requiring a registered device is being done while the device is unregistered.
 */
class DeviceRegistrationRequiredException: Exception("Tried to perform an action that requires registered device while the device is unregistered")
