/*
 * Holds the Matomo tracking endpoint and site id, and either may be null.
 */
package com.jalrinex.mcss2.model

data class MatomoConfig(val apiUrl: String?, val siteId: Int?)
