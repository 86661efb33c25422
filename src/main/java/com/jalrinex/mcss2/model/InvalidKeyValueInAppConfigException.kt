/*
 * AppConfigException for a config key that was missing or whose value failed to parse; the key is
 * kept for callers.
 */
package com.jalrinex.mcss2.model

class InvalidKeyValueInAppConfigException(val key: String) :
    AppConfigException("Tried to parse config from `configurations`, but the key `$key` could not be found, or its value could not parsed", null)
