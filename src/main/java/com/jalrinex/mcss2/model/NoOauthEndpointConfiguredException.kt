/*
 * An AppConfig error with a fixed message, for a build that has no authentication endpoint.
 */
package com.jalrinex.mcss2.model

class NoOauthEndpointConfiguredException : AppConfigException("No authentication endpoint configured in AppConfig, and no default provided for this build flavor")
