/*
 * Holds the Sentry DSN and a nullable Applivery token, which the modules provide for injection.
 */
package com.jalrinex.mcss2

data class ThirdPartyCredentials(val sentryDsn: String,
                                 val appliveryToken: String?)
