package com.jalrinex.mcss2.model

/**
 * This exception should be thrown if the app fails to retrieve a
 * resource endpoint from the app configuration.
 */
class NoResourceEndpointConfiguredException : AppConfigException(
  message = "No resource endpoint configured in AppConfig, and no default provided for this build flavor",
)
