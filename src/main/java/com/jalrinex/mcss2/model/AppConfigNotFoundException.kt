/*
 * Configuration error with a fixed message about a missing tenant config.
 */
package com.jalrinex.mcss2.model

class AppConfigNotFoundException : AppConfigException(
    "The device registration's tenant config can not be found. Has the tenant config's id been changed in the managed configuration?"
)
